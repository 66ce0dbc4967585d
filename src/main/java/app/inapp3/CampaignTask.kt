package app.inapp3

import campaign.CampaignPayload
import java.util.concurrent.ScheduledFuture

/**
 * A campaign whose show waits for its delay, with the task that will show it.
 */
class CampaignTask(@JvmField val payload: CampaignPayload, val future: ScheduledFuture<*>)
