package app.inbox2

import android.content.Context
import app.campaign2.SdkUtils
import app.models.SdkInstance
import java.util.LinkedHashMap

object InboxInstanceProvider {

    val instances = LinkedHashMap<String, InboxMessageStore>()

    /**
     * Returns the cached handler for the SDK instance, creating it on first use.
     */
    fun getInstance(context: Context, sdkInstance: SdkInstance): InboxMessageStore {
        // Instances are keyed by the instance id, so one handler is shared per key.
        val appContext = SdkUtils.getAppContext(context)
        synchronized(InboxInstanceProvider::class.java) { instances[sdkInstance.instanceMeta.instanceId] }?.let {
            return it
        }
        // Looking up again under the lock means two callers racing on a new key share one handler.
        return synchronized(InboxInstanceProvider::class.java) {
            var inboxHandler = instances[sdkInstance.instanceMeta.instanceId]
            if (inboxHandler == null) {
                inboxHandler = InboxMessageStore(appContext, sdkInstance)
            }
            instances[sdkInstance.instanceMeta.instanceId] = inboxHandler
            return inboxHandler
        }
    }
}
