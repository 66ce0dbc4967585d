package app.flows;

/**
 * The callback the cart load holder keeps; the log supplier only reads the holder's field (its kind
 * 15 returns null), so it declares nothing.
 */
public interface CartLoadCallback {
}
