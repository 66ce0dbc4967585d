/*
 * Returns ContextSerializerHolder's shared INSTANCE as a kotlinx.serialization KSerializer,
 * holding no state.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StatusSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ContextSerializerHolder.INSTANCE;
    }
}
