// Stand-in for com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesResponse of the
// Huawei location SDK (HMS is not served by any registry). Only the member the app's copy calls: the
// empty response it serializes.
package com.huawei.hms.support.api.entity.location.updates;

public class RequestLocationUpdatesResponse {
}
