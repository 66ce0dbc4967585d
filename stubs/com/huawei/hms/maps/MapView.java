// Stand-in for Huawei HMS maps (com.huawei.hms:maps), not served by Maven Central: only the members the app calls.
// An empty frame that hands its map to getMapAsync once created.
package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private HuaweiMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) map = new HuaweiMap();
    }

    public void onResume() {}

    public void onPause() {}

    public void onLowMemory() {}

    public void onDestroy() {}

    public void onSaveInstanceState(Bundle outState) {}

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (map == null) map = new HuaweiMap();
        post(() -> callback.onMapReady(map));
    }
}
