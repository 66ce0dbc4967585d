/*
 * Callbacks for gaining focus, with an input flag, and for losing it.
 */
package app.lifecycle3;

public interface FocusListener {
    void onFocus(boolean hasInput);
    void onUnfocused();
}
