/*
 * Reads and writes a device tracking preference as a structure with one boolean element at index
 * 0. Decoding loops over the element indexes until the decoder returns -1, setting bit 0 of a mask
 * when the element is read. The mask goes to the model's constructor, so a missing element is
 * reported there rather than here.
 */
package app.tracking.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer of [DeviceTrackingPreference]: one required element, isDataTrackingOptedIn.
 */
object DeviceTrackingPreferenceSerializer : KSerializer<DeviceTrackingPreference> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.tracking.model.DeviceTrackingPreference") {
        element<Boolean>("isDataTrackingOptedIn")
    }

    override fun deserialize(decoder: Decoder): DeviceTrackingPreference {
        val input = decoder.beginStructure(descriptor)
        // This is only a placeholder. If the element never arrives, bit 0 stays clear and the
        // constructor rejects the input.
        var optedIn = false
        var seenFields = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                // Any index other than 0 or -1 is outside this one-element descriptor and fails
                // the decode.
                0 -> {
                    optedIn = input.decodeBooleanElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        input.endStructure(descriptor)
        // The model's deserialization constructor throws the missing-field error when bit 0 is clear.
        return DeviceTrackingPreference(seenFields, optedIn)
    }

    override fun serialize(encoder: Encoder, value: DeviceTrackingPreference) {
        val output = encoder.beginStructure(descriptor)
        // The element is always written, so output read back always sets bit 0.
        output.encodeBooleanElement(descriptor, 0, value.isDataTrackingOptedIn)
        output.endStructure(descriptor)
    }
}
