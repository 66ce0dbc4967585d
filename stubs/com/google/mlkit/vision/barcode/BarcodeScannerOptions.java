/*
 * Stand-in for ML Kit barcode scanning's BarcodeScannerOptions (com.google.mlkit:barcode-scanning),
 * which Maven Central does not serve. Only the members the app calls: the formats to look for.
 */
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    private final int barcodeFormats;

    BarcodeScannerOptions(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    public int getBarcodeFormats() {
        return barcodeFormats;
    }

    public static class Builder {
        private int barcodeFormats = 0;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            this.barcodeFormats = formats;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(barcodeFormats);
        }
    }
}
