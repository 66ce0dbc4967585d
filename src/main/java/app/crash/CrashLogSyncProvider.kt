package app.crash

import android.content.Context
import app.models.SdkInstance
import app.network.SdkEndpoint
import app.network.SdkRestClient
import app.sync.IdentifierProvider
import org.json.JSONObject

/**
 * Sends the crashes an instance keeps to the SDK's server (sdk/crash/report) and forgets them once
 * the server took them.
 */
class CrashLogSyncProvider private constructor(private val context: Context, private val sdkInstance: SdkInstance) {

    fun syncCrashLogs() {
        val storage = IdentifierProvider.storageProvider(context, sdkInstance)
        val crashes = storage.getCrashes()
        if (crashes.length() == 0) return
        val response = SdkRestClient(sdkInstance).post(
            SdkEndpoint.baseUriBuilder().appendEncodedPath("sdk/crash/report").build(),
            JSONObject().put("crashes", crashes),
        )
        if (response.isSuccess()) storage.clearCrashes()
    }

    companion object {
        private val providers = LinkedHashMap<String, CrashLogSyncProvider>()

        /** The instance's provider, made on the first call with that call's context. */
        @JvmStatic
        fun getInstance(context: Context, sdkInstance: SdkInstance): CrashLogSyncProvider =
            synchronized(providers) {
                providers.getOrPut(sdkInstance.instanceMeta.instanceId) { CrashLogSyncProvider(context.applicationContext, sdkInstance) }
            }
    }
}
