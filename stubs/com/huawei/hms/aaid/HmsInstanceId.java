/*
 * Stand-in for Huawei Mobile Services push (com.huawei.hms:push), which Maven Central does not
 * serve. It holds only the members this app and OneSignal's HMS bridge call; no HMS core runs
 * behind it, so no message or token ever arrives.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Without HMS core on the device there is no token. */
    public String getToken(String appId, String scope) throws ApiException {
        return null;
    }
}
