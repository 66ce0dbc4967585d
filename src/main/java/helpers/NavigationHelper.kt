package helpers

import android.content.Context

/** Context helpers for screens and providers. */
object NavigationHelper {
    /** The application's context, which outlives any screen's. */
    fun getApplicationContext(context: Context): Context = context.applicationContext
}
