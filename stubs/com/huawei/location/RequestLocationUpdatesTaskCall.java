// Stand-in for Huawei's location kit (com.huawei.hms:location), which no registry here serves: only the
// members the app's merged adapter (app.wrapper.DelegatingAdapter) uses.
package com.huawei.location;

import com.huawei.location.router.RouterResponse;

/** The task call of a request for location updates: it takes the router's responses. */
public class RequestLocationUpdatesTaskCall {
    /** The last response handed to the call. */
    public RouterResponse response;
    /** Whether the call has completed. */
    public boolean completed;

    public void doExecute(RouterResponse response) {
        this.response = response;
    }

    public void onComplete(RouterResponse response) {
        this.response = response;
        this.completed = true;
    }
}
