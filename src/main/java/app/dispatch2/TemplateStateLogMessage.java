/*
 * Lazily builds a log line that reports the rich-template state, under the handleNotification
 * prefix for index 0 or the buildTemplate prefix for any other index. Each branch first
 * null-checks handler through getClass.
 */
package app.dispatch2;

import app.notification.RichPushTemplateState;

import kotlin.jvm.functions.Function0;

public final class TemplateStateLogMessage implements Function0 {
    public final int caseIndex;
    public final PushNotificationManager handler;
    public final RichPushTemplateState templateState;

    public TemplateStateLogMessage(PushNotificationManager handler, RichPushTemplateState templateState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
        this.templateState = templateState;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    handler.getClass();
                    // The state is appended through its toString, or as "null" when templateState
                    // is null, without throwing.
                    return "PushBase_9.2.1_NotificationHandler handleNotification() : Template State: " + templateState;
                }
            default:
                {
                    handler.getClass();
                    return "PushBase_9.2.1_NotificationHandler buildTemplate() : Template State: " + templateState;
                }
        }
    }
}
