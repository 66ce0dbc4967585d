/*
 * Writes an SdkStatus as a structure with one boolean and reads it back by looping over decoded
 * indices until DECODE_DONE. Unlike the two-field serializers, it makes no missing-field check
 * here. The mask of fields seen is passed, with the value, to SdkStatus's constructor.
 */
package app.models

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
 * SdkStatus's serializer: isEnabled, required (a missing one fails in SdkStatus's deserialization
 * constructor).
 */
object SerializerRegistry : KSerializer<SdkStatus> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("SdkStatus") {
        element<Boolean>("isEnabled")
    }

    override fun serialize(encoder: Encoder, value: SdkStatus) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.isEnabled)
        }
    }

    override fun deserialize(decoder: Decoder): SdkStatus = decoder.decodeStructure(descriptor) {
        var isEnabled = false
        // Bit 1 means isEnabled was read. An empty structure leaves the mask at 0 and isEnabled at
        // false.
        var seenMask = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    isEnabled = decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // The mask goes first, ahead of the value.
        SdkStatus(seenMask, isEnabled)
    }
}
