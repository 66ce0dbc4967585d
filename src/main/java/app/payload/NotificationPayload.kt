package app.payload

import android.os.Bundle
import campaign.AddOnFeatures
import campaign.CampaignAttributes
import campaign.NotificationText

/**
 * A received push as the push module checks it before showing: its raw [data], campaign id,
 * texts, add-on features and [delivery] (when it was sent).
 */
class NotificationPayload(
    val data: Bundle,
    val campaignId: String,
    val text: NotificationText,
    val addOnFeatures: AddOnFeatures,
    val delivery: CampaignAttributes
)
