// Stand-in for Huawei HMS (com.huawei.hmf:tasks), not served by Maven Central: only the members the app calls.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
