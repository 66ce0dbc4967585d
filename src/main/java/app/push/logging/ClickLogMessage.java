/*
 * Returns a fixed click handler log text for the kind given at construction. Kinds 0 to 4 are
 * onClick and dismiss-after-click messages, and any other kind returns the click-intent-flags
 * message.
 */
package app.push.logging;

import app.dispatch2.ClickHandler;

import kotlin.jvm.functions.Function0;

// Builds the fixed log messages of ClickHandler, selected by kind.
public final class ClickLogMessage implements Function0 {
    public final int kind;
    public final ClickHandler handler;

    public ClickLogMessage(ClickHandler clickHandler, int kind) {
        this.kind = kind;
        this.handler = clickHandler;
    }

    @Override
    public final Object invoke() {
        // For example, kind 3 returns the persistent-notification text, while kind 9 returns the
        // intent-flags text.
        switch (kind) {
            case 0:
                this.handler.getClass();
                // Kinds 0, 1, 4 and the default end at the separator and carry no detail of their
                // own; kinds 1 and 4 return identical text.
                return "PushBase_9.2.1_ClickHandler onClick() : ";
            case 1:
                this.handler.getClass();
                return "PushBase_9.2.1_ClickHandler dismissNotificationAfterClick() : ";
            case 2:
                this.handler.getClass();
                return "PushBase_9.2.1_ClickHandler dismissNotificationAfterClick() : Notification dismiss is disabled, will not dismiss";
            case 3:
                this.handler.getClass();
                return "PushBase_9.2.1_ClickHandler dismissNotificationAfterClick() : Persistent notification, will not dismiss.";
            case 4:
                this.handler.getClass();
                return "PushBase_9.2.1_ClickHandler dismissNotificationAfterClick() : ";
            default:
                this.handler.getClass();
                return "PushBase_9.2.1_ClickHandler getClickIntentFlags() : ";
        }
    }
}
