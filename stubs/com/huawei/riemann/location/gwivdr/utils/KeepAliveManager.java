// Stand-in for com.huawei.riemann.location.gwivdr.utils.KeepAliveManager of the Huawei location SDK
// (HMS is not served by any registry). Only the member the app's merged code calls: the keep-alive
// step, which has no location session to keep alive without HMS.
package com.huawei.riemann.location.gwivdr.utils;

public class KeepAliveManager {
    public static void a(KeepAliveManager manager) {
    }
}
