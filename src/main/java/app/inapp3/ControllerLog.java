/*
 * Supplies one fixed InAppController log message per call of invoke, chosen by the index given at
 * construction, so a caller can hand over a Function0 and the text is only produced when invoke
 * runs. Every branch touches the controller only through getClass, so a null controller makes
 * invoke throw NullPointerException whatever the index. Both fields are final, so repeated calls
 * on one instance return the same string.
 */
package app.inapp3;

import kotlin.jvm.functions.Function0;

public final class ControllerLog implements Function0 {
    /**
     * Selects the message: values 0 to 28 have their own branch, and every other value, negative
     * ones included, falls to the default text.
     */
    public final int caseIndex;
    /**
     * Only touched through getClass, so it never affects the message text, only whether invoke
     * throws when it is null.
     */
    public final InAppController controller;

    public ControllerLog(InAppController controller, int caseIndex) {
        this.caseIndex = caseIndex;
        this.controller = controller;
    }

    /**
     * Returns a String for every index; the Object return type comes from Function0.
     */
    @Override
    public final Object invoke() {
        // Several indices share identical text, for example 6, 8 and 19, or 9 and 10, so a logged
        // line does not by itself show which index produced it.
        switch (this.caseIndex) {
            case 0:
                // getClass is evaluated only for its null dereference; its result is discarded
                // before the literal is returned.
                controller.getClass();
                return "InApp_9.2.1_InAppController initialise() : Initialising Controller for instance";
            case 1:
                controller.getClass();
                return "InApp_9.2.1_InAppController onMetaSyncFailed() : Processing pending getSelfHandledInApp() call";
            case 2:
                controller.getClass();
                return "InApp_9.2.1_InAppController onMetaSyncFailed() : Processing pending getSelfHandledInApps() call";
            case 3:
                controller.getClass();
                return "InApp_9.2.1_InAppController onSessionExpired(): Test InApp Session Expired, terminating the session";
            case 4:
                controller.getClass();
                return "InApp_9.2.1_InAppController onSessionExpired() : Terminating Test InApp Session ";
            case 5:
                controller.getClass();
                return "InApp_9.2.1_InAppController onSessionExpired() : Test InApp Session Termination Task Executed ";
            case 6:
                controller.getClass();
                return "InApp_9.2.1_InAppController schedulePeriodicFlushIfRequired() : ";
            case 7:
                controller.getClass();
                // Index 7 yields this text with the number 20 written into the literal, so the
                // logged value is always 20.
                return "InApp_9.2.1_InAppController schedulePeriodicFlushIfRequired() : Scheduling sync, time: 20";
            case 8:
                controller.getClass();
                return "InApp_9.2.1_InAppController schedulePeriodicFlushIfRequired() : ";
            case 9:
                controller.getClass();
                return "InApp_9.2.1_InAppController clearData() : ";
            case 10:
                controller.getClass();
                return "InApp_9.2.1_InAppController clearData() : ";
            case 11:
                controller.getClass();
                return "InApp_9.2.1_InAppController onMetaSyncSuccess() : ";
            case 12:
                controller.getClass();
                return "InApp_9.2.1_InAppController onMetaSyncSuccess() : Processing pending showInApp()";
            case 13:
                controller.getClass();
                return "InApp_9.2.1_InAppController onMetaSyncSuccess() : Processing pending getSelfHandledInApp()";
            case 14:
                controller.getClass();
                return "InApp_9.2.1_InAppController onMetaSyncSuccess() : Processing pending getSelfHandledInApp()";
            case 15:
                controller.getClass();
                return "InApp_9.2.1_InAppController onMetaSyncSuccess() : Processing pending session triggered inapps";
            case 16:
                controller.getClass();
                return "InApp_9.2.1_InAppController clearTestInAppSession() : Clearing TestInApp Session Data";
            case 17:
                controller.getClass();
                return "InApp_9.2.1_InAppController clearTestInAppSession() : Test InApp Session cleared";
            case 18:
                controller.getClass();
                return "InApp_9.2.1_InAppController schedulePeriodicFlushIfRequired() : Will sync data.";
            case 19:
                controller.getClass();
                return "InApp_9.2.1_InAppController schedulePeriodicFlushIfRequired() : ";
            case 20:
                controller.getClass();
                return "InApp_9.2.1_InAppController showSessionTriggeredInAppIfPossible() : ";
            case 21:
                controller.getClass();
                return "InApp_9.2.1_InAppController showSessionTriggeredInAppIfPossible() : Sdk Instance is not initialised. Cannot process showInApp().";
            case 22:
                controller.getClass();
                return "InApp_9.2.1_InAppController showSessionTriggeredInAppIfPossible() : InApp sync pending.";
            case 23:
                controller.getClass();
                return "InApp_9.2.1_InAppController onAppOpen() : ";
            case 24:
                controller.getClass();
                return "InApp_9.2.1_InAppController showSessionTriggeredInAppIfPossible() : ";
            case 25:
                controller.getClass();
                return "InApp_9.2.1_InAppController shutDownPeriodicFlush() : ";
            case 26:
                controller.getClass();
                return "InApp_9.2.1_InAppController shutDownPeriodicFlush() : Shutting down scheduler.";
            case 27:
                controller.getClass();
                return "InApp_9.2.1_InAppController onLogout() : ";
            case 28:
                controller.getClass();
                return "InApp_9.2.1_InAppController removeContextBasedInAppsIfRequired() : ";
            // Reached for any index outside 0 to 28, such as 29 or -1, and returns the
            // removeContextBasedInAppsIfRequired null-activity message.
            default:
                controller.getClass();
                return "InApp_9.2.1_InAppController removeContextBasedInAppsIfRequired() : activity instance can't be null ";
        }
    }
}
