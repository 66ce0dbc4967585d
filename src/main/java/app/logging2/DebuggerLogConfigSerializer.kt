/*
 * Converts DebuggerLogConfig to and from any kotlinx.serialization format as three required
 * elements: an Int log level, a Boolean enabled flag and a Long expiry time. The descriptor fixes
 * these elements at indices 0, 1 and 2, and serialize and deserialize both use the same indices,
 * so reordering the addElement calls means changing every index below. Deserialization accepts the
 * elements in any order and records each one in a bitmask before it builds the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.logging2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DebuggerLogConfigSerializer : GeneratedSerializer<DebuggerLogConfig> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.moengage.core.internal.model.logging.DebuggerLogConfig",
            generatedSerializer = this,
            elementsCount = 3,
        ).apply {

            // The false argument marks each element as not optional, which matches the
            // missing-field check after decoding.
            addElement("logLevel", false)
            addElement("isLoggingEnabled", false)
            addElement("expiryTime", false)
        }

    /**
     * The order must follow the descriptor's indices: Int for 0, Boolean for 1 and Long for 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), Boolean.serializer(), Long.serializer())

    override fun deserialize(decoder: Decoder): DebuggerLogConfig =
        decoder.decodeStructure(descriptor) {
            var index = decodeElementIndex(descriptor)
            // This bitmask tracks the decoded elements: bit 1 for index 0, bit 2 for index 1 and
            // bit 4 for index 2.
            var seen = 0
            var logLevel_ = 0

            var isLoggingEnabled_ = false

            var expiryTime_ = 0L

            // A repeated index overwrites the earlier value, and the OR leaves the mask unchanged.
            while (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        logLevel_ = decodeIntElement(descriptor, index)
                        seen = seen or 1
                    }

                    1 -> {
                        isLoggingEnabled_ = decodeBooleanElement(descriptor, index)
                        seen = seen or 2
                    }

                    2 -> {
                        expiryTime_ = decodeLongElement(descriptor, index)
                        seen = seen or 4
                    }

                    else -> throw UnknownFieldException(index)
                }

                index = decodeElementIndex(descriptor)
            }

            // All three fields are required.
            if (seen != 7) throwMissingFieldException(seen, 7, descriptor)

            // This line is reached only when seen is 7; input without expiryTime stops at seen = 1
            // or 2 = 3 in the check above.
            DebuggerLogConfig(
                logLevel = logLevel_,
                isLoggingEnabled = isLoggingEnabled_,
                expiryTime = expiryTime_,
            )
        }

    override fun serialize(encoder: Encoder, value: DebuggerLogConfig) {
        encoder.encodeStructure(descriptor) {
            // Writes all three elements every time, at the same indices the deserializer expects.
            encodeIntElement(descriptor, 0, value.logLevel)
            encodeBooleanElement(descriptor, 1, value.isLoggingEnabled)
            encodeLongElement(descriptor, 2, value.expiryTime)
        }
    }
}
