package widgets

/** An in-app campaign's widget; [tag] starts its log lines. */
open class CampaignWidget(val tag: String)
