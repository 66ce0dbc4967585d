// Stand-in for the barcode parcel of ML Kit's barcode scanning (com.google.mlkit:barcode-scanning),
// which Maven Central does not serve: only the fields the app reads.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.graphics.Point;

public final class zzyb {
    /** The barcode format. */
    public int d;
    /** The value shown to the user. */
    public String f;
    /** The corner points. */
    public Point[] h;
    /** The value type. */
    public int i;
}
