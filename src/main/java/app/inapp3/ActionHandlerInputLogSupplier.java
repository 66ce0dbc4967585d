package app.inapp3;

import kotlin.jvm.functions.Function0;

public final class ActionHandlerInputLogSupplier implements Function0 {
    public final ActionHandler actionHandler;
    /**
     * Appended as-is after the message; Java string concatenation renders a null reference as the
     * text null, so a null value here does not throw.
     */
    public final String text;

    /**
     * Values 0 to 9 select fixed messages, and any other value gives the trackEvent blank-name
     * message. For example, 4 yields the copy-action "Text to copy is blank, aborting " prefix
     * followed by text.
     */
    public final int caseIndex;

    public ActionHandlerInputLogSupplier(ActionHandler handler, String str, int i) {
        this.caseIndex = i;
        this.actionHandler = handler;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Dereferencing the handler through getClass() means a null handler throws
                // NullPointerException before any message is built.
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler shareAction() : Not a valid share action. " + this.text;
            case 1:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler shareAction() : Text empty, aborting. " + this.text;
            case 2:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler trackAction() : Not a valid track action. " + this.text;
            case 3:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler copyAction() : Not a valid copy action, " + this.text;
            case 4:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler copyAction() : Text to copy is blank, aborting " + this.text;
            case 5:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler smsAction() : Not a valid sms action. " + this.text;
            case 6:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler smsAction() : Number or message is null, " + this.text;
            case 7:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler callAction() : Not a valid call action. " + this.text;
            case 8:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler callAction() : Empty/Invalid number. " + this.text;
            case 9:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler trackUserAttribute() : Attribute name is blank, cannot track, " + this.text;
            // Reached for 10 and for every out-of-range index, so any new message needs its own
            // case label above this one.
            default:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler trackEvent() : Event name is blank, cannot track. " + this.text;
        }
    }
}
