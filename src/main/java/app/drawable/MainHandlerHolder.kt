package app.drawable

import android.os.Handler
import android.os.Looper

/**
 * The main-thread handler that DrawableCallback's kind 0 posts and removes the drawable's
 * scheduled runnables on, made on first use.
 */
object MainHandlerHolder {
    @JvmField
    val handlerLazy: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }
}
