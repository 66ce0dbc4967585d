// Stand-in for Huawei HMS location-lite's report sink (com.huawei.hms:location), not served by Maven Central: only the members the app calls.
// With no HMS core on the device, reports are kept in memory and not sent.
package com.huawei.location.lite.common.report;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    private final List<ReportBuilder> reports = new ArrayList<>();
    private final List<Object[]> events = new ArrayList<>();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onReport(ReportBuilder builder) {
        reports.add(builder);
    }

    public synchronized void onMaintReport(ReportBuilder builder) {
        reports.add(builder);
    }

    // An analytics event (its type, id and fields), kept like the reports.
    public synchronized void onEvent(int type, String eventId, Map<String, String> data) {
        events.add(new Object[] {type, eventId, new LinkedHashMap<>(data)});
    }
}
