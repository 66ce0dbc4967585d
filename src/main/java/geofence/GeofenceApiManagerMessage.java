/*
 * Supplies a fixed log-message prefix naming a geofence API manager operation, picked by type: 0
 * for the fetch call, anything else for the hit call.
 */
package geofence;

import app.request.QueryParamAppender;

import kotlin.jvm.functions.Function0;

public final class GeofenceApiManagerMessage implements Function0 {
    public final int type;
    public final QueryParamAppender apiManager;

    public GeofenceApiManagerMessage(QueryParamAppender apiManager, int type) {
        this.type = type;
        this.apiManager = apiManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // getClass() throws NullPointerException when apiManager is null, so no prefix is
                // returned then.
                this.apiManager.getClass();
                return "Geofence_5.0.1_ApiManager fetchGeofence() : ";
            default:
                this.apiManager.getClass();
                return "Geofence_5.0.1_ApiManager geofenceHit() : ";
        }
    }
}
