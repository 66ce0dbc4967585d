/*
 * Converts DeviceDataPayload to and from a structured format through kotlinx.serialization,
 * written out by hand in the shape the serialization plugin generates. The descriptor fixes
 * fifteen named elements in index order. childSerializers, deserialize and serialize all address
 * elements by those same indices, so an element that is added or moved must change in all four
 * places together. Decoding collects each element into a local and records which indices arrived
 * in a bit mask, then hands the mask and the values to the DeviceDataPayload constructor. Encoding
 * always writes elements 0 to 5, 13 and 14, but writes elements 6 to 12 only when they are
 * non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.tracking.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonObject as c_2

import kotlinx.serialization.builtins.nullable

import kotlinx.serialization.internal.IntSerializer as CartLoadCallback
import kotlinx.serialization.internal.StringSerializer as ColorUtils
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY as emptySerializerArray

import kotlinx.serialization.json.JsonObjectSerializer as ModuleCacheManager
import kotlinx.serialization.json.JsonObjectSerializer as ComponentProvider
import kotlinx.serialization.json.JsonObject as CampaignValidator

/**
 * Serializer class which supports [DeviceDataPayload] internal model class.
 */
internal object DeviceDataPayloadSerializer : GeneratedSerializer<DeviceDataPayload> {

