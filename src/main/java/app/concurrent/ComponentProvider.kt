package app.concurrent

import android.content.Context

/** Where the SDK keeps the files it downloads for itself (the VDR library among them). */
object ComponentProvider {

    /** The app's private files directory, without a trailing separator. */
    @JvmStatic
    fun getDirectory(context: Context): String = context.filesDir.path
}
