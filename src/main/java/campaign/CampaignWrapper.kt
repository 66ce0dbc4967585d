package campaign

import app.inapp.CampaignMeta
import app.inapp.CampaignState

/**
 * A stored campaign (its storage row id, -1 when it has none) with its meta and its shown/clicked state, as the evaluators and view
 * builders take it.
 */
class CampaignWrapper(
    val id: String,
    val campaignType: String,
    @JvmField val campaignMeta: CampaignMeta,
    val campaignState: CampaignState,
    val rowId: Long = -1,
)
