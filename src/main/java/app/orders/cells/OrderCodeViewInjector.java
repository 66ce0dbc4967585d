package app.orders.cells;

/**
 * Declares no members: the view component implements it, so the order cell can cast its
 * generated component to this type.
 */
public interface OrderCodeViewInjector {
}
