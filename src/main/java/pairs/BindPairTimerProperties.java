/*
 * Mutable pair of longs whose toString picks a format by kind. Kind 1 gives the bind-pair
 * sentence, and kind 3 gives TimerProperties(duration=first, expiry=second). Every other kind
 * falls back to Object.toString.
 */
package pairs;

import app.text.TextBuilders;

/** Pair of long values whose text form is selected by {@code kind}. */
public final class BindPairTimerProperties {
    public final int kind;

    public long first;

    public long second;

    /**
     * The marker byte is accepted but not stored.
     */
    public BindPairTimerProperties(long first, long second, int kind, byte marker) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                return "BindPair binding input " + this.first + " to output " + this.second;
            case 3:
                return TextBuilders.appendLongChar(new StringBuilder("TimerProperties(duration=").append(this.first).append(", expiry="), this.second, ')');
            default:
                return super.toString();
        }
    }

    /**
     * Sets kind 5, which prints with the default toString, and sets both values to
     * -9223372036854775807, one above Long.MIN_VALUE.
     */
    public BindPairTimerProperties() {
        this.kind = 5;
        this.first = -9223372036854775807L;
        this.second = -9223372036854775807L;
    }

    /**
     * The int argument is ignored; this form yields kind 0, which also uses the default toString.
     */
    public BindPairTimerProperties(int value, long first, long second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }
}
