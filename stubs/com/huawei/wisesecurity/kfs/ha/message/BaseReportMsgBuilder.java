/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity, KFS analytics), which no registry
 * serves: a report's fields, as an analytics event carries them.
 */
package com.huawei.wisesecurity.kfs.ha.message;

import java.util.LinkedHashMap;

public class BaseReportMsgBuilder {
    protected final LinkedHashMap<String, String> data = new LinkedHashMap<>();

    public LinkedHashMap<String, String> getData() {
        return data;
    }
}
