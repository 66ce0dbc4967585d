/*
 * Declares a callback receiving a float progress and a boolean fromUser flag.
 */
package ui.view;

public interface ScrollListener {
    void onProgressChanged(float progress, boolean fromUser);
}
