/*
 * Returns the DeviceDataPayloadSerializer singleton typed as a KSerializer, so callers get the
 * serializer through this holder.
 */
package app.tracking.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PrimarySerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return DeviceDataPayloadSerializer.INSTANCE;
    }
}
