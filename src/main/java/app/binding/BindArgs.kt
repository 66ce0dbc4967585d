package app.binding

/**
 * Arguments bound at one index of a [app.flows.CampaignPathManager].
 */
class BindArgs
