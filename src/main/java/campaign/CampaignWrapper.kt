package campaign

import app.inapp.CampaignMeta
import app.inapp.CampaignState

/**
 * A stored campaign with its meta and its shown/clicked state, as the evaluators and view
 * builders take it.
 */
class CampaignWrapper(
    val id: String,
    val campaignType: String,
    val campaignMeta: CampaignMeta,
    val campaignState: CampaignState,
)
