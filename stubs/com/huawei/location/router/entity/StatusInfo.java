// Stand-in for com.huawei.location.router.entity.StatusInfo of the Huawei location SDK (HMS is not
// served by any registry). Only the member the app's copy calls: a status code with its reason.
package com.huawei.location.router.entity;

public class StatusInfo {
    private final int statusCode;
    private final int errorCode;
    private final String statusMessage;

    public StatusInfo(int statusCode, int errorCode, String statusMessage) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.statusMessage = statusMessage;
    }
}
