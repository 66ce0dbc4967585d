package app.callbacks

/** The holders' two-argument callback by kind is CampaignPathManager (kinds 14, 19-22 …). */
typealias SwitchFunction = CampaignPathManager
