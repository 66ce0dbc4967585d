/*
 * Maps an int kind to fixed LocalRepositoryImpl log messages through thirty branches: kinds 0 to
 * 28 each have a case, and any other value falls through to the deleteTestInAppData prefix. The
 * repository field is only null-checked through getClass, so the text never depends on its state.
 * Several kinds share identical text, so the output alone cannot tell those kinds apart.
 */
package inapp.repository;

public final class LocalRepositoryMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LocalRepositoryImpl repository;

    public LocalRepositoryMessageSupplier(final LocalRepositoryImpl localRepositoryImpl, int n) {
        this.kind = n;
        this.repository = localRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        LocalRepositoryImpl localRepositoryImpl = this.repository;
        switch (n) {
            case 0:
                localRepositoryImpl.getClass();
                // Unlike most prefixes here, this one ends in a colon with no following space.
                return "InApp_9.2.1_LocalRepositoryImpl deleteExpiredCampaignsFromDb() :";
            case 1:
                localRepositoryImpl.getClass();
                // Prefix for writeStats; the fallback of CampaignMessageSupplier gives a
                // different, full-sentence writeStats text.
                return "InApp_9.2.1_LocalRepositoryImpl writeStats() : ";
            case 2:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getTriggerCampaigns() : ";
            case 3:
                localRepositoryImpl.getClass();
                // Kinds 3 and 4 return the same getStoredCampaigns prefix.
                return "InApp_9.2.1_LocalRepositoryImpl getStoredCampaigns() : ";
            case 4:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getStoredCampaigns() : ";
            case 5:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getSessionTriggeredCampaigns() : ";
            case 6:
                localRepositoryImpl.getClass();
                // Same text as kind 1 of CampaignMessageSupplier.
                return "InApp_9.2.1_LocalRepositoryImpl updateStateForCampaign() : ";
            case 7:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getGeneralCampaigns() : ";
            case 8:
                localRepositoryImpl.getClass();
                // Kinds 8 and 9 share one selfHandledCampaigns prefix, as do kinds 13 and 14 for
                // getStats.
                return "InApp_9.2.1_LocalRepositoryImpl selfHandledCampaigns() : ";
            case 9:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl selfHandledCampaigns() : ";
            case 10:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl deleteStatById() : ";
            case 11:
                localRepositoryImpl.getClass();
                // Prefix for addOrUpdateInApp; the text names only the method, with no campaign
                // data appended.
                return "InApp_9.2.1_LocalRepositoryImpl addOrUpdateInApp() : ";
            case 12:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getPushPermissionRequestCount() : ";
            case 13:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getStats() : ";
            case 14:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getStats() : ";
            case 15:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getAllCampaigns() : ";
            case 16:
                localRepositoryImpl.getClass();
                // Kinds 16, 17, 19, 21 and 28 return whole notices rather than prefixes; kind 17
                // reports a failed deletion of TestInApp data points.
                return "InApp_9.2.1_LocalRepositoryImpl deleteInteractionData() : Deleting datapoints";
            case 17:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl deleteTestInAppEvents() : Deleting TestInApp Data Point Failed";
            case 18:
                localRepositoryImpl.getClass();
                // The bare prefix for deleteInteractionData, without the notice that kind 16 adds.
                return "InApp_9.2.1_LocalRepositoryImpl deleteInteractionData() : ";
            case 19:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl clearTestInAppSession(): Clearing Test InApp Data";
            case 20:
                localRepositoryImpl.getClass();
                // Kinds 19 and 20 pair a notice with a bare prefix for clearTestInAppSession, just
                // as kind 28 and the fallback do for deleteTestInAppData.
                return "InApp_9.2.1_LocalRepositoryImpl clearTestInAppSession(): ";
            case 21:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getDataPoints() : Empty Cursor";
            case 22:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getTestInAppDataPoints() : ";
            case 23:
                localRepositoryImpl.getClass();
                // Separate from kind 0, whose text names deleteExpiredCampaignsFromDb rather than
                // deleteExpiredCampaigns.
                return "InApp_9.2.1_LocalRepositoryImpl deleteExpiredCampaigns() : ";
            case 24:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getAllCampaignIds() : ";
            case 25:
                localRepositoryImpl.getClass();
                // Kinds 25, 26 and 27 all return the same getBatchedData prefix.
                return "InApp_9.2.1_LocalRepositoryImpl getBatchedData() : ";
            case 26:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getBatchedData() : ";
            case 27:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl getBatchedData() : ";
            case 28:
                localRepositoryImpl.getClass();
                return "InApp_9.2.1_LocalRepositoryImpl deleteTestInAppData(): Deleting Test InApp Data";
        }
        // Reached for any kind outside 0 to 28, including negative values.
        localRepositoryImpl.getClass();
        return "InApp_9.2.1_LocalRepositoryImpl deleteTestInAppData(): ";
    }
}
