package app.deferred

import app.inapp.InAppCampaign
import org.json.JSONObject

/** A stats entry's data: the JSON the campaign was made from. */
internal val InAppCampaign.data: JSONObject get() = payload
