/*
 * One-argument callback for OrdersFragment whose kind picks the action: open an order's details,
 * render paging load states for one of two adapters, or fetch orders. The load-state kinds hand
 * renderLoadStates a new callback of kind 4 or 5, which forwards a Boolean to fetchOrders.
 */
package app.orders;

import com.elmerio.features.store.orders.OrdersFragment;
import com.elmerio.models.Order;

import androidx.paging.LoadState;

import app.orders2.OrderAdapter;

import androidx.paging.CombinedLoadStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrdersFragmentCallback implements Function1 {
    public final int kind;
    public final OrdersFragment fragment;

    public OrdersFragmentCallback(OrdersFragment ordersFragment, int kind) {
        this.kind = kind;
        this.fragment = ordersFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's type depends on kind: Order for 0 and 1, CombinedLoadStates for 2 and 3,
        // and Boolean for everything else. An argument of the wrong type fails at the cast.
        switch (this.kind) {
            case 0:
                Order order = (Order) obj;
                OrdersFragment.openOrderDetails(this.fragment, order);
                return Unit.INSTANCE;
            case 1:
                Order order2 = (Order) obj;
                OrdersFragment.openOrderDetails(this.fragment, order2);
                return Unit.INSTANCE;
            // Passes the refresh and append states with the first adapter's item count, plus a
            // kind 4 callback that calls fetchOrders.
            case 2:
                CombinedLoadStates combinedState = (CombinedLoadStates) obj;
                LoadState commentsRecyclerAdapter = combinedState.getRefresh();
                LoadState commentsRecyclerAdapter2 = combinedState.getAppend();
                OrderAdapter firstAdapter = this.fragment.getFirstAdapter();
                OrdersFragment ordersFragment = this.fragment;
                ordersFragment.renderLoadStates(commentsRecyclerAdapter, commentsRecyclerAdapter2, firstAdapter.getItemCount(), new OrdersFragmentCallback(ordersFragment, 4));
                return Unit.INSTANCE;
            // Same as kind 2 but for the second adapter, paired with a kind 5 callback.
            case 3:
                CombinedLoadStates combinedState2 = (CombinedLoadStates) obj;
                LoadState commentsRecyclerAdapter3 = combinedState2.getRefresh();
                LoadState commentsRecyclerAdapter4 = combinedState2.getAppend();
                OrderAdapter secondAdapter = this.fragment.getSecondAdapter();
                OrdersFragment ordersFragment2 = this.fragment;
                ordersFragment2.renderLoadStates(commentsRecyclerAdapter3, commentsRecyclerAdapter4, secondAdapter.getItemCount(), new OrdersFragmentCallback(ordersFragment2, 5));
                return Unit.INSTANCE;
            // Kind 4, kind 5 and any other value all pass the Boolean to fetchOrders.
            case 4:
                this.fragment.fetchOrders((Boolean) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.fetchOrders((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
