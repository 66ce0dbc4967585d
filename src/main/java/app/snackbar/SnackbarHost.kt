package app.snackbar

import android.os.Handler
import com.google.android.material.snackbar.SnackbarAccess

/** The main-thread handler that shows (message 0) and dismisses (message 1) snackbars. */
object SnackbarHost {
    @JvmStatic
    val handler: Handler
        get() = SnackbarAccess.handler()
}
