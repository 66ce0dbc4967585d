/*
 * Gives SdkStatus its KSerializer, the shared SerializerRegistry instance, whose descriptor
 * SdkStatus also passes when reporting a missing field.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SdkStatusCompanion {
    @NotNull
    public final KSerializer serializer() {
        return SerializerRegistry.INSTANCE;
    }
}
