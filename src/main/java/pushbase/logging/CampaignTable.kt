package pushbase.logging

import android.content.Context
import app.models.SdkInstance
import app.sync.IdentifierProvider
import inapp.repository.ModuleStatus

/**
 * One instance's push store, in the core's preferences file of the instance: whether the SDK is
 * enabled on this device ("sdk_enabled", on unless turned off) and the push token
 * ("registration_id"). [kind] tells which module's store this is.
 */
class CampaignTable(val context: Context, val sdkInstance: SdkInstance, val kind: Int) {
    private val storage get() = IdentifierProvider.getCoreRepository(context, sdkInstance).localStore.storage

    fun getFeatureStatus(): ModuleStatus = ModuleStatus(storage.getBoolean("sdk_enabled", true))

    fun getPushToken(): String? = storage.getString("registration_id", null)

    fun savePushToken(token: String) = storage.putString("registration_id", token)
}
