/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity, UCS credential), which no registry
 * serves: the analytics sink its credential code is given, which takes one report per event.
 */
package com.huawei.wisesecurity.ucs.credential.outer;

import android.content.Context;

import com.huawei.wisesecurity.kfs.ha.message.BaseReportMsgBuilder;

public interface HACapability {
    void onEvent(Context context, String eventId, BaseReportMsgBuilder payload);
}
