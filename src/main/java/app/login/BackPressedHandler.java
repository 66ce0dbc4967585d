package app.login;

import app.backhandling.EnableableView;

public final class BackPressedHandler extends EnableableView {
    public final int mode;

    /**
     * enabled goes to the base class before mode is stored. mode is fixed after construction.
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

    @Override // app.backhandling.EnableableView
    public final void handleOnBackPressed() {
        switch (this.mode) {
        }
    }
}
