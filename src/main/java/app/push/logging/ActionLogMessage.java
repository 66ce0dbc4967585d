/*
 * Produces a push action handler log line on invoke(), selected by the kind fixed at construction.
 * Most kinds append the action's string form. Kinds 0 to 7 each name one handler method, kind 8
 * builds the dismiss text, and any other kind builds the call-action text. The handler is only
 * null-checked through getClass().
 */
package app.push.logging;

import app.dispatch2.PushActionHandler;

import kotlin.jvm.functions.Function0;

// Builds the log messages of PushActionHandler that include the action, selected by kind.
public final class ActionLogMessage implements Function0 {
    public final int kind;
    /**
     * It is appended by string concatenation, so a null action prints as null instead of failing.
     */
    public final app.actions.PushAction action;
    public final PushActionHandler handler;

    public ActionLogMessage(PushActionHandler pushActionHandler, app.actions.PushAction pushAction, int kind) {
        this.kind = kind;
        this.handler = pushActionHandler;
        this.action = pushAction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.handler.getClass();
                // For example, kind 3 with an action whose string form is X gives the
                // snoozeAction() text followed by X.
                return "PushBase_9.2.1_ActionHandler onActionPerformed() : " + this.action;
            case 1:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler trackAction() : Action: " + this.action;
            case 2:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler navigationAction() : Navigation action " + this.action;
            case 3:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler snoozeAction() : Action: " + this.action;
            case 4:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler remindLaterAction() : Remind Later action: " + this.action;
            case 5:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler customAction() : Action: " + this.action;
            case 6:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler shareAction() : Action: " + this.action;
            case 7:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler copyAction() : Action: " + this.action;
            case 8:
                // Only kind 8 casts the action, so here it must be a DismissAction or
                // ClassCastException is thrown; this is also the one branch without the handler
                // null check.
                actions.DismissAction dismissAction = (actions.DismissAction) this.action;
                StringBuilder sb = new StringBuilder("PushBase_9.2.1_ActionHandler dismissAction() : Dismissing notification with tag : ");
                sb.append((String) null);
                return sb.toString();
            default:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler callAction() : Action: " + this.action;
        }
    }
}
