package plugin;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The missing-field error of the hand-written serializers' models: thrown when a required element was not read. */
public final class MissingFieldErrors {
    private MissingFieldErrors() {
    }

    public static void throwMissingField(int seenFields, int requiredFields, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }
}
