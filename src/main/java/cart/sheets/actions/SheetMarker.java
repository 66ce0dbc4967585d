package cart.sheets.actions;

/**
 * Member-less marker interface that only tags implementing classes.
 */
public interface SheetMarker {
}
