package app.inapp3

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.inapp.Border
import app.productdetails2.SheetArgumentReader
import app.sdk.util.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import inappmodels.BorderRadius
import app.logger.Logger3
import app.models.SdkInstance
import app.types.SelfHandledPayload
import campaign.CampaignPayload
import campaign.CampaignWrapper
import campaign.HtmlCampaignPayload
import campaign.NudgeCampaignPayload
import inapp.config.HtmlInAppConfigMeta
import inapp.config.InAppConfigMeta
import inapp.config.NudgeConfigMeta
import inapp.config.PositionedHtmlInAppConfigMeta
import inapp.model.ImpressionConfig
import nudge.NudgePosition

/**
 * The in-app module's helpers over an instance's state, repository and payloads.
 */
object InAppUtils {
    @JvmField
    val lock = Any()

    /**
     * Whether the in-app module may work for the instance (SDK, app and module switched on).
     */
    @JvmStatic
    fun isEnabled(context: Context, sdkInstance: SdkInstance): Boolean {
        val enabled = SdkInstanceRegistry.getDeliveryController(context, sdkInstance).isSdkEnabled()
        if (!enabled) Logger3.log(sdkInstance.logger, 0, null, null, InAppUtilsLog(1), 7)
        return enabled
    }

    @JvmStatic
    fun isInAppActive(context: Context, sdkInstance: SdkInstance): Boolean = isEnabled(context, sdkInstance)

    /**
     * Reloads the instance's campaign cache from its repository, so a show picks from what is
     * stored now.
     */
    @JvmStatic
    fun prepare(context: Context, sdkInstance: SdkInstance) {
        SdkInstanceRegistry.getDeliveryController(context, sdkInstance).loadCampaignsCache()
    }

    /**
     * A campaign with a display delay is shown by the controller's delayed-campaign task.
     */
    @JvmStatic
    fun isDirectDelivery(campaign: CampaignWrapper): Boolean = campaign.campaignMeta.displayControl.delaySeconds > 0

    /**
     * A self-handled campaign goes to the app's self-handled listener; none is registered here,
     * so it is only logged.
     */
    @JvmStatic
    fun handleSelfHandled(sdkInstance: SdkInstance, payload: SelfHandledPayload, campaign: CampaignWrapper) {
        Logger3.log(sdkInstance.logger, 1, null, null, InAppUtilsLog(3), 6)
    }

    /**
     * Whether the campaign may show on the current activity now: another in-app on screen blocks
     * it; a nudge needs a free place on the activity and its own position not taken.
     */
    @JvmStatic
    fun canShowCampaign(context: Context, sdkInstance: SdkInstance, campaign: CampaignWrapper, payload: CampaignPayload): Boolean {
        val activityName = InAppManager.getCurrentActivityName()
        val position = when (payload) {
            is NudgeCampaignPayload -> payload.position
            is ImpressionConfig -> payload.position
            else -> null
        }
        val canShow = activityName != null && if (payload.templateType == "NON_INTRUSIVE") {
            !InAppManager.isNudgeLimitReached(activityName) &&
                (position == null || !InAppManager.isPositionVisible(position, activityName))
        } else {
            !InAppManager.nonIntrusiveEnabled
        }
        if (!canShow) Logger3.log(sdkInstance.logger, 0, null, null, InAppUtilsLog(2), 7)
        return canShow
    }

    /**
     * A dismissed nudge frees its position and its campaign on the activity it was shown on.
     */
    @JvmStatic
    fun onNonIntrusiveDismissed(sdkInstance: SdkInstance, inAppConfigMeta: InAppConfigMeta, activityName: String) {
        synchronized(lock) {
            val position = when (inAppConfigMeta) {
                is NudgeConfigMeta -> inAppConfigMeta.position
                is PositionedHtmlInAppConfigMeta -> inAppConfigMeta.position
                else -> null
            }
            if (position != null) InAppManager.visibleNudgePositions[activityName]?.remove(position)
            SdkInstanceRegistry.getStateStore(sdkInstance).visibleCampaignsByActivity[activityName]?.remove(inAppConfigMeta.campaignId)
        }
    }

    /**
     * Releases a nudge claimed for showing: the campaign is no longer being prepared and its
     * position is free again on the current activity.
     */
    @JvmStatic
    fun clearProcessingNudge(sdkInstance: SdkInstance, position: NudgePosition, campaignId: String) {
        SdkInstanceRegistry.getStateStore(sdkInstance).processingCampaigns.remove(campaignId)
        val activityName = InAppManager.getCurrentActivityName() ?: return
        InAppManager.removeProcessingPosition(position, activityName)
    }

    /**
     * Stats are sent when the module is enabled and the remote config turns stats on.
     */
    @JvmStatic
    fun shouldSync(context: Context, sdkInstance: SdkInstance): Boolean =
        isEnabled(context, sdkInstance) && sdkInstance.remoteConfig.inAppConfig.isStatsEnabled

    /**
     * The config of a shown in-app: positioned HTML nudges, HTML in-apps and native nudges keep
     * their own kinds; the container id is derived from the campaign id.
     */
    @JvmStatic
    fun toConfigMeta(payload: CampaignPayload, sdkInstance: SdkInstance): InAppConfigMeta {
        val instanceId = sdkInstance.instanceMeta.instanceId
        val containerId = payload.campaignId.hashCode()
        return when {
            payload is NudgeCampaignPayload -> PositionedHtmlInAppConfigMeta(instanceId, payload.position, payload, containerId)
            payload is HtmlCampaignPayload -> HtmlInAppConfigMeta(instanceId, payload, containerId)
            payload is ImpressionConfig && payload.position != null -> NudgeConfigMeta(
                instanceId, payload.campaignId, containerId, payload.supportedOrientations, payload.position,
                payload.inAppType, payload.templateType, payload.campaignName, payload.campaignContext, payload.primaryContainer,
            )
            else -> InAppConfigMeta(
                instanceId, payload.campaignId, containerId, payload.supportedOrientations, payload.inAppType,
                payload.templateType, payload.campaignName, payload.campaignContext,
                (payload as? ImpressionConfig)?.primaryContainer,
            )
        }
    }

    /**
     * Shows an image in the image view: a GIF file ([isGif]) through Glide's GIF path, else a
     * bitmap; its corners rounded by the border's radius ([density] turns it into pixels), with the
     * border drawn behind it.
     */
    @JvmStatic
    fun loadImage(density: Float, border: Border?, context: Context, imageView: ImageView, image: Any, sdkInstance: SdkInstance, isGif: Boolean) {
        val rounded = border != null && border.radius > 0
        if (!isGif) Logger3.log(sdkInstance.logger, 0, null, null, SheetArgumentReader(BorderRadius(border?.radius?.toFloat() ?: 0f), 5), 7)
        when {
            isGif && rounded -> Glide.with(context).asGif().load(image).transform(RoundedCorners((border!!.radius * density).toInt())).into(imageView)
            isGif -> Glide.with(context).asGif().load(image).into(imageView)
            rounded -> Glide.with(context).load(image).transform(RoundedCorners((border!!.radius * density).toInt())).into(imageView)
            else -> imageView.setImageBitmap(image as Bitmap)
        }
        ViewUtils.applyBorder(imageView, border, density)
    }
}
