// Stand-in for com.huawei.location.router.RouterTaskHandler of the Huawei location SDK (HMS is not
// served by any registry). Only the member the app's copy calls: the constructor app/router uses.
package com.huawei.location.router;

public class RouterTaskHandler {
    public RouterTaskHandler(Object handler) {
    }
}
