/*
 * Lazily yields log text for GeofenceController through Kotlin's Function0. The constructor binds
 * a controller and a case number, and each invoke returns the fixed message for that case, naming
 * the method being logged: clearData, setGeofence, onGeofenceHit, fetchAndUpdateFences, initialise
 * or onAppOpen. Nothing is read from the controller; it is only dereferenced.
 */
package app.geofence;

import kotlin.jvm.functions.Function0;

public final class GeofenceControllerLogPrefix implements Function0 {
    /**
     * Selects the message; values 0 to 12 have their own branches and every other value uses the
     * onAppOpen default.
     */
    public final int caseId;
    public final GeofenceController controller;

    public GeofenceControllerLogPrefix(GeofenceController geofenceController, int i) {
        this.caseId = i;
        this.controller = geofenceController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several cases share text: 0 and 7 both give the clearData prefix, 5, 6 and 9 give the
        // same onGeofenceHit prefix, and 11 matches the default, so caseId 13 returns the same
        // string as 11.
        switch (this.caseId) {
            case 0:
                // getClass is called only for its side effect: a null controller throws
                // NullPointerException before any string is returned, here and in every other
                // branch.
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController clearData() : ";
            case 1:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController fetchAndUpdateFences() : Account or SDK Disabled.";
            case 2:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController fetchAndUpdateFences() : ";
            case 3:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController setGeofence() : ";
            case 4:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController setGeofence() : Fences set";
            case 5:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController onGeofenceHit() : ";
            case 6:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController onGeofenceHit() : ";
            case 7:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController clearData() : ";
            case 8:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController onGeofenceHit() : Account or SDK Disabled.";
            case 9:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController onGeofenceHit() : ";
            case 10:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController initialise() : Initialising Controller for instance";
            case 11:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController onAppOpen() : ";
            case 12:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController onAppOpen() : Location fetch complete";
            default:
                this.controller.getClass();
                return "Geofence_5.0.1_GeofenceController onAppOpen() : ";
        }
    }
}
