// Stand-in for Huawei HMS scan kit (com.huawei.hms:scan), not served by Maven Central: only the members the app calls.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
