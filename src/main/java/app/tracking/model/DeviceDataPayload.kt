package app.tracking.model

import kotlinx.serialization.json.JsonObject

/**
 * The device data a device-add request sends: OS version and API level, the device's make and
 * screen, the advertising id with its limit-tracking flag, the device id, and the request's meta
 * and query parameters.
 */
class DeviceDataPayload(
    val osVersion: String?,
    val apiLevel: Int?,
    val device: String?,
    val model: String?,
    val product: String?,
    val manufacturer: String?,
    val carrier: String?,
    val densityDpi: Int?,
    val width: Int?,
    val height: Int?,
    val gaid: String?,
    val isLat: Int?,
    val deviceId: String?,
    val meta: JsonObject,
    val queryParams: JsonObject,
)
