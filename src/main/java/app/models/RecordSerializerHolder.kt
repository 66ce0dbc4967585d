/*
 * Writes a ViewDimension as a structure of two ints and reads it back by looping over decoded
 * indices until DECODE_DONE. The order of the fields in the input does not matter. Each int read
 * ORs its own bit into a mask, and an unknown index raises a SerializationException. When the mask
 * is not 3, it is handed to SerializationHelper.throwMissingField before any ViewDimension is
 * built.
 */
package app.models

import app.serialsupport.SerializationHelper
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

/** ViewDimension's serializer: width and height, both required. */
object RecordSerializerHolder : KSerializer<ViewDimension> {
    /**
     * Width is declared first, so it is index 0 and height is index 1.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ViewDimension") {
        element<Int>("width")
        element<Int>("height")
    }

    override fun serialize(encoder: Encoder, value: ViewDimension) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.width)
            encodeIntElement(descriptor, 1, value.height)
        }
    }

    override fun deserialize(decoder: Decoder): ViewDimension = decoder.decodeStructure(descriptor) {
        var width = 0
        var height = 0
        // Width sets bit 1 and height sets bit 2. For example, input with only height gives a mask
        // of 2, which differs from 3 and so goes to the missing-field call.
        var seenMask = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    width = decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    height = decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        if (seenMask != 3) SerializationHelper.throwMissingField(seenMask, 3, descriptor)
        ViewDimension(width, height)
    }
}
