/*
 * Builds in-app config metadata for an HTML campaign, copying the base fields out of its payload
 * and keeping the payload for printing.
 */
package inapp.config

import campaign.HtmlCampaignPayload

/**
 * The base fields are read from the constructor argument, so a subclass that overrides
 * campaignPayload does not change them, and primaryContainer stays null.
 */
open class HtmlInAppConfigMeta(
    instanceId: String,
    open val campaignPayload: HtmlCampaignPayload,
    containerId: Int
) :
    InAppConfigMeta(
        instanceId = instanceId,
        campaignId = campaignPayload.campaignId,
        containerId = containerId,
        supportedOrientations = campaignPayload.supportedOrientations,
        inAppType = campaignPayload.inAppType,
        templateType = campaignPayload.templateType,
        campaignName = campaignPayload.campaignName,
        campaignContext = campaignPayload.campaignContext,
    ) {
    override fun toString(): String {
        return "HtmlInAppConfigMeta(campaignPayload=" +
            campaignPayload +
            ", " +
            super.toString() +
            ")"
    }
}
