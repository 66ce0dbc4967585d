/*
 * Caches one DebuggerRepository per instance id in a shared map, creating it on first request from
 * the context and SDK instance, with double-checked locking so that concurrent callers for one id
 * get the same object.
 */
package app.instance

import android.content.Context
import app.debugger.DebuggerRepository
import app.models.SdkInstance
import pushbase.logging.CampaignTable
import java.util.LinkedHashMap

abstract class SdkInstanceProvider {
    companion object {
        // One cached repository per app id.
        @JvmField
        val instances: LinkedHashMap<String, DebuggerRepository> = LinkedHashMap()

        @JvmStatic
        fun getOrCreateSdkInstance(context: Context, sdkInstance: SdkInstance): DebuggerRepository {
            val instances2 = instances

            // Reads under the lock first. The lock is taken again only when the app id is missing.
            val instance = synchronized(instances2) { instances2.get(sdkInstance.instanceMeta.instanceId) }

            if (instance == null) {
                synchronized(instances2) {
                    // Reads again under the lock because another thread may have stored a
                    // repository since the first read; skipping this could create two for one id.
                    var sdkInstance2 = instances2.get(sdkInstance.instanceMeta.instanceId)
                    if (sdkInstance2 == null) {
                        sdkInstance2 = DebuggerRepository(CampaignTable(context, sdkInstance, 3))
                    }
                    instances2[sdkInstance.instanceMeta.instanceId] = sdkInstance2
                    return sdkInstance2
                }
            }
            return instance
        }
    }
}
