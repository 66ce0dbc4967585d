/*
 * Supplies a fixed log-message prefix naming a geofence response parser step. Type 0 is for
 * parsing the fetch response, 1 for reading a campaign from JSON, and any other value for parsing
 * a hit response.
 */
package geofence;

import app.push.logging.PushActionHandler;

import kotlin.jvm.functions.Function0;

public final class GeofenceResponseParserMessage implements Function0 {
    public final int type;
    public final PushActionHandler responseParser;

    public GeofenceResponseParserMessage(PushActionHandler responseParser, int type) {
        this.type = type;
        this.responseParser = responseParser;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        PushActionHandler parser = this.responseParser;
        switch (type) {
            case 0:
                // The getClass() call fails with NullPointerException on a null parser before any
                // text is returned.
                parser.getClass();
                return "Geofence_5.0.1_ResponseParser parseFetchResponse() : ";
            case 1:
                parser.getClass();
                return "Geofence_5.0.1_ResponseParser campaignFromJson() : ";
            default:
                parser.getClass();
                return "Geofence_5.0.1_ResponseParser parseHitResponse() : ";
        }
    }
}
