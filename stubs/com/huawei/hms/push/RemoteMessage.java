/*
 * Stand-in for Huawei Mobile Services push (com.huawei.hms:push), which Maven Central does not
 * serve. It holds only the members this app and OneSignal's HMS bridge call; no HMS core runs
 * behind it, so no message or token ever arrives.
 */
package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String data;
    private final Map<String, String> dataOfMap;

    public RemoteMessage(String data, Map<String, String> dataOfMap) {
        this.data = data;
        this.dataOfMap = dataOfMap == null ? new HashMap<>() : dataOfMap;
    }

    public String getData() {
        return data;
    }

    public Map<String, String> getDataOfMap() {
        return dataOfMap;
    }
}
