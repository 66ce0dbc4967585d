// Stand-in for a class of ML Kit's barcode scanning (com.google.mlkit:barcode-scanning), which Maven Central
// does not serve: only the members the app's merged adapter (app.wrapper.DelegatingAdapter) uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

/** A scanner logging event: the event builder and its event code. */
public final class zzws {
    public final zzrd a;
    public final int b;

    public zzws(zzrd event, int code) {
        this.a = event;
        this.b = code;
    }
}
