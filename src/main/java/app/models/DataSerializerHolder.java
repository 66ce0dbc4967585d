/*
 * Returns ProfileSerializerHolder's shared INSTANCE as a kotlinx.serialization KSerializer; the
 * holder keeps no state.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DataSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ProfileSerializerHolder.INSTANCE;
    }
}
