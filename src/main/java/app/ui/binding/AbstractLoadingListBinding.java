/*
 * Base binding for a refreshable list with an animation view, an empty-state view, a RecyclerView,
 * a shimmer layout and a swipe-to-refresh layout. inflate() creates the binding through
 * DataBindingUtil, and bind() attaches it to a view that is already inflated. lang is the one
 * field that is not final, and it starts as null.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Holds the views of a refreshable list with animation, empty-state and shimmer views (the
 * notifications list, fragment_notifications; NotificationsBinding builds it). All fields are
 * final and set once, with no null checks.
 */
public abstract class AbstractLoadingListBinding extends ViewDataBinding {

 public static final int NO_FLAGS;
 public final  LottieAnimationView animationView;
 public final  NewEmptyStateView emptyState;
 public final  RecyclerView recyclerView;
 public final  ShimmerFrameLayout shimmerLayout;
 public final  ElmerioSwipeToRefreshLayout refreshLayout;
 /**
  * Public and not final. This class neither sets nor reads it, so it stays null unless a caller or
  * subclass assigns it.
  */
 public LanguageWords lang;

 static {
        NO_FLAGS = 0;
 }

 public AbstractLoadingListBinding(DataBindingComponent bindings, View root_, LottieAnimationView animationView, NewEmptyStateView emptyState, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, ElmerioSwipeToRefreshLayout refreshLayout) {
                              // Passing 0 local fields means this base tracks no observables.
                              super(bindings, root_, 0);
        this.animationView = animationView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
}

 public static AbstractLoadingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, root, attachToRoot);
 }

 public static AbstractLoadingListBinding bind(View view) {
        // Returns the binding already attached to the view, or creates one for its layout. The
        // cast throws if that binding is not this type.
        return (AbstractLoadingListBinding) DataBindingUtil.bind(view);
 }
}
