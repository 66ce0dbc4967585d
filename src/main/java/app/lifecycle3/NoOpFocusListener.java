/*
 * FocusListener whose two callbacks do nothing, for callers needing no focus handling.
 */
package app.lifecycle3;

public class NoOpFocusListener implements FocusListener {

    @Override
    public void onFocus(boolean hasInput) {}

    @Override
    public void onUnfocused() {}
}
