// Stand-in for Huawei HMS location (com.huawei.hms:location), not served by Maven Central: only the members the app calls.
package com.huawei.hms.location;

/**
 * Only stores its settings; with no setter here, the fastest interval stays 0.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private int priority;
    private long interval;
    private int numUpdates = Integer.MAX_VALUE;
    private long fastestInterval;
    private long expirationTime = Long.MAX_VALUE;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    public int getPriority() {
        return priority;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public long getExpirationTime() {
        return expirationTime;
    }
}
