/*
 * Returns AuthSerializerHolder's shared INSTANCE as a kotlinx.serialization KSerializer, holding
 * no state.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TokenSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return AuthSerializerHolder.INSTANCE;
    }
}
