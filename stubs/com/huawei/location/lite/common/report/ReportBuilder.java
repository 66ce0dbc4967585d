// Stand-in for Huawei HMS location-lite's report builder (com.huawei.hms:location), not served by Maven Central: only the members the app calls.
package com.huawei.location.lite.common.report;

import com.huawei.wisesecurity.kfs.ha.message.BaseReportMsgBuilder;

import java.util.Map;

// Its fields are the security kit's report fields, so the kit's analytics sink takes it as a report.
public class ReportBuilder extends BaseReportMsgBuilder {
    private final Map<String, String> params = data;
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
