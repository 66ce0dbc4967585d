/*
 * Returns the shared ConfigSerializer instance as a kotlinx.serialization KSerializer, keeping no
 * state of its own.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ConfigSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ConfigSerializer.INSTANCE;
    }
}
