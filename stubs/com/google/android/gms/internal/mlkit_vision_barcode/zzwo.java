// Stand-in for a class of ML Kit's barcode scanning (com.google.mlkit:barcode-scanning), which Maven Central
// does not serve: only the members the app's merged adapter (app.wrapper.DelegatingAdapter) uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** Makes a scanner logging event. */
public interface zzwo {
    zzws zza();
}
