// Stand-in for com.huawei.location.RequestLocationUpdatesTaskCall of the Huawei location SDK (HMS is not
// served by any registry). Only the members the app's copy calls: the task runs a router response and
// completes with one.
package com.huawei.location;

import com.huawei.location.router.RouterResponse;

public class RequestLocationUpdatesTaskCall {
    public void doExecute(RouterResponse response) {
    }

    public void onComplete(RouterResponse response) {
    }
}
