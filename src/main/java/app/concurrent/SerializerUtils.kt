package app.concurrent

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Descriptor builders of kotlinx-serialization used by the hand-written serializers.
 */
object SerializerUtils {

    /** A string-valued primitive descriptor named [serialName]. */
    @JvmStatic
    fun primitiveDescriptor(serialName: String): SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    /** A class descriptor named [serialName]; [builder] adds its elements. */
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        typeParameters: Array<SerialDescriptor>,
        builder: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildClassSerialDescriptor(serialName, *typeParameters) { builder(this) }

    /** The same, with the elements added by a merged builder lambda (a Function1 of any argument). */
    @JvmStatic
    @JvmName("buildDescriptorWith")
    fun buildDescriptor(
        serialName: String,
        typeParameters: Array<SerialDescriptor>,
        builder: Function1<Any?, Any?>,
    ): SerialDescriptor = buildClassSerialDescriptor(serialName, *typeParameters) { builder(this) }

    /** A descriptor of [kind] named [serialName]. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmStatic
    fun createDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters)
}
