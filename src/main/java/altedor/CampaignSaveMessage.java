/*
 * Lazily builds a log line for saving or updating a trigger campaign, with the campaign appended
 * by string concatenation, which uses its toString() or prints "null".
 */
package altedor;

import app.campaigns.trigger.TriggerCampaignEntity;
import app.retrofit.InboxTask;

import kotlin.jvm.functions.Function0;

public final class CampaignSaveMessage implements Function0 {

    @Override
    public final Object invoke() {
        // Only index 0 reports a save; every other value, negatives included, reports an update.
        switch(this.index) {
        case 0:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl saveCampaignForModule() : " + this.campaign;
        default:
            this.repository.getClass();
            return "AlteDor_2.1.0_LocalRepositoryImpl updateCampaignForModule() : " + this.campaign;
        }
    }

    public final int index;
    public final InboxTask repository;
    public final TriggerCampaignEntity campaign;

    public CampaignSaveMessage(InboxTask repository, TriggerCampaignEntity campaign, int index) {
    this.index = index;
    this.repository = repository;
    this.campaign = campaign;
    }
}
