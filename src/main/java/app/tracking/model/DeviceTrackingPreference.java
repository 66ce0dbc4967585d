/*
 * A serializable value holding a single flag for whether data tracking is opted in. Equality,
 * hashing and text all rest on that flag. The two-argument constructor takes a mask of seen fields
 * and rejects input that lacks the flag. The one-argument constructor sets the flag directly.
 */
package app.tracking.model;

import org.jetbrains.annotations.NotNull;

import plugin.MissingFieldErrors;
import serialization.SerializableModel;

import app.callbacks.StringUtils;

@SerializableModel
public final class DeviceTrackingPreference {

    @NotNull
    public static final DeviceTrackingPreferenceCompanion Companion = new DeviceTrackingPreferenceCompanion();
    public final boolean isDataTrackingOptedIn;

    // Deserialization constructor: the first bit of seenFields marks isDataTrackingOptedIn as present
    public DeviceTrackingPreference(int seenFields, boolean isDataTrackingOptedIn) {
        // Bit 0 of the mask means the flag was read. A mask of 1 or 3 passes, while 0 or 2 goes to
        // the missing-field error.
        if (1 == (seenFields & 1)) {
            this.isDataTrackingOptedIn = isDataTrackingOptedIn;
        } else {
            MissingFieldErrors.throwMissingField(seenFields, 1, DeviceTrackingPreferenceSerializer.INSTANCE.getDescriptor());
            // The throw ends this branch, so the final field needs no assignment on this path. If
            // throwMissingField returned, a NullPointerException would follow.
            throw null;
        }
    }

    public DeviceTrackingPreference(boolean isDataTrackingOptedIn) {
        this.isDataTrackingOptedIn = isDataTrackingOptedIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTrackingPreference)) {
            return false;
        }
        DeviceTrackingPreference deviceTrackingPreference = (DeviceTrackingPreference) obj;
        return this.isDataTrackingOptedIn == deviceTrackingPreference.isDataTrackingOptedIn;
    }

    @Override
    public final int hashCode() {
        // The hash matches equals because both depend on the flag alone; equal preferences always
        // hash alike.
        return Boolean.hashCode(this.isDataTrackingOptedIn);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("DeviceTrackingPreference(isDataTrackingOptedIn="), this.isDataTrackingOptedIn, ')');
    }
}
