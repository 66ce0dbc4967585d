package app.inapp.model

import android.content.Context
import app.models.SdkInstance
import campaign.CampaignPayload
import inapp.model.ImpressionConfig
import inapp.model.ViewCreationMeta

/**
 * What every widget builder of one in-app view shares: where it is built, for which instance and
 * campaign, and the screen it is built against.
 */
class ImpressionData(
    val context: Context,
    val sdkInstance: SdkInstance,
    val payload: CampaignPayload,
    @JvmField val viewCreationMeta: ViewCreationMeta,
) {
    val density: Float = context.resources.displayMetrics.density

    @JvmField val logTag: String = "InApp_9.2.1_" + payload.campaignId

    /**
     * The native campaign the widgets are built from.
     */
    val config: ImpressionConfig
        get() = payload as ImpressionConfig
}
