/*
 * Back-press callback for the AndroidX dispatcher that records a mode number on which
 * handleOnBackPressed switches.
 */
package app.login;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedHandler extends OnBackPressedCallback {
    public final int mode;

    /**
     * enabled goes to OnBackPressedCallback, which decides whether the dispatcher delivers back
     * presses to this callback.
     */
    public BackPressedHandler(boolean enabled, int mode) {
        super(enabled);
        this.mode = mode;
    }

    private final void resetState() {
    }

    private final void releaseResources() {
    }

    private final void cancelPending() {
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        switch (this.mode) {
        }
    }
}
