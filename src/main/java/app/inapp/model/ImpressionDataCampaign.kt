package app.inapp.model

import campaign.CampaignPayload

/** The campaign the widgets are built from, under the name the video handler reads. */
val ImpressionData.campaign: CampaignPayload
    get() = payload
