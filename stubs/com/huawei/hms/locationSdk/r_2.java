// Stand-in for an internal helper of Huawei HMS location (com.huawei.hms:location), not served by Maven Central:
// only the two orderings of location samples the app's merged comparator calls.
package com.huawei.hms.locationSdk;

public final class r_2 {
    private r_2() {}

    /** Older samples first. */
    public static int c(s_2 first, s_2 second) {
        return Long.compare(first.time, second.time);
    }

    /** More accurate samples first. */
    public static int d(s_2 first, s_2 second) {
        return Float.compare(first.accuracy, second.accuracy);
    }
}
