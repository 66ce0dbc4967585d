/*
 * Wraps an int array with value semantics: equals compares lengths and then each element in order,
 * hashCode folds the elements with the factor 31, and toString prints them as a bracketed,
 * comma-separated list. The array is stored as given. Its length is fixed at construction, and
 * every call reads the contents from that same array.
 */
package collect.ints;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int ZERO;
    /**
     * Held by reference, not copied, so writes made to the passed array by anyone else show up
     * here.
     */
    public final int[] values;
    public final int length;

    static {
        ZERO = 0;
        new ImmutableIntArray(new int[0]);
    }

    public ImmutableIntArray(int[] values) {
        this.values = values;
        this.length = values.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray other = (ImmutableIntArray) obj;
        if (other.length != this.length) {
            return false;
        }
        for (int i = 0; i < this.length; ++i) {
            Preconditions.checkElementIndex(i, this.length);
            int value = this.values[i];
            Preconditions.checkElementIndex(i, other.length);
            if (value != other.values[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.length; ++i) {
            // Wraps silently on overflow. For [1, 2]: 1*31+1 = 32, then 32*31+2 = 994.
            result = (result * 31) + this.values[i];
        }
        return result;
    }

    @Override
    public final String toString() {
        if (this.length == 0) {
            return "[]";
        }
        StringBuilder builder = new StringBuilder(this.length * 5);
        builder.append('[').append(this.values[0]);
        for (int i = 1; i < this.length; ++i) {
            builder.append(", ").append(this.values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
