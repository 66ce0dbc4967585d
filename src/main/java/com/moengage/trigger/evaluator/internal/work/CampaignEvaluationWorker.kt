package com.moengage.trigger.evaluator.internal.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.logger.Logger3
import app.sync.SdkHelper
import app.trigger.TrackEventTask
import campaign.model.CampaignModule
import campaign.model.TriggerPoint

/**
 * Background worker that evaluates one campaign path once its wait for the secondary events is
 * over. Its input is what the evaluator scheduled: campaign_id, campaign_module and moe_app_id.
 */
class CampaignEvaluationWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    val tag = "TriggerEvaluator_CampaignEvaluationWorker"

    /** The same tag under the name the Java log-message supplier reads as a field. */
    @JvmField
    val j: String = tag

    override fun doWork(): Result {
        try {
            Logger3.print { "$tag doWork() : Evaluating campaign" }
            val campaignId = inputData.getString("campaign_id")
            val module = inputData.getString("campaign_module")
            val sdkInstance = SdkHelper.resolveSdkInstance(applicationContext, inputData.getString("moe_app_id"))
            if (campaignId == null || module == null || sdkInstance == null) {
                Logger3.print(1) { "$tag doWork() : Campaign, module or instance missing" }
                return Result.success()
            }
            TrackEventTask.getAlteDor(applicationContext, sdkInstance, CampaignModule.valueOf(module))
                .evaluateCampaign(campaignId, TriggerPoint.SCHEDULED_JOB)
        } catch (e: Throwable) {
            Logger3.print(1, e) { "$tag doWork() : " }
        }
        return Result.success()
    }
}
