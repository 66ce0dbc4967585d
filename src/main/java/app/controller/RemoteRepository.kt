package app.controller

import app.models.SdkInstance
import app.network.ApiResponse
import app.network.SdkEndpoint
import app.network.SdkRestClient
import app.request.QueryParamAppender
import org.json.JSONObject

/**
 * The PelroTro (push-amp) module's side of the SDK's server: the messages sent since the last
 * sync (sdk/pushamp/messages).
 */
internal class RemoteRepository(
    private val sdkInstance: SdkInstance,
    private val queryParamAppender: QueryParamAppender,
) {
    /** Asks for the messages sent after [lastSyncTime] (ms); [forceSync] asks for them even when none are due. */
    fun fetchMessages(lastSyncTime: Long, forceSync: Boolean): ApiResponse {
        val body = JSONObject()
            .put("last_message_sync", lastSyncTime)
            .put("force_sync", forceSync)
        return SdkRestClient(sdkInstance).post(SdkEndpoint.baseUriBuilder().appendEncodedPath("sdk/pushamp/messages").build(), body)
    }
}
