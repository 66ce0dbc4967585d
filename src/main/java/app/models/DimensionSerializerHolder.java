/*
 * Returns RecordSerializerHolder's shared INSTANCE as a kotlinx.serialization KSerializer, with no
 * state kept here.
 */
package app.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DimensionSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return RecordSerializerHolder.INSTANCE;
    }
}
