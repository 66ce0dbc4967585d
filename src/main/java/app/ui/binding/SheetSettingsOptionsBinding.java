/*
 * Binds the settings options sheet: a close icon, a linear container, a list and a title. The
 * constructor stores them as final fields without tagging the root or requesting a rebind. The
 * static methods create the binding through DataBindingUtil. After that, the dirty flag is the
 * only changing state: invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_settings_options, as the mapper builds them. */
public class SheetSettingsOptionsBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Stays at -1, so hasPendingBindings is true, until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;
    public final ElmerioIcons closeButton;
    public final LinearLayoutCompat linearLayoutCompat;
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleText;

    public SheetSettingsOptionsBinding(DataBindingComponent bindingComponent, View root, ElmerioIcons closeButton, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, ElmerioTextView titleText) {
        // Zero observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.linearLayoutCompat = linearLayoutCompat;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static SheetSettingsOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to the given parent or only
        // takes layout parameters from it.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_settings_options, root, attachToRoot);
    }

    public static SheetSettingsOptionsBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_settings_options, null, false);
    }

    public static SheetSettingsOptionsBinding bind(View view) {
        // The cast expects a view inflated from this layout.
        return (SheetSettingsOptionsBinding) DataBindingUtil.bind(view);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
