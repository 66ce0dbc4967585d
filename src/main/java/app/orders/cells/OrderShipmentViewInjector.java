package app.orders.cells;

/**
 * Declares no members: the view component implements it, so the shipment view can cast its
 * generated component to this type.
 */
public interface OrderShipmentViewInjector {
}
