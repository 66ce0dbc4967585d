/*
 * Stand-in for ML Kit barcode scanning's BarcodeScanning (com.google.mlkit:barcode-scanning), which
 * Maven Central does not serve. Its scanner has no detector model, so it finds no barcode in any
 * frame: each process call completes with an empty list.
 */
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import java.util.Collections;
import java.util.List;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return getClient(new BarcodeScannerOptions.Builder().build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner() {
            @Override
            public Task<List<Barcode>> process(InputImage image) {
                return Tasks.forResult(Collections.<Barcode>emptyList());
            }

            @Override
            public void close() {
            }
        };
    }
}
