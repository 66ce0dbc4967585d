/*
 * Decides whether a card or a trigger campaign may be shown now by running a fixed series of
 * checks; the first check that fails logs a reason code through the logger and returns false. The
 * companion turns a JSON root into accessibility labels. The class keeps no state beyond the
 * logger, so its calls need no particular order.
 */
package app.data

import app.accessibility.AccessibilityKey
import app.accessibility.label.ButtonLabel
import app.campaign.TriggerCampaign
import app.cards2.CardMeta
import cards.model.DisplayControl
import app.logger.Logger3
import app.campaign.DeliveryControls
import app.cards2.logging.CardLogLambda
import app.dispatch3.ActionDispatcher
import app.sync.SdkHelper.isWithinRange
import java.util.Calendar
import org.json.JSONObject

class CampaignValidator(
    val logger: Logger3,
    type: Int
) {
    fun isCardValid(cardMeta: CardMeta, currentTime: Long): Boolean {
        val displayControl: DisplayControl = cardMeta.displayControl

        // check card limit
        val limit: Long = displayControl.limit
        // A limit of -1 turns the cap off; otherwise the card fails once its count reaches the
        // limit, e.g. limit 3 with count 3 fails.
        if (limit != -1L && cardMeta.campaignState.count >= limit) {
            val sup = CardLogLambda(this, cardMeta, 0)
            logger.log(3, message = sup)
            return false
        }

        // validate show time
        val showTime = displayControl.showtime
        var isShowtimeValid = false
        val start = showTime.start
        val showTimeEnd = showTime.end
        // If either bound is empty the time window is not applied and the card passes this check.
        if (showTimeEnd.isEmpty() || start.isEmpty()) {
            isShowtimeValid = true
        } else {
            val start2 = start.split(":")
            // Turns "HH:MM" into an HHMM number, so "09:30" becomes 930 and "18:05" becomes 1805;
            // both bounds are then checked against the current hour and minute from the device
            // calendar.
            val b =
                (start2[0].toInt() * 100 + start2[1].toInt()).toLong()
            val end = showTimeEnd.split(":")
            val e =
                (end[0].toInt() * 100 + end[1].toInt()).toLong()
            val calendar = Calendar.getInstance()
            val n = calendar.get(Calendar.HOUR_OF_DAY)
            val m = calendar.get(Calendar.MINUTE)
            isShowtimeValid = isWithinRange(b, n, e, m)
        }
        if (!isShowtimeValid) {
            logger.log(3, message = CardLogLambda(this, cardMeta, 1))
            return false
        }

        // check card expiry
        val deletionTime: Long = cardMeta.deletionTime
        // A deletion time of -1 means no expiry; otherwise currentTime is divided by 1000 before
        // comparing, so currentTime 1700000000500 is compared as 1700000000.
        if (deletionTime != -1L && deletionTime < currentTime / 1000) {
            logger.log(3, message = CardLogLambda(this, cardMeta, 2))
            return false
        }

        return true
    }

    fun isCampaignValid(campaign: TriggerCampaign, cuttOff: Long, currentTime: Long): Boolean {
        val type = campaign.campaignType
        if (type != "general") {
            logger.log(3, message = CampaignLogLambda(this, campaign, 0))
            return false
        }

        // check if campaign is expired or inactive
        if (campaign.expiry < currentTime || campaign.status != "active") {
            logger.log(3, message = CampaignLogLambda(this, campaign, 1))
            return false
        }

        // check the cut-off since the last shown time
        val deliveryControls: DeliveryControls = campaign.deliveryControls
        // A zero cut-off skips this check; otherwise the campaign fails when its last show time
        // plus the cut-off falls before currentTime, e.g. lastShowTime 1000, cut-off 500 and
        // currentTime 2000 fail.
        if (campaign.campaignState.lastShowTime + cuttOff < currentTime && cuttOff != 0L) {
            logger.log(3, message = CampaignLogLambda(this, campaign, 2))
            return false
        }

        // the delay since the last delivery must have passed
        if (campaign.campaignState.lastShowTime + deliveryControls.minimumDelayBetweenNotifications > currentTime) {
            logger.log(3, message = CampaignLogLambda(this, campaign, 3))
            return false
        }

        // check the delivery count against the campaign state
        if (!(deliveryControls.maxTimes == -9090909L) && deliveryControls.maxTimes <= campaign.campaignState.showCount) {
            val sup = ActionDispatcher(campaign, 3)
            logger.log(3, message = sup)
            return false
        }

        return true
    }

    companion object {
        fun readAccessibilityText(key: String, accessibility: JSONObject): ButtonLabel {
            val o = accessibility.optJSONObject(key)
            return ButtonLabel(
                text = o?.optString("text")
            )
        }

        /**
         * Returns the three keys when the root has an "accessibility" object, and an empty map
         * otherwise; a key missing inside that object still gives a ButtonLabel with null text.
         */
        fun parseAccessibility(root: JSONObject): Map<AccessibilityKey, ButtonLabel?> {
            val accessibility = root.optJSONObject("accessibility")
            if (accessibility != null) {
                return buildMap {
                    put(AccessibilityKey.PIN_CARD, readAccessibilityText("pinned_card", accessibility))
                    put(AccessibilityKey.EMPTY_STATE, readAccessibilityText("no_cards", accessibility))
                    put(
                        AccessibilityKey.LOADING_PLACE_HOLDER,
                        readAccessibilityText("place_holder", accessibility)
                    )
                }
            }
            return linkedMapOf()
        }
    }
}
