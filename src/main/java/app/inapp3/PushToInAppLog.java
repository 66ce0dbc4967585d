/*
 * Returns one of four fixed PushToInAppHandler messages picked by the constructor's index; index 3
 * and any value outside 0 to 3 give the legacy-meta text. The handler is used only through
 * getClass, which throws when it is null.
 */
package app.inapp3;

import app.sync.InAppTestPayload;

import kotlin.jvm.functions.Function0;

public final class PushToInAppLog implements Function0 {
    /**
     * Fixed at construction, it alone decides which text invoke returns.
     */
    public final int caseIndex;
    public final InAppTestPayload handler;

    public PushToInAppLog(InAppTestPayload handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                handler.getClass();
                return "InApp_9.2.1_PushToInAppHandler shownInApp() : ";
            case 1:
                handler.getClass();
                return "InApp_9.2.1_PushToInAppHandler shownInApp(): Push Payload moe_cid_attr Attribute Not found ";
            case 2:
                handler.getClass();
                return "InApp_9.2.1_PushToInAppHandler getTestInAppDataFromPushPayload() : New TestInApp Meta";
            default:
                handler.getClass();
                return "InApp_9.2.1_PushToInAppHandler getTestInAppDataFromPushPayload() : Legacy meta";
        }
    }
}
