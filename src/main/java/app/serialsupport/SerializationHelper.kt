package app.serialsupport

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** What a model's deserialization constructor calls when a required field was absent from the input. */
object SerializationHelper {
    /** Throws the MissingFieldException naming the fields of [goldenMask] that [seenFields] lacks. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun throwMissingField(seenFields: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        throwMissingFieldException(seenFields, goldenMask, descriptor)
    }
}
