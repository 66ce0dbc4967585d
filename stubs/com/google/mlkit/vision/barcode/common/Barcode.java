/*
 * Stand-in for ML Kit barcode scanning's Barcode (com.google.mlkit:barcode-scanning), which Maven
 * Central does not serve. Only the members the app calls: the value a barcode encodes.
 */
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
