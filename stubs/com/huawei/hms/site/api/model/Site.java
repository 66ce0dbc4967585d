// Stand-in for Huawei HMS site kit (com.huawei.hms:site), not served by Maven Central: only the members the app calls.
package com.huawei.hms.site.api.model;

public class Site {
    private final String name;
    private final Coordinate location;

    public Site(String name, Coordinate location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Coordinate getLocation() {
        return location;
    }
}
