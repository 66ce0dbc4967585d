package app.inapp3;

import kotlin.jvm.functions.Function0;

public final class ViewHandlerLogSupplier implements Function0 {
    public final StorageHandler viewHandler;

    /**
     * Values 0 to 16 have labels, and anything else, including negatives, gives the
     * getAutoDismissRunnableForCampaign "closed before being dismissed" text.
     */
    public final int caseIndex;

    public ViewHandlerLogSupplier(StorageHandler storageHandler, int i) {
        this.caseIndex = i;
        this.viewHandler = storageHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Auto-dismiss texts sit at 0, 6, 11, 12 and the default; removeViewFromHierarchy at 1 to
        // 5; dismissInApp at 7 and 14; addInAppToViewHierarchy at 13, 15 and 16. Indexes 8, 9 and
        // 10 cover building, the size check and attaching.
        switch (this.caseIndex) {
            case 0:
                // Each branch calls getClass() on the stored handler, so a null handler throws
                // NullPointerException before a message is returned.
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler getAutoDismissRunnableForCampaign() : ";
            case 1:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler removeViewFromHierarchy() : ";
            // Indexes 1 and 2 return the same text, as do 11 and 12, so the log line alone cannot
            // show which of each pair was used.
            case 2:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler removeViewFromHierarchy() : ";
            case 3:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler removeViewFromHierarchy() : adding primary container style";
            case 4:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler removeViewFromHierarchy() : primary container for native InApp can't be null";
            case 5:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler removeViewFromHierarchy() : will remove view";
            case 6:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler removeAllAutoDismissRunnable() : ";
            case 7:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler dismissInApp() : view can't be null";
            case 8:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler buildInApp() : ";
            case 9:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler canShowInApp() : Cannot show in-app, view dimensions exceed device dimensions.";
            case 10:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler showInApp() : Will attach in-app to SDK activity.";
            case 11:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler clearAutoDismissCacheForActivity() : ";
            case 12:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler clearAutoDismissCacheForActivity() : ";
            case 13:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler addInAppToViewHierarchy() : HTML InApp Creation failed.";
            case 14:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler dismissInApp() : ";
            case 15:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler addInAppToViewHierarchy() : Cannot add InApp to view hierarchy";
            case 16:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler addInAppToViewHierarchy() : ";
            default:
                this.viewHandler.getClass();
                return "InApp_9.2.1_ViewHandler getAutoDismissRunnableForCampaign() : InApp was closed  before being dismissed.";
        }
    }
}
