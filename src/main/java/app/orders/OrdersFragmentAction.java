/*
 * No-argument callback for OrdersFragment whose kind picks the action: build an order adapter,
 * send a checkout event, or navigate to the home page. The adapter cases return the new
 * OrderAdapter, and the others return Unit.
 */
package app.orders;

import app.action.NavigateToHomePageFragment;

import app.continuations.CheckoutEvent;

import app.orders2.OrderAdapter;

import com.elmerio.features.store.orders.OrdersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrdersFragmentAction implements Function0 {
    public final int kind;
    public final OrdersFragment fragment;

    public OrdersFragmentAction(OrdersFragment ordersFragment, int kind) {
        this.kind = kind;
        this.fragment = ordersFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 both build a fresh adapter from the fragment's language words, and any
        // kind other than 0 to 2 falls through to the home navigation.
        switch (this.kind) {
            case 0:
                return new OrderAdapter(this.fragment.getLanguageWords());
            case 1:
                return new OrderAdapter(this.fragment.getLanguageWords());
            case 2:
                this.fragment.sendEvent(CheckoutEvent.DEFAULT);
                return Unit.INSTANCE;
            default:
                NavigateToHomePageFragment navigateToHomePageFragmentAction = new NavigateToHomePageFragment(true);
                this.fragment.performAction(navigateToHomePageFragmentAction, false);
                return Unit.INSTANCE;
        }
    }
}