    /**
     * The element names are the keys in the encoded form, and the second argument of addElement
     * marks an element optional. The count of 15 passed here must equal the number of addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.moengage.core.internal.model.network.data.DeviceDataPayload", this, 15
    ).apply {
        addElement("OS_VERSION", false) // 0

        addElement("OS_API_LEVEL", false) // 1

        addElement("DEVICE", false) // 2

        addElement("MODEL", false) // 3

        addElement("PRODUCT", false) // 4

        addElement("MANUFACTURER", false) // 5

        // From here through index 12 the elements are optional, and serialize uses the same
        // boundary to skip these elements when they are null.
        addElement("CARRIER", true)  // 6

        addElement("DENSITYDPI", true) // 7

        addElement("WIDTH", true) // 8

        addElement("HEIGHT", true) // 9

        addElement("MOE_GAID", true) // 10

        addElement("MOE_ISLAT", true) // 11

        addElement("DEVICE_ID", true) // 12

        // meta and query_params are required and are the only elements without a nullable wrapper
        // in childSerializers.
        addElement("meta", false) // 13

        addElement("query_params", false) // 14
    }

    /**
     * Gives one serializer per element, in descriptor index order. Indices 0 to 12 use ColorUtils
     * (the string serializer) or CartLoadCallback (the int serializer), wrapped as nullable.
     * Indices 13 and 14 use the JSON object serializer, imported under two names.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            ColorUtils.nullable,
            CartLoadCallback.nullable,
            ColorUtils.nullable,
            ColorUtils.nullable,
            ColorUtils.nullable,
            ColorUtils.nullable,
            ColorUtils.nullable,
            CartLoadCallback.nullable,
            CartLoadCallback.nullable,
            CartLoadCallback.nullable,
            ColorUtils.nullable,
            CartLoadCallback.nullable,
            ColorUtils.nullable,
            ComponentProvider,
            ModuleCacheManager
        )
    }


    override fun deserialize(decoder: Decoder): DeviceDataPayload {
        // Every element is read through b_, the composite decoder opened for this descriptor,
        // which is closed with endStructure once the loop ends.
        val b_ = decoder.beginStructure(descriptor)

        var os: String? = null
        var apiLevel: Int? = null
        var device: String? = null
        var model: String? = null
        var product: String? = null
        var manufacturer: String? = null
        var carrier: String? = null
        var density: Int? = null
        var width: Int? = null
        var height: Int? = null
        var gaid: String? = null
        var isLat: Int? = null
        var deviceId: String? = null
        var meta: CampaignValidator? = null
        var queryParams: c_2? = null

        // Bit mask of the field indices that were present in the input.
        var index = 0
        var decoding = true

        while (decoding) {
            // decodeElementIndex returns element indices in the order the input holds them, and
            // returns -1 once the structure is exhausted. Any index outside 0 to 14 reaches the
            // else branch and throws UnknownFieldException.
            val field = b_.decodeElementIndex(descriptor)

            when (field) {
                -1 -> {
                    decoding = false
                }

                // Each branch passes the element's current value as the previous value, so a key
                // that appears twice is decoded again and the later result is kept. Each branch
                // also sets bit 1 shl n for index n. For example, input holding only OS_VERSION
                // and meta yields the mask 0x1 or 0x2000 = 0x2001.
                0 -> {
                    os = b_.decodeNullableSerializableElement(descriptor, 0, ColorUtils, os)
                    index = index or 0x1
                }

                1 -> {
                    apiLevel = b_.decodeNullableSerializableElement(descriptor, 1, CartLoadCallback, apiLevel)
                    index = index or 0x2
                }

                2 -> {
                    device = b_.decodeNullableSerializableElement(descriptor, 2, ColorUtils, device)
                    index = index or 0x4
                }

                3 -> {
                    model = b_.decodeNullableSerializableElement(descriptor, 3, ColorUtils, model)
                    index = index or 0x8
                }

                4 -> {
                    product = b_.decodeNullableSerializableElement(descriptor, 4, ColorUtils, product)
                    index = index or 0x10
                }

                5 -> {
                    manufacturer = b_.decodeNullableSerializableElement(descriptor, 5, ColorUtils, manufacturer)
                    index = index or 0x20
                }

                6 -> {
                    carrier = b_.decodeNullableSerializableElement(descriptor, 6, ColorUtils, carrier)
                    index = index or 0x40
                }

                7 -> {
                    density = b_.decodeNullableSerializableElement(descriptor, 7, CartLoadCallback, density)
                    index = index or 0x80
                }

                8 -> {
                    width = b_.decodeNullableSerializableElement(descriptor, 8, CartLoadCallback, width)
                    index = index or 0x100
                }

                9 -> {
                    height = b_.decodeNullableSerializableElement(descriptor, 9, CartLoadCallback, height)
                    index = index or 0x200
                }

                10 -> {
                    gaid = b_.decodeNullableSerializableElement(descriptor, 10, ColorUtils, gaid)
                    index = index or 0x400
                }

                11 -> {
                    isLat = b_.decodeNullableSerializableElement(descriptor, 11, CartLoadCallback, isLat)
                    index = index or 0x800
                }

                12 -> {
                    deviceId = b_.decodeNullableSerializableElement(descriptor, 12, ColorUtils, deviceId)
                    index = index or 0x1000
                }

                // meta and queryParams are decoded with the JSON object serializer without a
                // nullable wrapper, so when present they must be JSON objects.
                13 -> {
                    meta = b_.decodeSerializableElement(descriptor, 13, ComponentProvider, meta)
                    index = index or 0x2000
                }

                14 -> {
                    queryParams = b_.decodeSerializableElement(descriptor, 14, ModuleCacheManager, queryParams)
                    index = index or 0x4000
                }

                else -> throw UnknownFieldException(field)
            }
        }

        // Closes the structure opened by beginStructure; this is reached only after the loop has
        // seen -1.
        b_.endStructure(descriptor)

        // The mask is passed first, ahead of the fifteen values in descriptor order. This lets the
        // constructor tell an absent element, whose bit is clear, from one that arrived as an
        // explicit null, whose bit is set.
        return DeviceDataPayload(
            index,
            os,
            apiLevel,
            device,
            model,
            product,
            manufacturer,
            carrier,
            density,
            width,
            height,
            gaid,
            isLat,
            deviceId,
            meta,
            queryParams
        )
    }

    /**
     * Elements are written in index order. The required elements 0 to 5 are written even when
     * null, which in JSON shows up as an explicit null.
     */
    override fun serialize(encoder: Encoder, value: DeviceDataPayload) {
        val devicePayloadObject = value

        val b_ = encoder.beginStructure(descriptor)

        val os = devicePayloadObject.osVersion
        b_.encodeNullableSerializableElement(descriptor, 0, ColorUtils, os)

        val api = devicePayloadObject.apiLevel
        b_.encodeNullableSerializableElement(descriptor, 1, CartLoadCallback, api)

        val device = devicePayloadObject.device
        b_.encodeNullableSerializableElement(descriptor, 2, ColorUtils, device)

        val model = devicePayloadObject.model
        b_.encodeNullableSerializableElement(descriptor, 3, ColorUtils, model)

        val product = devicePayloadObject.product
        b_.encodeNullableSerializableElement(descriptor, 4, ColorUtils, product)

        val manufacturer = devicePayloadObject.manufacturer
        b_.encodeNullableSerializableElement(descriptor, 5, ColorUtils, manufacturer)

        val carrier = devicePayloadObject.carrier
        // For each optional element, shouldEncodeElementDefault is asked first. When the format
        // wants defaults, the value is written even if it is null; otherwise only a non-null value
        // is written. For example, with carrier null and defaults off, no CARRIER key appears,
        // while a non-null carrier is written either way.
        if (b_.shouldEncodeElementDefault(descriptor, 6)) {
            b_.encodeNullableSerializableElement(descriptor, 6, ColorUtils, carrier)
        } else {
            if (carrier != null) {
                b_.encodeNullableSerializableElement(descriptor, 6, ColorUtils, carrier)
            }
        }

        val density = devicePayloadObject.densityDpi
        if (b_.shouldEncodeElementDefault(descriptor, 7)) {
            b_.encodeNullableSerializableElement(descriptor, 7, CartLoadCallback, density)
        } else {
            if (density != null) {
                b_.encodeNullableSerializableElement(descriptor, 7, CartLoadCallback, density)
            }
        }

        val width = devicePayloadObject.width
        if (b_.shouldEncodeElementDefault(descriptor, 8)) {
            b_.encodeNullableSerializableElement(descriptor, 8, CartLoadCallback, width)
        } else {
            if (width != null) {
                b_.encodeNullableSerializableElement(descriptor, 8, CartLoadCallback, width)
            }
        }

        val height = devicePayloadObject.height
        if (b_.shouldEncodeElementDefault(descriptor, 9)) {
            b_.encodeNullableSerializableElement(descriptor, 9, CartLoadCallback, height)
        } else {
            if (height != null) {
                b_.encodeNullableSerializableElement(descriptor, 9, CartLoadCallback, height)
            }
        }

        val gaid = devicePayloadObject.gaid
        if (b_.shouldEncodeElementDefault(descriptor, 10)) {
            b_.encodeNullableSerializableElement(descriptor, 10, ColorUtils, gaid)
        } else {
            if (gaid != null) {
                b_.encodeNullableSerializableElement(descriptor, 10, ColorUtils, gaid)
            }
        }

        val isLat = devicePayloadObject.isLat
        if (b_.shouldEncodeElementDefault(descriptor, 11)) {
            b_.encodeNullableSerializableElement(descriptor, 11, CartLoadCallback, isLat)
        } else {
            if (isLat != null) {
                b_.encodeNullableSerializableElement(descriptor, 11, CartLoadCallback, isLat)
            }
        }

        val deviceId = devicePayloadObject.deviceId
        if (b_.shouldEncodeElementDefault(descriptor, 12)) {
            b_.encodeNullableSerializableElement(descriptor, 12, ColorUtils, deviceId)
        } else {
            if (deviceId != null) {
                b_.encodeNullableSerializableElement(descriptor, 12, ColorUtils, deviceId)
            }
        }

        // meta and queryParams are written unconditionally with the JSON object serializer.
        val meta = devicePayloadObject.meta
        b_.encodeSerializableElement(descriptor, 13, ComponentProvider, meta)

        val queryParams = devicePayloadObject.queryParams
        b_.encodeSerializableElement(descriptor, 14, ModuleCacheManager, queryParams)

        b_.endStructure(descriptor)
    }

    /**
     * DeviceDataPayload has no type parameters, so there are no serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptySerializerArray
    }
}
