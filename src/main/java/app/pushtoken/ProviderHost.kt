package app.pushtoken

import android.content.Context
import app.models.SdkInstance
import pushbase.logging.CampaignTable

/**
 * The push-token handling of one instance: a token the push service hands over is kept in the
 * instance's [repository] when it differs from the one kept there.
 */
class ProviderHost(context: Context, val sdkInstance: SdkInstance) {
    val repository = CampaignTable(context.applicationContext ?: context, sdkInstance, 0)

    fun registerToken(context: Context, token: String, registeredBy: String) {
        val savedToken = repository.getPushToken()
        val isUpdateRequired = token != savedToken
        sdkInstance.logger.log {
            "FCM_FcmController processPushToken() : registered by: $registeredBy, Token Update Required: $isUpdateRequired"
        }
        if (isUpdateRequired) repository.savePushToken(token)
    }
}
