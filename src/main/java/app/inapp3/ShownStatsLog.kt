/*
 * Builds its log line only when invoked, naming the campaign whose shown config is updated.
 */
package app.inapp3

import campaign.CampaignPayload

class ShownStatsLog(val module: ViewModelDelegate, val payload: CampaignPayload) : Function0<Any?> {
    override fun invoke(): Any? = "InApp_9.2.1_InAppModuleManager updateShownConfig() : campaign-id: ${payload.campaignId}"
}
