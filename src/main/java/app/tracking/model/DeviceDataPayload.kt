package app.tracking.model

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.internal.throwMissingFieldException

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
) {
    /**
     * The form the serializer decodes into: seen holds a bit per element read; elements 0-5, 13 and
     * 14 are required, so a missing one throws MissingFieldException.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen: Int, osVersion: String?, apiLevel: Int?, device: String?, model: String?, product: String?,
        manufacturer: String?, carrier: String?, densityDpi: Int?, width: Int?, height: Int?, gaid: String?,
        isLat: Int?, deviceId: String?, meta: JsonObject?, queryParams: JsonObject?,
    ) : this(
        osVersion, apiLevel, device, model, product, manufacturer, carrier, densityDpi, width, height, gaid,
        isLat, deviceId, requireSeen(seen, meta), requireSeen(seen, queryParams),
    )

    private companion object {
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        fun requireSeen(seen: Int, value: JsonObject?): JsonObject {
            if (seen and 0x603f != 0x603f) throwMissingFieldException(seen, 0x603f, DeviceDataPayloadSerializer.descriptor)
            return value!!
        }
    }
}
