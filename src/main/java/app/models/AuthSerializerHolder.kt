/*
 * Encodes a TokenState as a two-boolean structure and decodes it by reading element indices until
 * the decoder reports DECODE_DONE. Fields may arrive in any order, because each one read sets its
 * own bit in a mask. Any index other than 0, 1 or DECODE_DONE fails at once. After the loop, a
 * mask without both bits goes to SerializationHelper.throwMissingField along with the descriptor.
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

/** TokenState's serializer: both token flags, required. */
object AuthSerializerHolder : KSerializer<TokenState> {
    /**
     * Element order fixes the indices that serialize and deserialize use: hasSentFcmToken is 0 and
     * hasSentSecondaryToken is 1.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TokenState") {
        element<Boolean>("hasSentFcmToken")
        element<Boolean>("hasSentSecondaryToken")
    }

    override fun serialize(encoder: Encoder, value: TokenState) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.hasSentFcmToken)
            encodeBooleanElement(descriptor, 1, value.hasSentSecondaryToken)
        }
    }

    override fun deserialize(decoder: Decoder): TokenState = decoder.decodeStructure(descriptor) {
        var hasSentFcmToken = false
        var hasSentSecondaryToken = false
        // Bit 1 records index 0 and bit 2 records index 1, so 3 means both were read. For example,
        // input holding only hasSentFcmToken leaves the mask at 1.
        var seenMask = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    hasSentFcmToken = decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    hasSentSecondaryToken = decodeBooleanElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        if (seenMask != 3) SerializationHelper.throwMissingField(seenMask, 3, descriptor)
        TokenState(hasSentFcmToken, hasSentSecondaryToken)
    }
}
