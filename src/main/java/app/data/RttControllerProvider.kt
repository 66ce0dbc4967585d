package app.data

import android.content.Context
import app.models.SdkInstance
import app.network.SdkEndpoint
import app.network.SdkRestClient
import app.sync.IdentifierProvider
import org.json.JSONArray
import org.json.JSONObject

/** The RTT (device-triggered campaigns) sync of each instance, made on the first request. */
object RttControllerProvider {
    private val controllers = LinkedHashMap<String, RttController>()

    fun getController(sdkInstance: SdkInstance): RttController =
        synchronized(controllers) {
            controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { RttController(sdkInstance) }
        }
}

/**
 * Fetches the instance's trigger campaigns from the SDK's server (sdk/rtt/campaigns) and keeps
 * them with the time of the sync ("rtt_campaigns", "rtt_last_sync_time" in its preferences).
 */
class RttController(private val sdkInstance: SdkInstance) {

    /** [isBackground] tells the server the sync runs without the app in the foreground. */
    fun syncData(context: Context, isBackground: Boolean) {
        try {
            val preference = IdentifierProvider.getDataSources(context, sdkInstance).preference
            val body = JSONObject()
                .put("last_sync_time", preference.getLong("rtt_last_sync_time", 0L))
                .put("is_background", isBackground)
            val response = SdkRestClient(sdkInstance).post(SdkEndpoint.baseUriBuilder().appendEncodedPath("sdk/rtt/campaigns").build(), body)
            val payload = response.payload
            if (!response.isSuccess() || payload == null) return
            preference.putString("rtt_campaigns", (JSONObject(payload).optJSONArray("campaigns") ?: JSONArray()).toString())
            preference.putLong("rtt_last_sync_time", System.currentTimeMillis())
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "RTT_4.1.0_RttController syncData() : " }
        }
    }
}
