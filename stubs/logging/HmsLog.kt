// Stand-in for Huawei HMS's log (not served by Maven Central) that app.handlers.MultiPurposeHandler's
// location requests write: the platform log.
package logging

import android.util.Log

object HmsLog {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }
}
