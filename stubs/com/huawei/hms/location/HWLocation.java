// Stand-in for Huawei HMS location (com.huawei.hms:location), not served by Maven Central: only the members the app calls.
package com.huawei.hms.location;

import android.location.Location;

/** A location as the HMS location SDK reports it. */
public class HWLocation extends Location {
    public HWLocation(String provider) {
        super(provider);
    }
}
