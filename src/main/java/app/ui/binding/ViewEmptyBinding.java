/*
 * Holds, for data binding, the views of a list screen with pull-to-refresh and an empty state,
 * plus a language words field. The constructor stores each view in the field of the same position
 * and tells ViewDataBinding it tracks no observable fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.models.LanguageWords;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

public abstract class ViewEmptyBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    /**
     * A plain field with no setter here, so assigning it does not by itself ask for a rebind.
     */
    public LanguageWords mLanguageWords;

    public final NewEmptyStateView emptyStateView;

    public final RecyclerView itemsList;

    public final ElmerioSwipeToRefreshLayout refreshLayout;

    public final ConstraintLayout containerLayout;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ViewEmptyBinding(DataBindingComponent _bindingComponent, View _root, NewEmptyStateView emptyStateView, RecyclerView itemsList, ElmerioSwipeToRefreshLayout refreshLayout, ConstraintLayout containerLayout) {
        // The 0 is the count of observable local fields tracked.
        super(_bindingComponent, _root, 0);
        this.emptyStateView = emptyStateView;
        this.itemsList = itemsList;
        this.refreshLayout = refreshLayout;
        this.containerLayout = containerLayout;
    }
}
