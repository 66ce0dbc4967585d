@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.tracking.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer of [DeviceTrackingPreference]: one required element, isDataTrackingOptedIn.
 */
object DeviceTrackingPreferenceSerializer : GeneratedSerializer<DeviceTrackingPreference> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "app.tracking.model.DeviceTrackingPreference", this, 1
    ).apply {
        addElement("isDataTrackingOptedIn", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): DeviceTrackingPreference {
        val input = decoder.beginStructure(descriptor)
        var optedIn = false
        var seenFields = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    optedIn = input.decodeBooleanElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The model's deserialization constructor throws the missing-field error when bit 0 is clear.
        return DeviceTrackingPreference(seenFields, optedIn)
    }

    override fun serialize(encoder: Encoder, value: DeviceTrackingPreference) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.isDataTrackingOptedIn)
        output.endStructure(descriptor)
    }
}
