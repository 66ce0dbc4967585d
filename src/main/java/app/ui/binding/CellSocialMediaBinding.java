/*
 * Binds the cell_social_media layout. Its single icon view goes to the ContactIconBinding parent
 * and is also kept here as icons1, so both fields refer to the same view. With no data variables,
 * the binding cycle only toggles one dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. The static helpers inflate or bind through the data binding library
 * and cast the result to this type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;

/** The bound views of cell_social_media; the layout tags them binding_N by slot, so no view needs an id here. */
public class CellSocialMediaBinding extends ContactIconBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * 0 after construction, and only invalidateAll raises it.
     */
    public long dirtyFlags;
    public final ElmerioIcons icons1;

    public CellSocialMediaBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons icons1) {
        super(bindingComponent, root, icons1);
        // Same view the parent stores as iconView, so either field reaches it.
        this.icons1 = icons1;
    }

    public static CellSocialMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_social_media, root, attachToRoot);
    }

    public static CellSocialMediaBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_social_media, null, false);
    }

    public static CellSocialMediaBinding bind(View view) {
        // The cast fails at run time if the view's layout is bound to a different binding class.
        return (CellSocialMediaBinding) DataBindingUtil.bind(view);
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
