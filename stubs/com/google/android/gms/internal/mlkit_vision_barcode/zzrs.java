// Stand-in for a class of ML Kit's barcode scanning (com.google.mlkit:barcode-scanning), which Maven Central
// does not serve: only the members the app's merged adapter (app.wrapper.DelegatingAdapter) uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** The builder of the options part of a logging event. */
public final class zzrs {
    public zzrb a;
}
