/*
 * Supplies fixed campaign-handler log texts chosen by kind, covering path reset, pending events,
 * primary and secondary condition processing and deletion. Only kind 6 reads evaluator state,
 * appending the module; kinds 0 to 10 have their own text and every other value gives the
 * secondary-condition text.
 */
package app.trigger;

import kotlin.jvm.functions.Function0;

public final class ResetPathLogSupplier implements Function0 {

    /**
     * Not range-checked: 11 or a negative value both give the default text.
     */
    public final int kind;
    public final CampaignAlteDor evaluator;

    public ResetPathLogSupplier(CampaignAlteDor campaignAlteDor, int i) {
        this.kind = i;
        this.evaluator = campaignAlteDor;
    }

    @Override
    public final Object invoke() {
        // Every case calls getClass() on the evaluator, so a null evaluator throws
        // NullPointerException whatever the kind.
        switch (this.kind) {
            case 0:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler resetCampaignPath() : ";

            case 1:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler resetCampaignPath() : path reset completed";

            case 2:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler onEventPerformed() : path not ready for evaluation, adding event to pending list";

            case 3:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForPrimaryCondition() : node marked";

            case 4:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler onEventPerformed() : ";

            case 5:
                this.evaluator.getClass();
                // Same text as CampaignHandlerLog kind 5, which CampaignEvaluationTask uses when
                // deletion fails.
                return "AlteDor_2.1.0_CampaignHandler deleteAllCampaignPaths() : ";

            case 6:
                CampaignAlteDor campaignAlteDor = this.evaluator;
                campaignAlteDor.getClass();
                // The module is joined by string concatenation, so a null module prints as "null".
                return "AlteDor_2.1.0_CampaignHandler evaluatePendingEventsAndCampaigns() : " + campaignAlteDor.module;

            case 7:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluatePendingEventsAndCampaigns() : pending events and campaign evaluation completed";

            case 8:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluatePendingEventsAndCampaigns() : ";

            case 9:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForPrimaryCondition() : campaign evaluation success";

            case 10:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForPrimaryCondition() : campaign evaluation failed";

            default:
                this.evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForSecondaryCondition() : ";
        }
    }


}
