/*
 * Returns a fixed redirection handler log text for the kind given at construction when invoke()
 * runs. Kinds 0 to 8 each have their own text, and any other kind gives the not-a-valid-action
 * text that ends in a period. The handler is only null-checked through getClass() and adds nothing
 * to the text.
 */
package app.push.logging;

import kotlin.jvm.functions.Function0;

// Builds the fixed log messages of RedirectionHandler, selected by kind.
public final class RedirectionLogMessage implements Function0 {
    public final int kind;
    /**
     * RedirectionHandler is used without an import, so it resolves within this package.
     */
    public final RedirectionHandler handler;

    public RedirectionLogMessage(RedirectionHandler redirectionHandler, int kind) {
        this.kind = kind;
        this.handler = redirectionHandler;
    }

    @Override
    public final Object invoke() {
        // For example, kind 4 returns the deeplink-inflation text, while kind 20 falls to the
        // default.
        switch (kind) {
            case 0:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler onHandleRedirection() : Will redirect user";
            case 1:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler handleNonDefaultClickAction() : synthesizing back-stack";
            case 2:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler handleNonDefaultClickAction() : ";
            case 3:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler onHandleRedirection() : Processing default notification click";
            case 4:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler onHandleRedirection() : Will inflate deeplink";
            case 5:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler onHandleRedirection() : building back-stack";
            case 6:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler onHandleRedirection() : ";
            case 7:
                this.handler.getClass();
                // Kind 7 and the default differ only in the final period, so the two lines look
                // almost the same in a log.
                return "PushBase_9.2.1_RedirectionHandler handleNonDefaultClickAction() : Not a valid action";
            case 8:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler handleNonDefaultClickAction() : Web View Disabled";
            default:
                this.handler.getClass();
                return "PushBase_9.2.1_RedirectionHandler handleNonDefaultClickAction() : Not a valid action.";
        }
    }
}
