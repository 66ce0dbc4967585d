// Stand-in for a class of ML Kit's barcode scanning (com.google.mlkit:barcode-scanning), which Maven Central
// does not serve: only the members the app's merged adapter (app.wrapper.DelegatingAdapter) uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** Which barcode module is in use: the bundled (thick) one or the downloaded (thin) one. */
public enum zzra {
    TYPE_THIN,
    TYPE_THICK
}
