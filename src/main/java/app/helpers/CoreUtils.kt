package app.helpers

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.account.AccountMeta
import app.campaign2.SdkUtils
import app.models.DeviceType
import app.models.SdkInstance
import org.json.JSONObject
import android.os.Bundle
import app.logger.Logger3
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry

/**
 * Core helpers the push handling uses before it knows which SDK instance a payload is for.
 */
object CoreUtils {

    /** Logs each entry of [bundle], one line per key, under [tag]. */
    fun logBundle(bundle: Bundle, tag: String) {
        for (key in bundle.keySet()) {
            Logger3.v { "$tag Key: $key, Value: ${bundle.get(key)}" }
        }
    }

    /** Whether the server keeps [sdkInstance] enabled. */
    fun isInstanceEnabled(sdkInstance: SdkInstance): Boolean = SdkUtils.isModuleEnabled(sdkInstance)

    /** Whether the SDK is enabled for [sdkInstance] on this device. */
    fun isSdkEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        SdkUtils.isInstanceEnabled(context, sdkInstance)

    /** Whether data tracking is allowed for [sdkInstance]. */
    fun isDataTrackingAllowed(context: Context, sdkInstance: SdkInstance): Boolean =
        SdkUtils.isDataTrackingEnabled(context, sdkInstance)

    /** [url] with surrounding blanks removed; one without a scheme gets "https://". */
    fun normalizeUrl(url: String): String {
        val trimmed = url.trim()
        return if (Uri.parse(trimmed).scheme.isNullOrBlank()) "https://$trimmed" else trimmed
    }

    /** The entries of [json] as strings in a bundle. */
    fun jsonToBundle(json: JSONObject): Bundle {
        val bundle = Bundle()
        for (key in json.keys()) bundle.putString(key, json.optString(key))
        return bundle
    }

    /** A copy of [bundle] that can be changed without changing it. */
    fun copyBundle(bundle: Bundle): Bundle = Bundle(bundle)

    /** A request code for a pending intent, distinct from earlier ones. */
    fun generateRequestCode(): Int = (System.nanoTime() % 1000000).toInt()

    /** A broadcast pending intent for [intent] under [requestCode]. */
    fun broadcastPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        SdkUtils.getBroadcastPendingIntent(context, requestCode, intent)

    fun getSystemService(context: Context, name: String): Any? = context.getSystemService(name)

    fun getDeviceType(context: Context): DeviceType = SdkUtils.getDeviceType(context)

    fun getAccountMeta(sdkInstance: SdkInstance): AccountMeta = SdkUtils.createConfig(sdkInstance)

    /** Whether [number] can be dialled: digits, with an optional leading "+" and separators. */
    fun isPhoneNumberValid(number: String): Boolean = number.trim().matches(Regex("^\\+?[0-9#*(). -]+$"))

    /** Opens the dialler with [number]. */
    fun dialNumber(activity: Activity, number: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(SdkUtils.encodePhoneNumber("tel:$number"))))
    }

    /** Whether any registered SDK instance has finished initialising. */
    fun isInitialized(context: Context): Boolean =
        InstanceRegistry.getInstances().values.any { IdentifierProvider.getInstanceState(it).initState.isInitialized }
}
