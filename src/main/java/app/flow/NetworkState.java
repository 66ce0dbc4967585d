/*
 * Immutable snapshot of four network flags: connected, validated, metered and not roaming.
 * Instances are plain values, so equality, hashing and text form all depend only on these four
 * booleans.
 */
package app.flow;

import app.callbacks.StringUtils;
import app.text.TextBuilders;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkState)) return false;
        NetworkState networkState = (NetworkState) o;
        // All four flags must match for equality, and hashCode reads the same four fields, so
        // equal instances hash alike.
        if (this.isConnected != networkState.isConnected) return false;
        if (this.isValidated != networkState.isValidated) return false;
        if (this.isMetered != networkState.isMetered) return false;
        if (this.isNotRoaming != networkState.isNotRoaming) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds isConnected, isValidated and isMetered through TextBuilders.hashBoolean with 31 as
        // the multiplier argument, then adds the plain Boolean hash of isNotRoaming (1231 for
        // true, 1237 for false) without multiplying it.
        return Boolean.hashCode(this.isNotRoaming) + TextBuilders.hashBoolean(TextBuilders.hashBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        // The final flag and the closing parenthesis are appended by the helper, giving text such
        // as "NetworkState(isConnected=true, isValidated=false, isMetered=true,
        // isNotRoaming=true)".
        return StringUtils.appendBooleanAndChar(sb, this.isNotRoaming, ')');
    }
}
