/*
 * Lazily supplies fixed log line prefixes for nine repository operations on triggered campaigns,
 * selected by the index passed to the constructor. Each prefix ends with a trailing separator and
 * carries no runtime data.
 */
package altedor;

import app.retrofit.InboxTask;

import kotlin.jvm.functions.Function0;

public final class TriggerRepositoryMessage implements Function0 {

    @Override
    public final Object invoke() {
        switch(this.index) {
        case 0:
            // Calling getClass() dereferences repository, so a null repository throws
            // NullPointerException when the message is built, not when this object is created; the
            // result is discarded.
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl isCampaignPathExist() : ";
        case 1:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl getAllCampaignIdsForModule() : ";
        case 2:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl updateExpiryTimeForCampaign() : ";
        case 3:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl deleteCampaign() : ";
        case 4:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl getCampaignPath() : ";
        case 5:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl getActiveCampaignsForModule() : ";
        case 6:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl saveCampaignForModule() : ";
        case 7:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl updateCampaignForModule() : ";
        // Index 8 lands here, and so does any out-of-range value such as 9 or -1.
        default:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl deleteAllCampaignsForModule() : ";
        }
    }

    public final int index;
    public final InboxTask repository;

    public TriggerRepositoryMessage(InboxTask repository, int index) {
    this.index = index;
    this.repository = repository;
    }
}
