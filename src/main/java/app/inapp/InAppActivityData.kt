package app.inapp

import android.app.Activity

/**
 * What an in-app lifecycle listener is told: the activity the in-app is on and the campaign.
 */
class InAppActivityData(val activity: Activity, val inAppData: InAppBaseData) {
    override fun toString(): String = "InAppActivityData(activity=${activity.javaClass.name}, inAppData=$inAppData)"
}
