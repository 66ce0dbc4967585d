/*
 * Returns through Kotlin's Function0 a fixed GeofenceManager log prefix picked by the case number
 * bound at construction, after dereferencing the bound manager.
 */
package app.geofence;

import kotlin.jvm.functions.Function0;

public final class GeofenceManagerLogPrefix implements Function0 {
    public final int caseId;
    public final GeofenceManager manager;

    public GeofenceManagerLogPrefix(GeofenceManager geofenceManager, int i) {
        this.caseId = i;
        this.manager = geofenceManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 gives the onGeofenceHit prefix; case 1 and every other value give the same
        // onStopGeofenceMonitoring prefix, and a null manager throws NullPointerException at
        // getClass.
        switch (this.caseId) {
            case 0:
                this.manager.getClass();
                return "Geofence_5.0.1_GeofenceManager onGeofenceHit() : ";
            case 1:
                this.manager.getClass();
                return "Geofence_5.0.1_GeofenceManager onStopGeofenceMonitoring() : ";
            default:
                this.manager.getClass();
                return "Geofence_5.0.1_GeofenceManager onStopGeofenceMonitoring() : ";
        }
    }
}
