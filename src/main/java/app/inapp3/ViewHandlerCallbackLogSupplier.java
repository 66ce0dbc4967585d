package app.inapp3;

import kotlin.jvm.functions.Function0;
import model.InAppCallbackKey;

public final class ViewHandlerCallbackLogSupplier implements Function0 {
    public final StorageHandler viewHandler;
    public final InAppCallbackKey callbackKey;

    public final int caseIndex;

    public ViewHandlerCallbackLogSupplier(StorageHandler storageHandler, InAppCallbackKey inAppCallbackKey, int i) {
        this.caseIndex = i;
        this.viewHandler = storageHandler;
        this.callbackKey = inAppCallbackKey;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches return identical text, so the case index has no effect on the output. A
        // null callbackKey throws NullPointerException on the id read.
        switch (this.caseIndex) {
            case 0:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler removeAutoDismissRunnable() : removing callback for " + this.callbackKey.id;
            default:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler removeAutoDismissRunnable() : removing callback for " + this.callbackKey.id;
        }
    }
}
