// Stand-in for Huawei HMS site kit (com.huawei.hms:site), not served by Maven Central: only the members the app calls.
package com.huawei.hms.site.api.model;

public class Coordinate {
    public final double lat;
    public final double lng;

    public Coordinate(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
