// Stand-in for com.huawei.location.router.RouterResponse of the Huawei location SDK (HMS is not
// served by any registry). Only the member the app's copy calls: a response body with its status.
package com.huawei.location.router;

import com.huawei.location.router.entity.StatusInfo;

public class RouterResponse {
    private final String body;
    private final StatusInfo statusInfo;

    public RouterResponse(String body, StatusInfo statusInfo) {
        this.body = body;
        this.statusInfo = statusInfo;
    }
}
