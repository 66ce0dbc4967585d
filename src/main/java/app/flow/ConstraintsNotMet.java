package app.flow;

/**
 * Value type: two instances are equal exactly when their reason codes match, and hashCode depends
 * on that same single field.
 */
public final class ConstraintsNotMet extends ArrangeTabBindingBase {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet other = (ConstraintsNotMet) o;
        if (this.reason != other.reason) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return androidx.recyclerview.widget.k_2.k(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
