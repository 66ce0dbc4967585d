package app.orders.cells;

/**
 * Declares no members: the view component implements it, so the injecting base can cast its
 * generated component to this type.
 */
public interface OrderProductViewInjector {
}
