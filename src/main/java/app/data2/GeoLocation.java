/*
 * Holds an immutable latitude/longitude pair that kotlinx.serialization can encode and decode.
 * Code builds it with the two-argument constructor, and the three-argument one also takes a bit
 * mask of the fields that were read. Both the static serializer() and the Companion return the
 * GeoLocationSerializer instance.
 */
package app.data2;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GeoLocation {
    public final double latitude;
    public final double longitude;

    @NotNull
    public static final GeoLocationCompanion Companion = new GeoLocationCompanion();

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Deserialization constructor: bits 0 and 1 of the mask mark latitude and longitude as present.
    public GeoLocation(double latitude, double longitude, int seenMask) {
        // Both bits must be set. A mask of 1, for example, means longitude was never read, so the
        // helper reports the missing field against the serializer's descriptor instead of keeping
        // a zero.
        if (3 == (seenMask & 3)) {
            this.latitude = latitude;
            this.longitude = longitude;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, GeoLocationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    /** The serializer, as Kotlin callers reach it on the class. */
    @NotNull
    public static KSerializer<GeoLocation> serializer() {
        return Companion.serializer();
    }

    @Override
    public final String toString() {
        return "GeoLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
