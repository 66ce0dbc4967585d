/*
 * Returns fixed log text for the display checks of a push, with no data taken from the payload.
 * Type 0 marks the start of the current-state check, 1 an invalid payload, and any other value
 * missing display metadata.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

public final class DisplayCriteriaLogger implements Function0 {
    public final int type;
    public final PushActionHandler handler;

    public DisplayCriteriaLogger(PushActionHandler pushActionHandler, int i) {
        this.type = i;
        this.handler = pushActionHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Calling getClass() on a null handler throws NullPointerException, so no text is
                // returned in that case.
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator canShowPushNotificationInCurrentState() : Check if notification can be shown in current state.";
            case 1:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator hasMinimumDisplayCriteriaMet() : Not a valid payload.";
            default:
                this.handler.getClass();
                return "PushBase_9.2.1_ConditionValidator hasMinimumDisplayCriteriaMet() : required meta to display push is missing";
        }
    }
}
