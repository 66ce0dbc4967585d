/*
 * Supplies log text chosen by kind, casting first and second to the types each kind expects, so a
 * wrong type throws ClassCastException when the text is built. Only kinds 3 and 4 read first. Kind
 * 3 alone has side effects: it makes the view reachable by screen readers, performs an
 * accessibility action, sends an event and returns Unit instead of text.
 */
package app.inapp3

import android.view.View
import campaign.CampaignWrapper
import app.common.ViewRemovalAction
import campaign.CampaignPayload
import app.sync.SyncType
import app.logger.Logger3
import app.models.EventData
import kotlin.jvm.internal.Ref

class MessageSupplier(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val secondCase = second as SyncType
			    return "InApp_9.2.1_MetaSyncManager syncMeta(): user identifiers are unchanged, cancelling sync with $secondCase"
            }
            1 -> {
                val secondCase = second as EventData
			    return "InApp_9.2.1_TriggeredInAppHandler showTriggeredInAppIfPossible() : $secondCase"
            }
            2 -> {
                val secondCase = second as Map<*, *>
			    return "InApp_9.2.1_TriggeredInAppHandler onCampaignEvaluationSuccess() : $secondCase"
            }
            3 -> {
                val firstCase = first as View
                val secondCase = second as CampaignPayload
                Logger3.print(message = ViewModelDelegate(secondCase, 3))
                // The view is made screen-reader focusable and important for accessibility before
                // the action and event that target it.
                firstCase.setScreenReaderFocusable(true)
                firstCase.setImportantForAccessibility(1)
                Logger3.print(message = ViewRemovalAction(firstCase, 1))
                firstCase.performAccessibilityAction(64, null)
                firstCase.sendAccessibilityEvent(4)
                return Unit
            }
            4 -> {
                val firstCase = first as Set<*>
                val secondCase = second as Set<*>
			    return "InApp_9.2.1_Utils isCampaignValidInContext() : currentContext=$firstCase, campaignContexts=$secondCase "
            }
            5 -> {
                val secondCase = second as Ref.ObjectRef<*>
			    return "InApp_9.2.1_ViewBuilder showNudgeInApp() : Suitable InApp " + secondCase.element
            }
            6 -> {
                val secondCase = second as CampaignPayload
			    return "InApp_9.2.1_ViewBuilder getPayloadForCampaign() : Campaign Payload: $secondCase"
            }
            7 -> {
                val secondCase = second as CampaignWrapper
                return "InApp_9.2.1_ViewHandler buildAndShowInApp() : Could not create view for in-app campaign " + secondCase.campaignMeta.campaignId + ')'
            }
            else -> {
                // Every kind not matched above, including negative ones, expects a List.
                val secondCase = second as List<*>
                return "InApp_9.2.1_ViewHandler removeAutoDismissRunnable() : filtered cache $secondCase"
            }
        }
    }
}
