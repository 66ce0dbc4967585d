package app.core.utils

import android.content.Context
import app.models.SdkInstance
import java.util.TimeZone
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.json.JSONObject

fun currentEpochSeconds(): Long = System.currentTimeMillis() / 1000

/**
 * The same identifiers as a kotlinx JSON object.
 */
fun JSONObject.toDeviceIdentifiers(): JsonObject = Json.parseToJsonElement(toString()).jsonObject

/**
 * The device part of a request: OS, app id, app version, and the device's time and time-zone
 * offset (ms) at one instant.
 */
fun Context.buildDevicePayload(sdkInstance: SdkInstance): JsonObject {
    val now = System.currentTimeMillis()
    @Suppress("DEPRECATION")
    val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
    return buildJsonObject {
        put("os", "ANDROID")
        put("app_id", sdkInstance.initConfig.appId)
        put("app_ver", versionCode.toString())
        put("device_ts", now.toString())
        put("device_tz_offset", TimeZone.getDefault().getOffset(now).toString())
    }
}
