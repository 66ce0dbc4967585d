/*
 * Gives access to GeoLocation's serializer and returns the GeoLocationSerializer singleton on
 * every call.
 */
package app.data2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GeoLocationCompanion {
    @NotNull
    public final KSerializer<GeoLocation> serializer() {
        return GeoLocationSerializer.INSTANCE;
    }
}
