/*
 * Abstract binding for an orders screen. It holds the toolbar, tab layout, swipe-to-refresh
 * layout, two recycler views, empty-state view, guideline, root layout and one plain view, each
 * stored from the constructor, plus a language words field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrdersListBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0;
    /**
     * Not set by the constructor; it stays null until a caller or subclass assigns it.
     */
    public LanguageWords mWords;
    public final NewEmptyStateView emptyStateView;
    public final Guideline guideline;
    public final ConstraintLayout orderRoot;
    public final RecyclerView recyclerView;
    public final RecyclerView rvImage;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final TabLayout tabLayout;
    public final View view17;
    public final CustomToolbarView customToolbar;

    public OrdersListBinding(DataBindingComponent bindingComponent, View root, NewEmptyStateView emptyStateView, Guideline guideline, ConstraintLayout orderRoot, RecyclerView recyclerView, RecyclerView rvImage, ElmerioSwipeToRefreshLayout swipeLayout, TabLayout tabLayout, View view17, CustomToolbarView customToolbar) {
        // Zero local observable fields are reserved.
        super(bindingComponent, root, 0);
        this.emptyStateView = emptyStateView;
        this.guideline = guideline;
        this.orderRoot = orderRoot;
        this.recyclerView = recyclerView;
        this.rvImage = rvImage;
        this.swipeLayout = swipeLayout;
        this.tabLayout = tabLayout;
        this.view17 = view17;
        // Every view is assigned without a null check, so the fields hold exactly what the caller
        // passed, null included.
        this.customToolbar = customToolbar;
    }
}
