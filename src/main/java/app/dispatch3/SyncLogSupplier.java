/*
 * Builds a log message showing either the sync interval (case 0) or the global delay (any other
 * index) taken from a SyncResult. The field is read only when invoke runs, so a null result fails
 * at that point.
 */
package app.dispatch3;

import app.inapp.SyncResult;

import kotlin.jvm.functions.Function0;

public final class SyncLogSupplier implements Function0 {
    public final int caseIndex;
    public final SyncResult campaignMeta;
    public final InAppRepository repository;

    public SyncLogSupplier(InAppRepository repository, SyncResult campaignMetaInfo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.campaignMeta = campaignMetaInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The numeric field is converted to text by concatenation.
                return "InApp_9.2.1_InAppRepository fetchInAppCampaignMeta() : Sync Interval " + this.campaignMeta.syncInterval;
            default:
                return "InApp_9.2.1_InAppRepository fetchInAppCampaignMeta() : Global Delay " + this.campaignMeta.globalDelay;
        }
    }
}
