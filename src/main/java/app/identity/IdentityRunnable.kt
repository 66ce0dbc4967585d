package app.identity

import android.content.Context
import app.models.SdkInstance
import app.sync.IdentifierProvider
import org.json.JSONObject

/**
 * Kind 8 sets the user's identities of the instance in [first] to the map in [third]: they are
 * merged into the stored ones ("user_identities"), a new value replacing an old one of its key.
 */
class IdentityRunnable(
    @JvmField val first: Any?,
    @JvmField val context: Context,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            8 -> {
                val sdkInstance = first as SdkInstance
                val identities = third as Map<*, *>
                try {
                    val localStore = IdentifierProvider.getCoreRepository(context, sdkInstance).localStore
                    synchronized(localStore) {
                        val merged = JSONObject(localStore.getUserIdentities())
                        for ((key, value) in identities) merged.put(key.toString(), value.toString())
                        localStore.storage.putString("user_identities", merged.toString())
                    }
                } catch (t: Throwable) {
                    sdkInstance.logger.log(1, t) { "Core_UserIdentityHandler identifyUser() : " }
                }
            }
        }
    }
}
