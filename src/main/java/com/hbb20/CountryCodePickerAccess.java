// Accessor for package-private members of com.hbb20 that the app's merged code reads.
package com.hbb20;

import android.content.Context;
import android.widget.EditText;

/**
 * Reads and writes members of the country code picker that only its own package can reach: the
 * area-code country detection state the number watcher keeps on the picker.
 */
public final class CountryCodePickerAccess {
    private CountryCodePickerAccess() {}

    public static boolean isCountryDetectionBasedOnAreaAllowed(CountryCodePicker picker) {
        return picker.countryDetectionBasedOnAreaAllowed;
    }

    public static EditText getEditTextRegisteredCarrierNumber(CountryCodePicker picker) {
        return picker.getEditText_registeredCarrierNumber();
    }

    public static int getAreaCodeLength(CCPCountryGroup group) {
        return group.areaCodeLength;
    }

    public static String getLastCheckedAreaCode(CountryCodePicker picker) {
        return picker.lastCheckedAreaCode;
    }

    public static void setLastCheckedAreaCode(CountryCodePicker picker, String areaCode) {
        picker.lastCheckedAreaCode = areaCode;
    }

    public static Context getContext(CountryCodePicker picker) {
        return picker.context;
    }

    public static boolean isCountryChangedDueToAreaCode(CountryCodePicker picker) {
        return picker.countryChangedDueToAreaCode;
    }

    public static void setCountryChangedDueToAreaCode(CountryCodePicker picker, boolean changed) {
        picker.countryChangedDueToAreaCode = changed;
    }

    public static int getLastCursorPosition(CountryCodePicker picker) {
        return picker.lastCursorPosition;
    }

    public static void setLastCursorPosition(CountryCodePicker picker, int position) {
        picker.lastCursorPosition = position;
    }

    public static void setSelectedCountry(CountryCodePicker picker, CCPCountry country) {
        picker.setSelectedCountry(country);
    }
}
