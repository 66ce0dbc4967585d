/*
 * Lazily builds a log line naming a campaign module, either for fetching its active campaigns or
 * for deleting all of them, chosen by the index given to the constructor.
 */
package altedor;

import app.retrofit.InboxTask;
import campaign.model.CampaignModule;

import kotlin.jvm.functions.Function0;

public final class TriggerCampaignMessage implements Function0 {

    @Override
    public final Object invoke() {
        // Index 0 selects the fetch message; any other index selects the delete-all message.
        switch(this.index) {
        case 0:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl getActiveCampaignsForModule() : " + this.module;
        default:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl deleteAllCampaignsForModule() : " + this.module;
        }
    }

    public final int index;
    public final InboxTask repository;
    public final CampaignModule module;

    public TriggerCampaignMessage(InboxTask repository, CampaignModule module, int index) {
    this.index = index;
    this.repository = repository;
    this.module = module;
    }
}
