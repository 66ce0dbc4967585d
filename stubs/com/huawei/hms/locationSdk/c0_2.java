// Stand-in for a minified part of Huawei HMS location's SDK (com.huawei.hms.locationSdk), not served by Maven
// Central: only the member the app calls (tasks.CampaignPathManager kind 28), which hands a reported location to
// the request's callback.
package com.huawei.hms.locationSdk;

import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;

import java.util.Collections;

public class c0_2 {
    private final LocationCallback callback;

    public c0_2(LocationCallback callback) {
        this.callback = callback;
    }

    public static void a(c0_2 request, HWLocation location) {
        request.callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
    }
}
