/*
 * Concrete binding for the filters bar. The badge, container, recycler, filter button and two
 * separators all go to the base class, which exposes them, while this class adds the dirty-flag
 * bookkeeping and the inflate and bind entry points for view_filters. No data is bound:
 * setVariable rejects every id and executeBindings only clears the flag, so the code holding the
 * binding fills the filter list and the badge count.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/** The binding the mapper builds for view_filters. */
public class ViewFiltersBinding extends FiltersViewBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    /**
     * The two separators arrive as plain Views, so only View methods such as visibility apply to
     * them without a cast.
     */
    public ViewFiltersBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView filterCountBadge, ConstraintLayout filtersContainer, View separator1, RecyclerView filtersRecycler, ElmerioTextWithIconView filterButton, View separator2) {
        super(bindingComponent, root, filterCountBadge, filtersContainer, separator1, filtersRecycler, filterButton, separator2);
    }

    public static ViewFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params; attachToRoot decides whether the bar is also added to
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.view_filters, root, attachToRoot);
    }

    public static ViewFiltersBinding inflate(LayoutInflater inflater) {
        // Returns a detached bar that the caller must add to a parent.
        return DataBindingUtil.inflate(inflater, R.layout.view_filters, null, false);
    }

    public static ViewFiltersBinding bind(View view) {
        // Throws ClassCastException if the view's layout resolves to another binding class.
        return (ViewFiltersBinding) DataBindingUtil.bind(view);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the lock it shares with invalidateAll.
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
        // The rebind it schedules sets the flag back to 0 in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false for every id; the bar takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
