/*
 * Base binding for the store list screens, storing eighteen views handed in by position and
 * exposing two of them again through getters named for their use on screen. The factory inflates
 * the categories layout, and getLoadingView searches the view tree on each call instead of
 * returning a stored field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.ElmerioProductsGridShimmerView;
import com.elmerio.views.ElmerioProductsListShimmerView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoreListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are positional. Two TabLayouts, three ElmerioTextViews and two ConstraintLayouts
     * share types, so a swapped argument compiles and binds the wrong view without any error. Keep
     * call sites in exactly this order.
     */
    public StoreListBaseBinding(DataBindingComponent bindingComponent, View root
        , ElmerioTextView titleText
        , HorizontalScrollView horizontalScroll
        , ImageView imageView
        , ElmerioIcons icons
        , ConstraintLayout headerLayout
        , ConstraintLayout contentLayout
        , NewEmptyStateView emptyState
        , RecyclerView recyclerView
        , NestedScrollView nestedScroll
        , CardView cardView
        , ArrangeSortView arrangeSortView
        , ElmerioSwipeToRefreshLayout refreshLayout
        , TabLayout tabLayout
        , TabLayout secondTabLayout
        , ElmerioTextView subtitleText
        , ElmerioTextView footerText
        , ElmerioProductsGridShimmerView gridShimmer
        , ElmerioProductsListShimmerView listShimmer
        ) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.horizontalScroll = horizontalScroll;
        this.imageView = imageView;
        this.icons = icons;
        // In StoreCategoryBinding this is the layout root, not a child.
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.nestedScroll = nestedScroll;
        this.cardView = cardView;
        this.arrangeSortView = arrangeSortView;
        this.refreshLayout = refreshLayout;
        // tabLayout and secondTabLayout are told apart by argument position alone.
        this.tabLayout = tabLayout;
        this.secondTabLayout = secondTabLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        // The grid and list shimmer views have distinct types, so a swap between them does not
        // compile.
        this.gridShimmer = gridShimmer;
        this.listShimmer = listShimmer;
    }
    public final ElmerioTextView titleText;
    public final HorizontalScrollView horizontalScroll;
    public final ImageView imageView;
    public final ElmerioIcons icons;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final NewEmptyStateView emptyState;
    public final RecyclerView recyclerView;
    public final NestedScrollView nestedScroll;
    public final CardView cardView;
    public final ArrangeSortView arrangeSortView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final TabLayout tabLayout;
    public final TabLayout secondTabLayout;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView footerText;
    public final ElmerioProductsGridShimmerView gridShimmer;
    public final ElmerioProductsListShimmerView listShimmer;

    /** Inflates fragment_laverne_categories, whose binding (StoreCategoryBinding) the mapper builds. */
    public static StoreListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true DataBindingUtil adds the view to root itself; the result is typed
        // as this base.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elmerio.R.layout.fragment_laverne_categories, root, attachToRoot);
    }

    /** The filter icon's count badge. */
    public ElmerioTextView getFilterCountBadge() {
        // Returns the very titleText object, so changes through either name reach one view.
        return titleText;
    }

    /** The loader shown under the products while a further page loads. */
    public View getLoadingView() {
        // Not stored: looked up by id on each call, and null if the inflated layout has no such
        // view.
        return getRoot().findViewById(com.elmerio.R.id.loadingView);
    }

    /** The row of the selected category's sub-categories. */
    public View getSubCategoriesLayout() {
        // The same object as horizontalScroll.
        return horizontalScroll;
    }
}
