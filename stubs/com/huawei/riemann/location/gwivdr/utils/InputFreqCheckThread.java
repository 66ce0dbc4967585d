// Stand-in for com.huawei.riemann.location.gwivdr.utils.InputFreqCheckThread of the Huawei location
// SDK (HMS is not served by any registry). Only the member the app's merged code calls: the
// thread's check step, which has no sensor or GNSS input to check without HMS.
package com.huawei.riemann.location.gwivdr.utils;

public class InputFreqCheckThread {
    public static void a(InputFreqCheckThread thread) {
    }
}
