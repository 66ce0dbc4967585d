// Stands in for a minified type of the engagement SDK's inbox module (not served, not identified): the shared
// handler ClickDispatchListener creates lazily in [d] and tells of a clicked message.
package ee

import android.content.Context
import app.logger.Logger3

class b_2 {
    /** Logs the click of [message] for the instance [instanceId]. */
    fun g(context: Context, message: ie.b_2, instanceId: String) {
        Logger3.log(3) { "InboxCore_4.1.0_InboxProcessor trackMessageClicked(): $message ($instanceId)" }
    }

    companion object {
        @JvmField
        var d: b_2? = null
    }
}
