/*
 * Posts an empty JSON body to the sdk/config endpoint, decodes the answer and maps it through
 * RemoteConfigDefaults before storing it on the instance.
 */
package remoteconfig

import app.models.SdkInstance
import app.network.SdkEndpoint
import app.network.SdkRestClient
import config.serialization.ConfigResponseSerializer
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * Fetches an instance's config from the SDK's server and makes it the instance's [RemoteConfig].
 * A failed call keeps the config the instance had.
 */
internal object RemoteConfigSync {
    /**
     * Keys the serializer does not know are skipped, so extra server fields do not stop decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun syncConfig(sdkInstance: SdkInstance): Boolean {
        val uri = SdkEndpoint.baseUriBuilder().appendEncodedPath("sdk/config").build()
        val response = SdkRestClient(sdkInstance).post(uri, JSONObject())
        val payload = response.payload
        // A failed status or a null payload logs the status and returns false, leaving the
        // instance's config as it was.
        if (!response.isSuccess() || payload == null) {
            sdkInstance.logger.log(1) { "Core_RemoteConfigSync syncConfig() : config call failed, status ${response.statusCode}" }
            return false
        }
        val config = RemoteConfigDefaults.fromResponse(json.decodeFromString(ConfigResponseSerializer, payload))
        sdkInstance.updateRemoteConfig(config)
        sdkInstance.logger.log { "Core_RemoteConfigSync syncConfig() : config synced, app enabled: ${config.isAppEnabled}" }
        return true
    }
}
