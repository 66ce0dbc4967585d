/*
 * Serializable model carrying one isEnabled flag, with equals, hashCode and toString based on that
 * flag. One constructor takes the flag directly; the other also takes a seen-fields bitmask and
 * refuses to build an object unless the isEnabled bit is set.
 */
package app.models;

import org.jetbrains.annotations.NotNull;

import app.callbacks.StringUtils;

import app.serialsupport.SerializationHelper;

import kotlinx.serialization.Serializable;

@Serializable
public final class SdkStatus {

    @NotNull
    public static final SdkStatusCompanion Companion = new SdkStatusCompanion();
    public final boolean isEnabled;

    public SdkStatus(int seenFields, boolean isEnabled) {
        // Bit 0 of seenFields marks isEnabled as present: 3 (binary 11) passes, while 2 (binary
        // 10) goes to throwMissingField with mask 1 and the registry descriptor; if that returns,
        // throw null raises NullPointerException, so no instance escapes without the flag.
        if (1 == (seenFields & 1)) {
            this.isEnabled = isEnabled;
        } else {
            SerializationHelper.throwMissingField(seenFields, 1, SerializerRegistry.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkStatus)) {
            return false;
        }
        return this.isEnabled == ((SdkStatus) obj).isEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals
        // comparing only isEnabled.
        return Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return StringUtils.appendBooleanChar(new StringBuilder("SdkStatus(isEnabled="), this.isEnabled, ')');
    }

    public SdkStatus(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
