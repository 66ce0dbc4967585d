package app.cart;

import app.flows.CartLoadCallback;

/** Holds the cart load callback: null until one is set (the log supplier's kind 15 reads it). */
public final class CartLoadHolder {
    public static CartLoadCallback callback;

    private CartLoadHolder() {
    }
}
