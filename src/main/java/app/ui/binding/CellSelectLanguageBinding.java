/*
 * Binds the cell_select_language row on top of ItemTickBinding, which receives all the views: a
 * flag image, a selection text view, the container, and description and name texts. This class
 * keeps no view fields of its own. It holds only a pending-rebind flag that invalidateAll raises
 * and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The binding the mapper builds for cell_select_language. */
public class CellSelectLanguageBinding extends ItemTickBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Default 0, so nothing is reported pending before invalidateAll.
     */
    public long dirtyFlags;

    public CellSelectLanguageBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView flag, TextView ivSelected, ConstraintLayout container, ElmerioTextView description, ElmerioTextView name) {
        // Views are forwarded positionally as flag, selection view, container, description, name.
        // Description and name share a type, so swapping them would compile.
        super(bindingComponent, root, flag, ivSelected, container, description, name);
    }

    public static CellSelectLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_select_language, root, attachToRoot);
    }

    public static CellSelectLanguageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_select_language, null, false);
    }

    public static CellSelectLanguageBinding bind(View view) {
        return (CellSelectLanguageBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between an invalidateAll and the following executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
