// Stand-in for Huawei HMS location-lite's report builder (com.huawei.hms:location), not served by Maven Central: only the members the app calls.
package com.huawei.location.lite.common.report;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportBuilder {
    private final Map<String, String> params = new LinkedHashMap<>();
    private final long startTime = System.currentTimeMillis();

    public ReportBuilder setErrorCode(String errorCode) {
        params.put("errorCode", errorCode);
        return this;
    }

    public ReportBuilder setCostTime() {
        params.put("costTime", String.valueOf(System.currentTimeMillis() - startTime));
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
