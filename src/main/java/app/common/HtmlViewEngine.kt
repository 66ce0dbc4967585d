package app.common

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.RelativeLayout
import app.models.SdkInstance
import campaign.CampaignPayload
import campaign.HtmlCampaignPayload
import inapp.model.ViewCreationMeta

/**
 * Builds the view of an HTML in-app: the screen's metrics, the height the status bar takes, the
 * campaign and, once built, the in-app's [view].
 */
abstract class HtmlViewEngine(
    val context: Context,
    val sdkInstance: SdkInstance,
    payload: CampaignPayload,
    @JvmField val viewCreationMeta: ViewCreationMeta,
) {
    @JvmField val payload: HtmlCampaignPayload = payload as HtmlCampaignPayload

    val displayMetricsA: DisplayMetrics = context.resources.displayMetrics

    @JvmField val height: Int = viewCreationMeta.statusBarHeight

    /** The screen's width, which the engine's log lines report with the status bar height. */
    @JvmField val width: Int = displayMetricsA.widthPixels

    @JvmField
    val logTag: String = "InApp_9.2.1_HtmlInAppViewEngine"

    var view: View? = null

    abstract fun createLayout(): RelativeLayout
}
