/*
 * Builds a campaign-handler log message around one event's string form: kind 0 logs its arrival,
 * kind 1 its completed evaluation, and any other kind its pending processing.
 */
package app.trigger;

import app.models.EventData;

import kotlin.jvm.functions.Function0;

public final class EventLogSupplier implements Function0 {

    public final EventData event;
    public final int kind;
    public final CampaignAlteDor evaluator;

    public EventLogSupplier(CampaignAlteDor campaignAlteDor, EventData eventData, int i) {
        this.kind = i;
        this.evaluator = campaignAlteDor;
        this.event = eventData;
    }

    @Override
    public final Object invoke() {
        // A null event prints as "null"; only a null evaluator throws, through getClass().
        switch (this.kind) {
            case 0:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler onEventPerformed() : event = " + this.event;

            case 1:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler onEventPerformed() : " + this.event + " evaluation completed";

            default:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluatePendingEventsAndCampaigns() : processing " + this.event;
        }
    }
}
