// Stand-in for Huawei HMS maps (com.huawei.hms:maps), not served by Maven Central: only the members the app calls.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
