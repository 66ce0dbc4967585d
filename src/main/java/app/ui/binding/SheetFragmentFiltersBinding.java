/*
 * Wraps the views inflated from sheet_fragment_filters in typed fields for a layout that has no
 * variables and no binding expressions. Callers get an instance through either inflate overload or
 * bind, each of which hands the layout or view to DataBindingUtil. After that, dirtyFlags is the
 * only mutable state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it, all under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/** The bound views of sheet_fragment_filters, as the mapper builds them. */
public class SheetFragmentFiltersBinding extends BottomSheetFiltersBinding {
    /**
     * Created empty, and no code in this class adds entries to it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * -1L has every bit set, so a new binding reports pending bindings until its first
     * executeBindings; after that only 0L and 1L are ever stored.
     */
    public long dirtyFlags = -1L;
    public final ElmerioTextView text8;
    public final ElmerioButtonView button7;
    public final ElmerioIcons icon3;
    public final RecyclerView recycler5;
    public final View divider4;
    public final ElmerioTextView text2;

    public SheetFragmentFiltersBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView text8, ElmerioButtonView button7, ElmerioIcons icon3, RecyclerView recycler5, View divider4, ElmerioTextView text2) {
        // The parent receives its views in an order different from this constructor's, and
        // divider4 is never passed up, so this class's field is the only place it is kept.
        super(bindingComponent, root, text2, icon3, recycler5, button7, text8);
        this.text8 = text8;
        this.button7 = button7;
        this.icon3 = icon3;
        this.recycler5 = recycler5;
        this.divider4 = divider4;
        this.text2 = text2;
    }

    public static SheetFragmentFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_filters, root, attachToRoot);
    }

    public static SheetFragmentFiltersBinding inflate(LayoutInflater inflater) {
        // A null parent with false returns a detached view whose root layout params are not
        // resolved against any container.
        return DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_filters, null, false);
    }

    public static SheetFragmentFiltersBinding bind(View view) {
        // The cast throws ClassCastException if the view's layout maps to a different binding
        // class.
        return (SheetFragmentFiltersBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a binding pass consists only of clearing
            // the pending mark.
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
            // The flag is set under the lock before requestRebind, so hasPendingBindings already
            // reports true while the rebind waits to run.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind.
        return false;
    }
}
