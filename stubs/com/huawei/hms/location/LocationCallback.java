// Stand-in for Huawei HMS location (com.huawei.hms:location), not served by Maven Central: only the members the app calls.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {}
}
