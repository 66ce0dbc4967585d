// Stand-in for a class of ML Kit's barcode scanning (com.google.mlkit:barcode-scanning), which Maven Central
// does not serve: only the members the app's merged adapter (app.wrapper.DelegatingAdapter) uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;

/** A detected barcode as the scanner's parcel holds it. */
public final class zzu {
    /** The barcode format. */
    public int d;
    /** The raw value. */
    public String e;
    /** The value type. */
    public int g;
    /** The corner points. */
    public Point[] h;
}
