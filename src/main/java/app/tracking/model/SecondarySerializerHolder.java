/*
 * Returns the ComponentProvider singleton typed as a KSerializer for callers that ask this holder
 * for a serializer.
 */
package app.tracking.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecondarySerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ComponentProvider.INSTANCE;
    }
}
