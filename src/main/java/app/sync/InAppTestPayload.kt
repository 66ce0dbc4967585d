package app.sync

import android.content.Context
import android.os.Bundle
import app.dispatch2.DispatchRunnable
import app.inapp3.PushToInAppLog
import app.inapp3.TaskRunnable
import app.logger.Logger3
import app.models.SdkInstance
import app.task.TaggedRunnable
import app.testinapp.TestInAppCampaignData
import org.json.JSONObject
import testinapp.MetaState

/**
 * The instance's handler of pushes that open a test in-app: the test in-app show task reads the
 * instance from it.
 */
class InAppTestPayload(val sdkInstance: SdkInstance) {

    /**
     * A clicked push that names a test in-app (its campaign attributes "moe_cid_attr", whose "cid" is the
     * campaign): with a test-in-app version ("test_inapp_version") a test session starts for it
     * (DispatchRunnable kind 14); the campaign is then fetched as a test campaign and shown (TaskRunnable kind 3).
     */
    fun shownInApp(context: Context, payload: Bundle) {
        Logger3.log(sdkInstance.logger, 0, null, null, PushToInAppLog(this, 0), 7)
        val attributes = payload.getString("moe_cid_attr")?.let { JSONObject(it) }
            ?: return Logger3.log(sdkInstance.logger, 0, null, null, PushToInAppLog(this, 1), 7)
        val campaignId = attributes.getString("cid")
        val version = payload.getString("test_inapp_version")
        Logger3.log(sdkInstance.logger, 0, null, null, PushToInAppLog(this, if (version != null) 2 else 3), 7)
        sdkInstance.taskHandler.execute(TaggedRunnable("INAPP_TEST_INAPP_FROM_PUSH", false, Runnable {
            if (version != null) DispatchRunnable(sdkInstance, context, TestInAppCampaignData(campaignId, version), attributes, 14).run()
            TaskRunnable(context, this, MetaState(campaignId, attributes, System.currentTimeMillis(), version ?: ""), 3).run()
        }))
    }
}
