/*
 * Immutable pair of booleans, hasSentFcmToken and hasSentSecondaryToken, compared, hashed and
 * printed field by field.
 */
package app.models;

import app.callbacks.StringUtils;

public final class TokenState {
    public final boolean hasSentFcmToken;
    public final boolean hasSentSecondaryToken;

    public TokenState(boolean hasSentFcmToken, boolean hasSentSecondaryToken) {
        this.hasSentFcmToken = hasSentFcmToken;
        this.hasSentSecondaryToken = hasSentSecondaryToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenState)) {
            return false;
        }
        TokenState tokenState = (TokenState) obj;
        if (this.hasSentFcmToken != tokenState.hasSentFcmToken) {
            return false;
        }
        return this.hasSentSecondaryToken == tokenState.hasSentSecondaryToken;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(fcm) + hash(secondary) with 1231 for true and 1237 for false: both
        // true gives 1231*31 + 1231 = 39392, while (true, false) gives 39398 and (false, true)
        // 39578, so the weighting keeps swapped values apart.
        return Boolean.hashCode(this.hasSentSecondaryToken) + (Boolean.hashCode(this.hasSentFcmToken) * 31);
    }

    @Override
    public final String toString() {
        // The first flag is appended here; the second flag and the closing ')' go to
        // StringUtils.appendBooleanChar, whose result is returned.
        StringBuilder builder = new StringBuilder("TokenState(hasSentFcmToken=");
        builder.append(this.hasSentFcmToken);
        builder.append(", hasSentSecondaryToken=");
        return StringUtils.appendBooleanChar(builder, this.hasSentSecondaryToken, ')');
    }
}
