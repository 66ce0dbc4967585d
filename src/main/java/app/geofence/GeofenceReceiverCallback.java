/*
 * Adapts two static helpers of GeoFenceBroadcastReceiver into a Kotlin Function0, binding one
 * receiver and a case number so the chosen helper runs with that receiver when invoke is called.
 */
package app.geofence;

import com.moengage.geofence.internal.GeoFenceBroadcastReceiver;

import kotlin.jvm.functions.Function0;

public final class GeofenceReceiverCallback implements Function0 {
    public final int caseId;
    public final GeoFenceBroadcastReceiver receiver;

    public GeofenceReceiverCallback(GeoFenceBroadcastReceiver geoFenceBroadcastReceiver, int i) {
        this.caseId = i;
        this.receiver = geoFenceBroadcastReceiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 calls b; any other value, not only 1, calls a; the helper's result is returned
        // unchanged.
        switch (this.caseId) {
            case 0:
                return GeoFenceBroadcastReceiver.b(this.receiver);
            default:
                return GeoFenceBroadcastReceiver.a(this.receiver);
        }
    }
}
