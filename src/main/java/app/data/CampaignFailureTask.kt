package app.data

import app.dispatch2.ClickHandler

/** Log text of a triggered campaign that could not be shown or scheduled, by [kind]. */
class CampaignFailureTask(val handler: ClickHandler, val kind: Int) : Function0<String> {
    override fun invoke(): String = "RTT_4.1.0_EventProcessor showOrScheduleCampaign() : "
}
