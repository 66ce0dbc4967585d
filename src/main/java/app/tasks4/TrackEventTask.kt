/*
 * Posts every tracked event in the instance's local store to the SDK server in one request, with
 * the app id and the trigger point's name, and drops as many stored events as were sent once the
 * server answers with success.
 */
package app.tasks4

import android.content.Context
import app.models.SdkInstance
import app.network.SdkEndpoint
import app.network.SdkRestClient
import app.sync.IdentifierProvider
import org.json.JSONObject

/**
 * Sends the instance's tracked events to the SDK's server (sdk/report/add); the events sent are
 * dropped once the server accepts them.
 */
object TrackEventTask {
    @JvmStatic
    fun sync(context: Context, sdkInstance: SdkInstance, triggerPoint: ReportTriggerPoint, shouldAuthenticateRequest: Boolean) {
        try {
            sdkInstance.logger.log { "Core_ReportsHandler syncData() : triggerPoint: $triggerPoint, shouldAuthenticateRequest: $shouldAuthenticateRequest" }
            val localStore = IdentifierProvider.getCoreRepository(context, sdkInstance).localStore
            val events = localStore.getEvents()
            // An empty store sends no request at all.
            if (events.length() == 0) return
            val body = JSONObject()
                .put("app_id", sdkInstance.instanceMeta.instanceId)
                .put("trigger_point", triggerPoint.name)
                .put("events", events)
            val response = SdkRestClient(sdkInstance).post(SdkEndpoint.baseUriBuilder().appendEncodedPath("sdk/report/add").build(), body)
            // A failed response leaves the events stored, so a later sync sends them again.
            if (response.isSuccess()) localStore.removeEvents(events.length())
        } catch (t: Throwable) {
            // Any throwable, from the store, the JSON or the request, is logged and swallowed, so
            // the caller never sees the sync fail.
            sdkInstance.logger.log(1, t) { "Core_ReportsHandler syncData() : " }
        }
    }
}
