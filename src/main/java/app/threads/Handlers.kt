package app.threads

import android.os.Handler
import android.os.Looper

/** The main thread's handler, made once. */
object Handlers {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun mainHandler(): Handler = main
}
