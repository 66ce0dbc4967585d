/*
 * Returns fixed log text for logging notification clicks and for server sync. The click handler is
 * only touched through getClass(), which throws NullPointerException if the handler is null.
 */
package app.dispatch2;

import kotlin.jvm.functions.Function0;

public final class PushProcessorLogger implements Function0 {
    public final int type;
    public final ClickHandler clickHandler;

    public PushProcessorLogger(ClickHandler clickHandler, int i) {
        this.type = i;
        this.clickHandler = clickHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Types 0 and 2 give the same SDK-disabled text, and 1 and 3 the same bare prefix. Type 4
        // marks the start of the sync, and any other value, negatives included, gives the sync
        // prefix.
        switch (this.type) {
            case 0:
                this.clickHandler.getClass();
                return "PushBase_9.2.1_PushProcessor logNotificationClicked() : SDK Disabled.";
            case 1:
                this.clickHandler.getClass();
                return "PushBase_9.2.1_PushProcessor logNotificationClicked() : ";
            case 2:
                this.clickHandler.getClass();
                return "PushBase_9.2.1_PushProcessor logNotificationClicked() : SDK Disabled.";
            case 3:
                this.clickHandler.getClass();
                return "PushBase_9.2.1_PushProcessor logNotificationClicked() : ";
            case 4:
                this.clickHandler.getClass();
                return "PushBase_9.2.1_PushProcessor serverSyncIfRequired() : Sync APIs if required.";
            default:
                this.clickHandler.getClass();
                return "PushBase_9.2.1_PushProcessor serverSyncIfRequired() : ";
        }
    }
}
