/*
 * Holds the eight views of view_products_slider as final fields that a subclass supplies: among
 * them are a RecyclerView, a TabLayout, a RoundCornerProgressBar, an error view and a shimmer
 * view. The constructor only stores what it is given and looks nothing up by id. The static
 * inflate and bind methods create the binding or look it up through DataBindingUtil, which returns
 * the binding that the mapper builds for the layout.
 */
package app.ui.binding;

import com.elmerio.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.views.ElmerioProductsErrorView;
import com.elmerio.views.ElmerioProductsShimmerView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/** The views of the layout that ProductsListBinding binds, shared with the bindings built on it. */
public abstract class BaseProductsListBinding extends ViewDataBinding {
    public final RecyclerView rvProducts;
    public final RoundCornerProgressBar scrollingProgress;
    public final View viewTabIndicator;
    public final TabLayout tabSubCategories;
    public final ElmerioTextView tvSectionTitle;
    public final ElmerioTextView tvShowAll;
    public final ElmerioProductsErrorView viewProductLoadError;
    public final ElmerioProductsShimmerView viewShimmerProducts;

    protected BaseProductsListBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvProducts, RoundCornerProgressBar scrollingProgress, View viewTabIndicator, TabLayout tabSubCategories, ElmerioTextView tvSectionTitle, ElmerioTextView tvShowAll, ElmerioProductsErrorView viewProductLoadError, ElmerioProductsShimmerView viewShimmerProducts) {
        // Passing zero local fields means no observable field is tracked, so nothing in this class
        // schedules a rebind.
        super(bindingComponent, root, 0);
        this.rvProducts = rvProducts;
        this.scrollingProgress = scrollingProgress;
        this.viewTabIndicator = viewTabIndicator;
        this.tabSubCategories = tabSubCategories;
        this.tvSectionTitle = tvSectionTitle;
        this.tvShowAll = tvShowAll;
        this.viewProductLoadError = viewProductLoadError;
        this.viewShimmerProducts = viewShimmerProducts;
    }

    public static BaseProductsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; a non-null root also
        // supplies the layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_products_slider, root, attachToRoot);
    }

    public static BaseProductsListBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied until the view is added
        // somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.view_products_slider, null, false);
    }

    public static BaseProductsListBinding bind(View viewTabIndicator) {
        // DataBindingUtil.bind expects the root view of this layout, and the cast throws
        // ClassCastException if the binding found for it is of another type.
        return (BaseProductsListBinding) DataBindingUtil.bind(viewTabIndicator);
    }
}
