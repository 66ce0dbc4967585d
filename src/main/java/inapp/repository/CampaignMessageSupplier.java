/*
 * Maps kind to a fixed LocalRepositoryImpl log prefix: 0 addTestInAppEvent, 1
 * updateStateForCampaign, 2 getCampaignById, 3 campaignsEligibleForDeletion, and any other value
 * the writeStats notice.
 */
package inapp.repository;

public final class CampaignMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LocalRepositoryImpl repository;

    public CampaignMessageSupplier(final LocalRepositoryImpl localRepositoryImpl, int n) {
        this.kind = n;
        this.repository = localRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        LocalRepositoryImpl localRepositoryImpl = this.repository;
        switch (n) {
            case 0:
                // getClass on the repository only throws NullPointerException when it is null;
                // nothing from the repository goes into the text.
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl addTestInAppEvent(): ";
            case 1:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl updateStateForCampaign() : ";
            case 2:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getCampaignById() : ";
            case 3:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl campaignsEligibleForDeletion() : ";
        }
        // The fallback is the only branch whose text is a full sentence rather than a prefix
        // ending in a colon.
        localRepositoryImpl.getClass();
        return "InApp_9.2.1_LocalRepositoryImpl writeStats(): will write in-app stats to storage.";
    }
}
