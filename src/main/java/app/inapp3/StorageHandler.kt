/*
 * deliver takes the current activity, builds the view on that activity's UI thread with
 * buildInApp, attaches it through InAppManager.showNudgeView and only then tells the instance's
 * controller it is shown. dismissCampaign finds the view by the hash of the campaign id and
 * removes it from its parent. Both stop when no activity is current, and only HtmlCampaignPayload
 * payloads give a view.
 */
package app.inapp3

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import app.common.HtmlInAppView
import app.logger.Logger3
import app.models.SdkInstance
import app.models.ViewDimension
import campaign.CampaignPayload
import campaign.CampaignWrapper
import campaign.HtmlCampaignPayload
import inapp.model.ViewCreationMeta

/**
 * Builds an in-app's view and puts it on the current screen, on the main thread. HTML in-apps
 * are built by [HtmlInAppView]; a campaign whose view cannot be built is not shown.
 */
class StorageHandler(val sdkInstance: SdkInstance) {

    fun deliver(context: Context, campaign: CampaignWrapper?, payload: CampaignPayload) {
        val activity = InAppManager.getCurrentActivity() ?: return
        // The work is posted to the main thread, so deliver returns before the in-app is built or
        // shown.
        activity.runOnUiThread {
            try {
                val view = buildInApp(activity, payload)
                if (view == null) {
                    Logger3.log(sdkInstance.logger, 1, null, null, ViewHandlerLogSupplier(this, 13), 6)
                    return@runOnUiThread
                }
                // The activity's content frame is the nudge's parent; without it the in-app is
                // dropped and nothing is logged.
                val root = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content) ?: return@runOnUiThread
                // When showNudgeView refuses the view, onInAppShown is skipped, so the controller
                // hears only of views that were attached.
                if (!InAppManager.showNudgeView(root, view, payload, sdkInstance, activity.javaClass.name)) {
                    Logger3.log(sdkInstance.logger, 1, null, null, ViewHandlerLogSupplier(this, 15), 6)
                    return@runOnUiThread
                }
                SdkInstanceRegistry.getSyncController(sdkInstance).onInAppShown(activity, payload, view)
            } catch (t: Throwable) {
                // Any failure while building or attaching is logged and caught, so it does not
                // propagate out of the posted task.
                Logger3.log(sdkInstance.logger, 1, t, null, ViewHandlerLogSupplier(this, 16), 4)
            }
        }
    }

    /**
     * Removes the campaign's in-app from the current screen: the view with the container id its
     * config gives (InAppUtils.toConfigMeta). True when a view was removed.
     */
    fun dismissCampaign(payload: CampaignPayload, context: Context, reason: String?): Boolean {
        val activity = InAppManager.getCurrentActivity() ?: return false
        // The id searched for is payload.campaignId.hashCode(), so it must equal the id set on the
        // in-app's container.
        val view = activity.window.decorView.findViewById<android.view.View>(payload.campaignId.hashCode()) ?: return false
        activity.runOnUiThread { (view.parent as? android.view.ViewGroup)?.removeView(view) }
        // True as soon as the removal is posted, before it has run.
        return true
    }

    private fun buildInApp(activity: Activity, payload: CampaignPayload): android.view.View? {
        Logger3.log(sdkInstance.logger, 0, null, null, ViewHandlerLogSupplier(this, 8), 7)
        // Other payload types give null, which deliver logs as a failed build.
        if (payload !is HtmlCampaignPayload) return null
        val metrics = activity.resources.displayMetrics
        val statusBarId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // A missing dimension resource gives id 0, and then a status bar height of 0 is used.
        val statusBarHeight = if (statusBarId > 0) activity.resources.getDimensionPixelSize(statusBarId) else 0
        // The HTML view is sized from the full display in pixels plus the status bar height.
        val meta = ViewCreationMeta(ViewDimension(metrics.widthPixels, metrics.heightPixels), statusBarHeight)
        val engine = HtmlInAppView(activity, sdkInstance, payload, meta)
        return engine.createLayout()
    }
}
