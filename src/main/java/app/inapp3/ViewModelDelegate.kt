package app.inapp3

import campaign.CampaignPayload

/**
 * The in-app module's shared helper ([instance], made on first use), and its log lines: kind
 * picks the line and target is the value it names.
 */
class ViewModelDelegate(val target: Any?, val kind: Int) : Function0<Any?> {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(): Any? = when (kind) {
        3 -> "InApp_9.2.1_ViewHandler handleAccessibility() : will focus the in-app view of campaign ${(target as CampaignPayload).campaignId}"
        else -> "InApp_9.2.1_InAppModuleManager : $target"
    }

    companion object {
        @JvmStatic
        var instance: ViewModelDelegate? = null
    }
}
