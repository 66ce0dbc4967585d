/*
 * Builds a log line for one of several ActionHandler steps, and only does so when invoke() runs.
 * Each message names the step and appends the string form of the stored Action. The constructor
 * captures the handler, the action and a case index, and invoke() uses that index to choose the
 * message.
 */
package app.inapp3;

import action.Action;
import kotlin.jvm.functions.Function0;

public final class ActionHandlerDetailLogSupplier implements Function0 {
    public final ActionHandler actionHandler;
    public final Action action;

    /**
     * Chooses the message: 0 to 5 select distinct steps, and any other value, including a negative
     * one, falls through to the callAction text.
     */
    public final int caseIndex;

    public ActionHandlerDetailLogSupplier(ActionHandler handler, Action action, int i) {
        this.caseIndex = i;
        this.actionHandler = handler;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Each branch dereferences the handler through getClass() first, so a null handler
                // throws NullPointerException instead of producing a string.
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler navigateAction() : " + this.action;
            case 1:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler conditionAction() : Condition Action: " + this.action;
            case 2:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler shareAction() : " + this.action;
            case 3:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler copyAction() : " + this.action;
            case 4:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler smsAction() : Sms Action: " + this.action;
            case 5:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler userInputAction() : User input action: " + this.action;
            default:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler callAction() : " + this.action;
        }
    }
}
