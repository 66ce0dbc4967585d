package cart.sheets.actions;

/**
 * Empty marker interface. It declares no methods and only adds a type.
 */
public interface ActionMarker {
}
