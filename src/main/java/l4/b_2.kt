package l4

import android.net.Uri

/**
 * The receiver of DispatchingSuspendLambda's kind 9, a minified piece nobody identified: it holds
 * the handler the kind passes an opened link to.
 */
interface b_2 {
    val a: LinkHandler

    /** Handles an opened link, suspending until it is handled. */
    interface LinkHandler {
        suspend fun i(uri: Uri): Any?
    }
}
