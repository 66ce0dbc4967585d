/*
 * Gives access to the DeviceTrackingPreference serializer singleton through the class's static
 * Companion field.
 */
package app.tracking.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DeviceTrackingPreferenceCompanion {
    @NotNull
    public final KSerializer serializer() {
        return DeviceTrackingPreferenceSerializer.INSTANCE;
    }
}
