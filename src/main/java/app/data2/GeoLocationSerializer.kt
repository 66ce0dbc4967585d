/*
 * Writes and reads GeoLocation as a structure of two doubles, latitude at index 0 and longitude at
 * index 1. Serialization writes both in that order. Deserialization takes the elements in whatever
 * order the decoder yields them, then hands GeoLocation's constructor both values together with a
 * bitmask of which ones arrived.
 */
package app.data2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * GeoLocation's serializer: latitude and longitude, both required (a missing one fails in
 * GeoLocation's deserialization constructor).
 */
object GeoLocationSerializer : KSerializer<GeoLocation> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GeoLocation") {
        element<Double>("latitude")
        element<Double>("longitude")
    }

    override fun serialize(encoder: Encoder, value: GeoLocation) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.latitude)
            encodeDoubleElement(descriptor, 1, value.longitude)
        }
    }

    override fun deserialize(decoder: Decoder): GeoLocation = decoder.decodeStructure(descriptor) {
        var latitude = 0.0
        var longitude = 0.0
        // The mask records which elements were read: latitude sets 1 and longitude sets 2.
        // Latitude alone gives 1 and both give 3, and an unread value stays 0.0.
        var seenMask = 0
        while (true) {
            // Indices come in input order until DECODE_DONE; any index other than 0 or 1 throws
            // SerializationException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    latitude = decodeDoubleElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    longitude = decodeDoubleElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        GeoLocation(latitude, longitude, seenMask)
    }
}
