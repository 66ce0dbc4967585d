package app.inbox2

import Xc.h_2
import android.content.Context
import app.retrofit.b_2
import app.campaign2.d_2
import ge.a_2
import app.models.y_2
import java.util.LinkedHashMap

object InboxInstanceProvider {

    val instances = LinkedHashMap<String, a_2>()

    /**
     * Returns the cached handler for the SDK instance, creating it on first use.
     */
    fun getInstance(context: Context, sdkInstance: y_2): a_2 {
        // Instances are keyed by sdkInstance.a.a, so one handler is shared per key.
        val appContext = d_2.j(context)
        instances[sdkInstance.a.a]?.let {
            return it
        }
        // Looking up again under the lock means two callers racing on a new key share one handler.
        return synchronized(InboxInstanceProvider::class.java) {
            var inboxHandler = instances[sdkInstance.a.a]
            if (inboxHandler == null) {
                val storageProvider = b_2(appContext, h_2.c(appContext, sdkInstance), sdkInstance, 11)
                inboxHandler = a_2(storageProvider)
            }
            instances[sdkInstance.a.a] = inboxHandler
            return inboxHandler
        }
    }
}
