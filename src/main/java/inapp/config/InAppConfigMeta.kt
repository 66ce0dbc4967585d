/*
 * Holds in-app config metadata: the instance, the container and the campaign fields, plus an
 * optional primary container. The HTML and nudge variants extend it and wrap its string form
 * inside their own.
 */
package inapp.config

import app.display.InAppType
import app.inapp.InAppCampaign
import campaign.WidgetLayout

open class InAppConfigMeta(
    val instanceId: String,
    @JvmField
    val campaignId: String,
    val containerId: Int,
    val supportedOrientations: Set<*>,
    val inAppType: InAppType,
    val templateType: String,
    val campaignName: String,
    val campaignContext: InAppCampaign,
    /** Set for nudges; null for the other in-app types */
    val primaryContainer: WidgetLayout? = null
) {
    /**
     * Prints every property in declaration order, including primaryContainer even when it is null.
     */
    override fun toString(): String {
        return "InAppConfigMeta(instanceId=" +
            instanceId +
            ", campaignId=" +
            campaignId +
            ", containerId=" +
            containerId +
            ", supportedOrientations=" +
            supportedOrientations +
            ", inAppType=" +
            inAppType +
            ", templateType=" +
            templateType +
            ", campaignName=" +
            campaignName +
            ", campaignContext=" +
            campaignContext +
            ", primaryContainer=" +
            primaryContainer +
            ")"
    }
}
