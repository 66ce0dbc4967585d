/*
 * Entries sit in a power-of-two array whose last index is mask, each at its masked hash slot or
 * the next free slot after it. add rejects an equal entry and doubles the array through rehash
 * once size reaches maxSize, and removeAt keeps probe runs unbroken so a probe still reaches every
 * entry.
 */
package app.rx2.internal;

/**
 * Open-addressing hash set with linear probing, sized by its owner (DisposableSet sets mask,
 * maxSize and keys on creation). Slots are found with the same Fibonacci hash DisposableSet uses.
 */
public final class ObjectHashSet {
    public final int kind;
    public int mask;
    public int size;
    public int maxSize;
    public Object[] keys;

    public ObjectHashSet(int kind) {
        this.kind = kind;
    }

    /**
     * Multiplies, then folds the high half into the low bits that the mask keeps.
     */
    static int mix(int x) {
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }

    public boolean add(Object value) {
        Object[] a = this.keys;
        int m = this.mask;
        // A null value throws here, and the probe stops only at an empty slot, so one must stay
        // free.
        int pos = mix(value.hashCode()) & m;
        Object current = a[pos];
        if (current != null) {
            if (current.equals(value)) {
                return false;
            }
            do {
                pos = (pos + 1) & m;
                current = a[pos];
                if (current == null) {
                    break;
                }
                if (current.equals(value)) {
                    return false;
                }
            } while (true);
        }
        a[pos] = value;
        if (++this.size >= this.maxSize) {
            rehash();
        }
        return true;
    }

    /** Empties slot index, moving later entries of the same probe run back so lookups still find them. */
    public boolean removeAt(int index, int mask, Object[] keys) {
        this.size--;
        int pos = index;
        for (;;) {
            int last = pos;
            pos = (pos + 1) & mask;
            Object current;
            for (;;) {
                current = keys[pos];
                if (current == null) {
                    keys[last] = null;
                    return true;
                }
                int slot = mix(current.hashCode()) & mask;
                // Breaks when current's home slot lies outside the cyclic range after last up to
                // pos: with mask 7, last 2 and pos 3, home 1 moves into slot 2, while home 3
                // stays.
                if (last <= pos ? (last >= slot || slot > pos) : (last >= slot && slot > pos)) {
                    break;
                }
                pos = (pos + 1) & mask;
            }
            keys[last] = current;
        }
    }

    void rehash() {
        Object[] a = this.keys;
        int i = a.length;
        int newCap = i << 1;
        int m = newCap - 1;
        Object[] b = new Object[newCap];
        // Walks down from the end size times; entries are already distinct, so no equality checks
        // are needed.
        for (int j = this.size; j-- != 0; ) {
            while (a[--i] == null) {
            }
            int pos = mix(a[i].hashCode()) & m;
            if (b[pos] != null) {
                do {
                    pos = (pos + 1) & m;
                } while (b[pos] != null);
            }
            b[pos] = a[i];
        }
        this.mask = m;
        // For example, 16 slots give a limit of 12.
        this.maxSize = (int) (newCap * 0.75f);
        this.keys = b;
    }
}
