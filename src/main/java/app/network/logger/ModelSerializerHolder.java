/*
 * Gives the kotlinx.serialization serializer of LogRequestLakeField, taken from its companion
 * object on each call.
 */
package app.network.logger;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelSerializerHolder {

    /**
     * Returns the serializer.
     */
    @NotNull
    public final KSerializer serializer() {
        return LogRequestLakeField.Companion.serializer();
    }
}
