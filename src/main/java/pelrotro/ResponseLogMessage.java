/*
 * Supplies fixed log text for the response parser: kind 0 names the sync-response step, and any
 * other kind names the success-response step.
 */
package pelrotro;

import app.sync.InAppTestPayload;

import kotlin.jvm.functions.Function0;

public final class ResponseLogMessage implements Function0 {
    public final int kind;
    public final InAppTestPayload payload;

    public ResponseLogMessage(InAppTestPayload inAppTestPayload, int kind) {
        this.kind = kind;
        this.payload = inAppTestPayload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        InAppTestPayload inAppTestPayload = this.payload;
        switch (kind) {
            case 0:
                // getClass here only forces a null check, throwing NullPointerException if the
                // payload is null; its result is unused.
                inAppTestPayload.getClass();
                return "PelroTro_6.1.0_ResponseParser parseSyncResponse() : ";
            default:
                inAppTestPayload.getClass();
                return "PelroTro_6.1.0_ResponseParser processSuccessResponse() : ";
        }
    }
}
