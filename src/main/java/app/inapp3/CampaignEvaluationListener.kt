package app.inapp3

import android.content.Context
import app.models.SdkInstance

/**
 * The in-app module's side of the trigger evaluator: campaigns whose event path completed wait in
 * [pendingTriggers] (campaign id to the triggering event's data) until the controller shows them.
 */
class CampaignEvaluationListener(val context: Context, val sdkInstance: SdkInstance) {
	val pendingTriggers: MutableMap<String, Any?> = LinkedHashMap()

	fun processPendingTriggers(triggers: Map<String, Any?>) {
		SdkInstanceRegistry.getSyncController(sdkInstance).showTriggerBasedCampaigns(context, LinkedHashMap(triggers))
	}

	/**
	 * After a meta sync, the triggers that waited for it are shown.
	 */
	fun onMetaSynced() {
		if (pendingTriggers.isEmpty()) return
		processPendingTriggers(pendingTriggers)
		pendingTriggers.clear()
	}
}
