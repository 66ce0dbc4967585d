// Stand-in for an internal record of Huawei HMS location (com.huawei.hms:location), not served by Maven Central:
// only what the app's merged comparator (comparators.SortingComparator kinds 8 and 9) reads. A location sample.
package com.huawei.hms.locationSdk;

public class s_2 {
    /** When the sample was taken (ms). */
    public long time;
    /** Its accuracy radius (m). */
    public float accuracy;
}
