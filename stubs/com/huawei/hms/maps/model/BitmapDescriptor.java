// Stand-in for Huawei HMS maps (com.huawei.hms:maps), not served by Maven Central: only the members the app calls.
package com.huawei.hms.maps.model;

public final class BitmapDescriptor {
    public final float hue;
    public final int resourceId;

    BitmapDescriptor(float hue) {
        this.hue = hue;
        this.resourceId = 0;
    }

    BitmapDescriptor(int resourceId) {
        this.hue = 0f;
        this.resourceId = resourceId;
    }
}
