package app.inapp3;

import kotlin.jvm.functions.Function0;

public final class ActionHandlerLogSupplier implements Function0 {
    public final ActionHandler actionHandler;

    /**
     * Values 0 to 18 have their own labels, and anything else, including negatives, returns the
     * ratingChangeAction prefix also returned by index 1.
     */
    public final int caseIndex;

    public ActionHandlerLogSupplier(ActionHandler handler, int i) {
        this.caseIndex = i;
        this.actionHandler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 3 and 5, 7 and 8, 11 and 13, and 17 and 18 each return identical text, so the
        // resulting log line does not show which of the pair was used.
        switch (this.caseIndex) {
            case 0:
                // Each branch calls getClass() on the handler, so a null handler throws
                // NullPointerException instead of returning a message.
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler onActionPerformed() : ";
            case 1:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler ratingChangeAction() : ";
            case 2:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler navigateAction() : Web View Disabled.";
            case 3:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler conditionAction() : ";
            case 4:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler userInputAction() : ";
            case 5:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler conditionAction() : ";
            case 6:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler shareAction() : Will try to share text";
            case 7:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler setTextAction() : ";
            case 8:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler setTextAction() : ";
            case 9:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler trackAction() : ";
            case 10:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler smsAction() : will try to trigger sms intent";
            case 11:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler requestNotificationPermissionAction() : ";
            case 12:
                this.actionHandler.getClass();
                // Only the wording refers to the platform SDK level; this class makes no version
                // check itself and returns the text whenever index 12 is passed.
                return "InApp_9.2.1_ActionHandler requestNotificationPermissionAction() : SDK version is < 33, redirecting to Notification Settings page.";
            case 13:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler requestNotificationPermissionAction() : ";
            case 14:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler callAction() : Will try to trigger call intent";
            case 15:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler userInputAction() : Did not find widget for id";
            case 16:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler trackEvent() : ";
            case 17:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler navigateToNotificationSettingsAction() : ";
            case 18:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler navigateToNotificationSettingsAction() : ";
            // Covers index 19 and any unlisted value, returning the same string as index 1.
            default:
                this.actionHandler.getClass();
                return "InApp_9.2.1_ActionHandler ratingChangeAction() : ";
        }
    }
}
