/*
 * Builds, once at class load, a table indexed by ValueType ordinal whose entries 0 through 5 hold
 * switch labels 1 through 6.
 */
package app.keystore;

import common.EntryList;
import settings.ValueType;

public abstract class SwitchMapTable {
    public static final int[] $SwitchMap$settings$ValueType;

    // Maps ValueType ordinals to switch case labels.
    static {
        int[] table = new int[ValueType.values().length];
        // Each slot is filled in its own try so a NoSuchFieldError from reading ValueType.ENTRIES
        // skips only that slot, which then stays 0.
        try {
            EntryList entries = ValueType.ENTRIES;
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = ValueType.ENTRIES;
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = ValueType.ENTRIES;
            table[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = ValueType.ENTRIES;
            table[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = ValueType.ENTRIES;
            table[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EntryList entries = ValueType.ENTRIES;
            table[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$settings$ValueType = table;
    }
}
