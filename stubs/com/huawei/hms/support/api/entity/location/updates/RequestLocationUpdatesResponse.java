// Stand-in for Huawei's location kit (com.huawei.hms:location), which no registry here serves: only the
// members the app's merged adapter (app.wrapper.DelegatingAdapter) uses.
package com.huawei.hms.support.api.entity.location.updates;

/** The (empty) answer to a request for location updates. */
public class RequestLocationUpdatesResponse {
}
