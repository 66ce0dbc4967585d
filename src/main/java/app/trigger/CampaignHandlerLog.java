/*
 * Supplies a campaign-handler log message chosen by kind, as a Kotlin Function0 that is handed to
 * Logger3.log. Kinds 0 to 28 each map to a fixed text naming a handler step; kinds 26 and 28 also
 * append the evaluator's module, and every other kind, 29 included, returns the bare
 * onSdkInitialised text. CampaignEvaluationTask uses kinds 3, 4 and 5 around deletion and 26 to 29
 * around loading.
 */
package app.trigger;

import kotlin.jvm.functions.Function0;

public final class CampaignHandlerLog implements Function0 {

    /**
     * Picks the message with no range check, so an unknown value from a caller yields the default
     * text rather than an error.
     */
    public final int kind;
    /**
     * Read only for its module in kinds 26 and 28; in every case a null evaluator makes invoke
     * throw NullPointerException through the getClass() call.
     */
    public final CampaignAlteDor evaluator;

    public CampaignHandlerLog(CampaignAlteDor campaignAlteDor, int i) {
        this.kind = i;
        this.evaluator = campaignAlteDor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case only returns a new String and changes nothing, so repeated calls give equal
        // text as long as the module's string form stays the same.
        switch (this.kind) {
            case 0:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForSecondaryCondition() : secondary nodes marked";
            case 1:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForSecondaryCondition() : campaign evaluation success";
            case 2:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForSecondaryCondition() : will save the path";
            case 3:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler deleteAllCampaignPaths() : deleting campaigns & cancelling th scheduled job";
            case 4:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler deleteAllCampaignPaths() : campaigns deleted";
            case 5:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler deleteAllCampaignPaths() : ";
            case 6:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler onPrimaryNodeMatched() : ";
            case 7:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler onPrimaryNodeMatched() : path contain hasNot executed event";
            case 8:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler onPrimaryNodeMatched() : primary node reset completed";
            case 9:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateCampaignAndResetPathIfRequired() : success";
            case 10:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateCampaignAndResetPathIfRequired() : campaign expired";
            case 11:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateCampaignAndResetPathIfRequired() : path expired";
            case 12:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateCampaignAndResetPathIfRequired() : path not completed";
            case 13:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler updateCampaignsForEvaluation() : campaign not available, will add to evaluation list";
            case 14:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler updateCampaignsForEvaluation() : campaign added in evaluation list";
            case 15:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForPrimaryCondition() : ";
            case 16:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler updateCampaignsForEvaluation() : all campaign added to list";
            case 17:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler updateCampaignsForEvaluation() : ";
            case 18:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateHasNotExecutedCampaign() : processing campaign";
            case 19:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateHasNotExecutedCampaign() : evaluation success";
            case 20:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateHasNotExecutedCampaign() : evaluation completed";
            case 21:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateHasNotExecutedCampaign() : campaign path not available, adding to pending list";
            case 22:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler evaluateHasNotExecutedCampaign() : ";
            case 23:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler processEventForPrimaryCondition() : processing primary campaigns ";
            case 24:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler scheduleHasNotProcessing() : ";
            case 25:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler removeNonActiveCampaign() : ";
            case 26:
                CampaignAlteDor campaignAlteDor = evaluator;
                campaignAlteDor.getClass();
                // The module is joined by string concatenation, so a null module prints as "null"
                // rather than throwing.
                return "AlteDor_2.1.0_CampaignHandler onSdkInitialised() : " + campaignAlteDor.module;

            case 27:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler onSdkInitialised() : secondary path expired";

            case 28:
                CampaignAlteDor completedEvaluator = evaluator;
                completedEvaluator.getClass();
                // Kind 28 closes loading for a module; a module whose string form is X gives "...
                // initialisation setup for X completed".
                return "AlteDor_2.1.0_CampaignHandler onSdkInitialised() : initialisation setup for " + completedEvaluator.module + " completed";

            // Reached by kind 29, the failure log in CampaignEvaluationTask, and by any negative
            // or larger kind; the text ends after the colon, and the caught throwable is passed to
            // the logger separately.
            default:
                evaluator.getClass();
                return "AlteDor_2.1.0_CampaignHandler onSdkInitialised() : ";
        }
    }
}
