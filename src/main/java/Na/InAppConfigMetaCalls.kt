package Na

import app.models.SdkInstance
import campaign.CampaignPayload
import inapp.config.InAppConfigMeta

/** The config meta of a campaign, called with the campaign as the first argument. */
fun GeneralUtils.toInAppConfigMeta(payload: CampaignPayload, sdkInstance: SdkInstance): InAppConfigMeta =
    payload.toInAppConfigMeta(sdkInstance)
