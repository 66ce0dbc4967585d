package app.snackbar

import java.lang.ref.WeakReference

/**
 * One queued or shown snackbar: its callback, held weakly, its [duration] (-2 indefinite, -1
 * short, 0 long, else milliseconds) and whether its timeout is paused.
 */
class SnackbarRecord(@JvmField var duration: Int, callback: SnackbarCallback) {
    @JvmField
    val callback: WeakReference<SnackbarCallback> = WeakReference(callback)

    @JvmField
    var isPaused: Boolean = false
}
