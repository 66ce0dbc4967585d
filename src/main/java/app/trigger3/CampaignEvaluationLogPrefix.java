/*
 * Builds doWork() log messages for CampaignEvaluationWorker through Kotlin's Function0: the case
 * number bound at construction picks a fixed message, which is handed with a fresh StringBuilder
 * and the worker's j value to TextBuilders.concat, whose result is returned.
 */
package app.trigger3;

import app.text.TextBuilders;

import com.moengage.trigger.evaluator.internal.work.CampaignEvaluationWorker;

import kotlin.jvm.functions.Function0;

public final class CampaignEvaluationLogPrefix implements Function0 {
    public final int caseId;
    public final CampaignEvaluationWorker worker;

    public CampaignEvaluationLogPrefix(CampaignEvaluationWorker campaignEvaluationWorker, int i) {
        this.caseId = i;
        this.worker = campaignEvaluationWorker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StringBuilder builder;
        String tag;
        String message;
        // Cases 0 to 3 are the abort messages for a missing campaign id, missing module name,
        // unknown instance id and uninitialised instance; any other value gives the bare doWork()
        // prefix.
        switch (this.caseId) {
            case 0:
                builder = new StringBuilder();
                // j is read on each invoke rather than at construction, so its value at call time
                // is used, and a null worker throws NullPointerException here.
                tag = this.worker.j;
                message = " doWork() : Cannot evaluate without campaign-id, aborting.";
                break;
            case 1:
                builder = new StringBuilder();
                tag = this.worker.j;
                message = " doWork() : Cannot evaluate without module name, aborting.";
                break;
            case 2:
                builder = new StringBuilder();
                tag = this.worker.j;
                message = " doWork() : Cannot evaluate, instance id not found, aborting";
                break;
            case 3:
                builder = new StringBuilder();
                tag = this.worker.j;
                message = " doWork() : Cannot evaluate, instance not initialised, aborting";
                break;
            default:
                builder = new StringBuilder();
                tag = this.worker.j;
                message = " doWork() : ";
                break;
        }
        return TextBuilders.concat(builder, tag, message);
    }
}
