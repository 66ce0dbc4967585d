/*
 * Presents values[from, to) of a shared int array as a random-access List of Integer. Indexes
 * passed to get, set, indexOf, lastIndexOf and subList are offsets from from. Every view made by
 * subList therefore reads and writes the same backing array, and a set is visible to all of them.
 */
package collect.ints;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    /**
     * Backing array; from is inclusive and to is exclusive.
     */
    public final int[] values;
    public final int from;
    public final int to;

    public IntArrayView(final int from, final int to, final int[] values) {
        this.values = values;
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean contains(Object o) {
        return o instanceof Integer && this.indexOf(o) != -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Two views are compared directly on the ints in their ranges; any other object goes to
        // the element-by-element List comparison in AbstractList.
        if (o instanceof IntArrayView) {
            final IntArrayView other = (IntArrayView) o;
            final int length = this.size();
            if (other.size() != length) {
                return false;
            }
            for (int i = 0; i < length; ++i) {
                if (this.values[this.from + i] != other.values[other.from + i]) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(o);
    }

    @Override
    public final Object get(final int index) {
        Preconditions.checkElementIndex(index, this.size());
        return this.values[this.from + index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Same formula as List.hashCode for Integer elements, since an Integer hashes to its own
        // value, so a view and an equal list of Integers get the same hash.
        for (int i = this.from; i < this.to; ++i) {
            result = (result * 31) + this.values[i];
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof Integer) {
            int index = this.from;
            while (true) {
                if (index >= this.to) {
                    index = -1;
                    break;
                }
                if (this.values[index] == (int) (Integer) o) {
                    break;
                }
                ++index;
            }
            if (index >= 0) {
                // Converts the absolute array index to a view offset: with from = 2 and values [9,
                // 8, 7, 6, 5], 6 is found at index 3 and 1 is returned.
                return index - this.from;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof Integer) {
            // Scans backward from the last element in range, so the highest matching offset is
            // returned.
            int index = this.to - 1;
            while (true) {
                if (index < this.from) {
                    index = -1;
                    break;
                }
                if (this.values[index] == (int) (Integer) o) {
                    break;
                }
                --index;
            }
            if (index >= 0) {
                return index - this.from;
            }
        }
        return -1;
    }

    @Override
    public final Object set(final int index, final Object o) {
        // The cast runs before the index check, so a non-Integer argument fails with
        // ClassCastException even for a bad index. The getClass call below makes a null value fail
        // before the array is written.
        final Integer value = (Integer) o;
        Preconditions.checkElementIndex(index, this.size());
        final int[] values = this.values;
        final int n = this.from + index;
        final int result = values[n];
        value.getClass();
        values[n] = value;
        return result;
    }

    @Override
    public final int size() {
        return this.to - this.from;
    }

    @Override
    public final List subList(final int from, final int to) {
        // Bounds are checked against this view's size and then shifted by this.from, so subList(1,
        // 3) on a view over 2..6 gives a view over 3..5. An empty range gets the shared empty
        // list, not a view.
        Preconditions.checkPositionIndexes(from, to, this.size());
        if (from == to) {
            return Collections.emptyList();
        }
        return new IntArrayView(this.from + from, this.from + to, this.values);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder(this.size() * 5);
        builder.append('[').append(this.values[this.from]);
        for (int i = this.from + 1; i < this.to; ++i) {
            builder.append(", ").append(this.values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
