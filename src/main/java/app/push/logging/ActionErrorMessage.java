/*
 * Supplies one fixed log text for the push action handler, chosen by the kind given at
 * construction. Kinds 0 to 11 each return their own message, and any other kind returns the
 * invalid-phone-number message. The handler contributes nothing to the text. Because the class is
 * a Function0, the string is produced only when invoke() is called.
 */
package app.push.logging;

import app.dispatch2.PushActionHandler;

import kotlin.jvm.functions.Function0;

// Builds the fixed log messages of PushActionHandler, selected by kind.
public final class ActionErrorMessage implements Function0 {
    /**
     * Fixed at construction, so a given instance always returns the same text.
     */
    public final int kind;
    public final PushActionHandler handler;

    public ActionErrorMessage(PushActionHandler pushActionHandler, int kind) {
        this.kind = kind;
        this.handler = pushActionHandler;
    }

    @Override
    public final Object invoke() {
        // For example, kind 7 returns the share-action text, while kind 12 or -1 returns the
        // phone-number text.
        switch (kind) {
            case 0:
                // getClass() serves only as a null check on the handler, here and in each branch
                // below, and throws NullPointerException when the handler is null.
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler trackAction() : Not a track action.";
            case 1:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler trackAction() : Not a valid track type.";
            case 2:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler navigationAction() : Not a navigation action";
            case 3:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler snoozeAction() : Not a snooze action.";
            case 4:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler remindLaterAction() : Not a remind later action";
            case 5:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler onActionPerformed() : Did not find a suitable action";
            case 6:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler customAction() : Not a custom action";
            case 7:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler shareAction() : Not a share action.";
            case 8:
                this.handler.getClass();
                // Kind 8 ends at the separator, so it carries no detail after the colon.
                return "PushBase_9.2.1_ActionHandler onActionPerformed() : ";
            case 9:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler copyAction() : Not a copy action";
            case 10:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler dismissAction() : Not a dismiss action";
            case 11:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler callAction() : Not a call action.";
            default:
                this.handler.getClass();
                return "PushBase_9.2.1_ActionHandler callAction() : Not a valid phone number";
        }
    }
}
