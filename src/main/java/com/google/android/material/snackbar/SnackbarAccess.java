// Accessor for package-private members of material's snackbar package that the app's merged code reads.
package com.google.android.material.snackbar;

import android.os.Handler;

public final class SnackbarAccess {
    private SnackbarAccess() {}

    /** The bars' shared main-thread handler (BaseTransientBottomBar.handler). */
    public static Handler handler() {
        return BaseTransientBottomBar.handler;
    }
}
