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
    val viewCreationMeta: ViewCreationMeta,
) {
    @JvmField val payload: HtmlCampaignPayload = payload as HtmlCampaignPayload

    val displayMetricsA: DisplayMetrics = context.resources.displayMetrics

    @JvmField val height: Int = viewCreationMeta.statusBarHeight

    var view: View? = null

    abstract fun createLayout(): RelativeLayout
}
