/*
 * Holds the filter bar's badge, container, list, button and two separators as final fields,
 * assigned in the order that the subclass constructor passes them. No binding state or logic lives
 * here. The three static factories inflate or bind view_filters through DataBindingUtil, which
 * returns the mapper's binding for that layout typed as this class.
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

/** The views of view_filters as the screens read them; ViewFiltersBinding is the binding the mapper builds for it. */
public abstract class FiltersViewBinding extends ViewDataBinding {
    public final ElmerioTextView filterCountBadge;
    public final ConstraintLayout filtersContainer;
    /**
     * The separators are typed as plain View, so only View methods apply to them.
     */
    public final View separator1;
    public final RecyclerView filtersRecycler;
    public final ElmerioTextWithIconView filterButton;
    public final View separator2;

    protected FiltersViewBinding(DataBindingComponent bindingComponent, View root, ElmerioTextView filterCountBadge, ConstraintLayout filtersContainer, View separator1, RecyclerView filtersRecycler, ElmerioTextWithIconView filterButton, View separator2) {
        // Zero observed fields for the base binding.
        super(bindingComponent, root, 0);
        this.filterCountBadge = filterCountBadge;
        this.filtersContainer = filtersContainer;
        this.separator1 = separator1;
        this.filtersRecycler = filtersRecycler;
        this.filterButton = filterButton;
        this.separator2 = separator2;
    }

    public static FiltersViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_filters, root, attachToRoot);
    }

    public static FiltersViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the caller has to add the returned root to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.view_filters, null, false);
    }

    public static FiltersViewBinding bind(View view) {
        // The cast throws ClassCastException when the view's binding is of another type.
        return (FiltersViewBinding) DataBindingUtil.bind(view);
    }
}
