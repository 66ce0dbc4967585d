/*
 * Abstract holder for a list screen with tabs, pull-to-refresh, an empty state and a loading
 * animation. The constructor stores the five child views. inflate() creates the binding from the
 * fragment_orders layout.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elmerio.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    /**
     * All views are final and set once here; TabListBindingImpl uses lottieView and tabLayout in
     * executeBindings() without null checks.
     */
    public final LottieAnimationView lottieView;
    public final NewEmptyStateView emptyStateView;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final TabLayout tabLayout;

    public ListScreenBinding(DataBindingComponent dataBindingComponent, View view, LottieAnimationView lottieAnimationView, NewEmptyStateView newEmptyStateView, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, TabLayout tabLayout) {
        // The 0 passes no observable local fields to the base binding.
        super(dataBindingComponent, view, 0);
        // Each child view is kept by position, in the same order as the constructor's parameters.
        this.lottieView = lottieAnimationView;
        this.emptyStateView = newEmptyStateView;
        this.recyclerView = recyclerView;
        this.refreshLayout = elmerioSwipeToRefreshLayout;
        this.tabLayout = tabLayout;
    }

    /** The empty state, as the orders screen reads it. */
    public NewEmptyStateView getOrdersEmptyState() { return emptyStateView; }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ListScreenBinding, so fragment_orders must be generated
        // with a subclass of it. Any other binding type fails the cast at runtime.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_orders, root, attachToRoot);
    }
}
