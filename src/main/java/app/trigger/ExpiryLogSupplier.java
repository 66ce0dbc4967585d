package app.trigger;

import app.retrofit.InboxTask;

import kotlin.jvm.functions.Function0;

/**
 * The expected type of trigger depends on kind. Kind 0 casts it to CampaignAlteDor and
 * any other kind to InboxTask, so a mismatch throws ClassCastException. expiryTime is printed
 * unformatted.
 */
public final class ExpiryLogSupplier implements Function0 {

    public final long expiryTime;
    public final int kind;
    public final String campaignId;
    public final Object trigger;

    public ExpiryLogSupplier(Object trigger, String campaignId, long expiryTime, int i) {
        this.kind = i;
        this.trigger = trigger;
        this.campaignId = campaignId;
        this.expiryTime = expiryTime;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CampaignAlteDor) trigger).getClass();
                return "AlteDor_2.1.0_CampaignHandler scheduleHasNotProcessing() : campaignId = " + campaignId + ", duration = " + expiryTime;

            default:
                ((InboxTask) trigger).getClass();
                return "AlteDor_2.1.0_LocalRepositoryImpl updateExpiryTimeForCampaign() : " + campaignId + ", " + expiryTime;

        }
    }

}
