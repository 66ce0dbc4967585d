/*
 * Abstract holder for the cart screen's views. The constructor takes the root plus eleven child
 * views and stores each in a public final field. Any binding logic is left to subclasses. The
 * language words field is the only mutable one, and nothing in this class reads it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

public abstract class CartScreenBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    /**
     * This field is not final and the constructor does not set it, so it stays null until code
     * outside this class assigns it.
     */
    public LanguageWords languageWords;
    public final NewEmptyStateView emptyStateView;
    public final CartTotalView cartTotalView;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout itemsLayout;
    public final ConstraintLayout footerLayout;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView listView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ElmerioTextView titleView;
    public final ElmerioIcons iconView;
    public final View dividerView;

    public CartScreenBinding(DataBindingComponent dataBindingComponent, View view, NewEmptyStateView newEmptyStateView, CartTotalView cartTotalView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout elmerioSwipeToRefreshLayout, ElmerioTextView elmerioTextView, ElmerioIcons elmerioIcons, View view2) {
        // The 0 is the count of observable local fields passed to the base binding, and this
        // layout tracks none.
        super(dataBindingComponent, view, 0);
        // Each view is kept by position. The three ConstraintLayout arguments go to summaryLayout,
        // itemsLayout and footerLayout in that order, and swapping two of them would still
        // compile.
        this.emptyStateView = newEmptyStateView;
        this.cartTotalView = cartTotalView;
        this.summaryLayout = constraintLayout;
        this.itemsLayout = constraintLayout2;
        this.footerLayout = constraintLayout3;
        this.progressIndicator = circularProgressIndicator;
        this.listView = recyclerView;
        this.refreshLayout = elmerioSwipeToRefreshLayout;
        this.titleView = elmerioTextView;
        this.iconView = elmerioIcons;
        this.dividerView = view2;
    }
}
