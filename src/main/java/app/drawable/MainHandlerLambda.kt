/*
 * Builds a new Handler on the main looper at each invocation.
 */
package app.drawable

import android.os.Handler
import android.os.Looper

object MainHandlerLambda : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
