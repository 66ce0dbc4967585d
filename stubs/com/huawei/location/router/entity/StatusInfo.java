// Stand-in for Huawei's location kit (com.huawei.hms:location), which no registry here serves: only the
// members the app's merged adapter (app.wrapper.DelegatingAdapter) uses.
package com.huawei.location.router.entity;

/** The status a location-kit router response carries: status code, error code and message. */
public class StatusInfo {
    public final int statusCode;
    public final int errorCode;
    public final String errorReason;

    public StatusInfo(int statusCode, int errorCode, String errorReason) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.errorReason = errorReason;
    }
}
