// Stand-in for an internal helper of Huawei HMS location (com.huawei.hms:location), not served by Maven Central:
// only the static task the app's merged deferred runnable (DeferredRunnable kind 6) calls; its body is unknown,
// so it does nothing here.
package com.huawei.hms.locationSdk;

public final class w0 {
    private w0() {}

    public static void e() {
    }
}
