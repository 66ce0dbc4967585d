/*
 * Returns one of three fixed log messages chosen by kind: 0 for tracking screen names, 1 for
 * filtering them, and any other value for the case where no names will be tracked.
 */
package core.tracking;

public final class ScreenNameMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final app.push.logging.PushActionHandler handler;

    public ScreenNameMessageSupplier(app.push.logging.PushActionHandler handler, int n) {
        this.kind = n;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        app.push.logging.PushActionHandler handler = this.handler;
        switch (n) {
            case 0:
                // handler is only dereferenced, so a null handler throws NullPointerException
                // before any message is returned.
                handler.getClass();
                return "Core_ScreenNameTrackingHelper trackScreenNames() : Tracking Screen Names ";
            case 1:
                handler.getClass();
                return "Core_ScreenNameTrackingHelper getWhiteListedScreenNames(): Filtering Screen Names";
        }
        handler.getClass();
        return "Core_ScreenNameTrackingHelper getWhiteListedScreenNames(): No Screen names will be tracked.";
    }
}
