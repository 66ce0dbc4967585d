// Stand-in for Huawei HMS maps (com.huawei.hms:maps), not served by Maven Central: only the members the app calls.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    /** Readies the maps for use; the stand-in has nothing to load. */
    public static void initialize(Context context) {}
}
