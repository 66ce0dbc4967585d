package app.inapp3;

import inapp.config.InAppConfigMeta;
import kotlin.jvm.functions.Function0;
import app.text.TextBuilders;

public final class ViewHandlerDismissLogSupplier implements Function0 {
    public final StorageHandler viewHandler;
    public final InAppConfigMeta dismissEvent;

    public final int caseIndex;

    public ViewHandlerDismissLogSupplier(StorageHandler storageHandler, InAppConfigMeta inAppConfigMeta, int i) {
        this.caseIndex = i;
        this.viewHandler = storageHandler;
        this.dismissEvent = inAppConfigMeta;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.viewHandler.getClass();
                // Uses the meta's string conversion, so a null meta prints as null here but throws
                // in the other two branches.
                return "InApp_9.2.1_ViewHandler dismissInApp() : " + this.dismissEvent;
            case 1:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler onAutoDismiss() : campaignId: " + this.dismissEvent.campaignId;
            default:
                StringBuilder builder = new StringBuilder("InApp_9.2.1_ViewHandler dismissInApp() : ");
                this.viewHandler.getClass();
                // The builder, the campaign id and the removed-from-hierarchy suffix are passed to
                // TextBuilders.appendTwoStrings, and its result is the message.
                return TextBuilders.appendTwoStrings(builder, this.dismissEvent.campaignId, " removed from hierarchy");
        }
    }
}
