/*
 * Builds a table, once at class load, that maps each ContactType ordinal to a case number from 1
 * to 4 for switch statements.
 */
package app.settings.handlers;

import com.elmerio.models.QuateTra;

// Maps QuateTra.ContactType ordinals to switch indices.
public abstract class ContactTypeMapping {

    public static final int[] $SwitchMap$com$elmerio$models$QuateTra$ContactType;

    static {
        // The table is sized by values().length, so every ordinal is a valid index; a constant not
        // named below maps to 0.
        int[] is = new int[QuateTra.ContactType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is ignored so the
        // remaining entries still fill.
        try {
            is[QuateTra.ContactType.Whatsapp.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuateTra.ContactType.Mobile.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuateTra.ContactType.Phone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[QuateTra.ContactType.Email.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$elmerio$models$QuateTra$ContactType = is;
    }
}
