package app.dispatch3

import androidx.fragment.app.Fragment

/**
 * A log line of the engagement SDK copy about one value, built when the logger asks for it; kind
 * picks the line. Kind 20 instead reads the "prize_item" argument of the exchange-points sheet
 * given as target.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        3 -> "CardsCore_3.1.1_CampaignValidator isValidCampaign() : Campaign shown the maximum times: $target"
        8 -> "InApp_9.2.1_InAppController trackTestInAppEvent() : $target"
        11 -> "RTT_4.1.0_RttEventHandler handleEvent() : "
        20 -> @Suppress("DEPRECATION") (target as Fragment).arguments?.getSerializable("prize_item")
        else -> "${target?.javaClass?.simpleName} : $target"
    }
}
