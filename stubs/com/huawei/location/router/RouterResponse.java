// Stand-in for Huawei's location kit (com.huawei.hms:location), which no registry here serves: only the
// members the app's merged adapter (app.wrapper.DelegatingAdapter) uses.
package com.huawei.location.router;

import com.huawei.location.router.entity.StatusInfo;

/** A location-kit router response: its JSON body and status. */
public class RouterResponse {
    public final String body;
    public final StatusInfo statusInfo;

    public RouterResponse(String body, StatusInfo statusInfo) {
        this.body = body;
        this.statusInfo = statusInfo;
    }
}
