/*
 * Queues a "MOE_CARD_DISMISSED" event that carries the card's details. The event goes to the task
 * handler of the instance registered under this SdkInstance's appId. If no instance is registered
 * under that id, nothing is tracked.
 */
package app.cards

import analytics.Properties
import android.content.Context
import app.dispatch2.DispatchRunnable
import entities.Card
import app.models.SdkInstance
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import app.binding.utils.CardEventProperties

internal object CardDismissTracker {
    fun trackCardDismissed(context: Context, sdkInstance: SdkInstance, card: Card){
        val properties = Properties(1)
        CardEventProperties.addCardDetails(card, properties)
        val appId = sdkInstance.initConfig.appId
        InstanceRegistry.getInstanceById(appId)?.let { instance ->
            instance.taskHandler.execute(
                TaggedRunnable(
                    "TRACK_EVENT",
                    false,
                    DispatchRunnable(instance, context, "MOE_CARD_DISMISSED", properties, 1)
                )
            )
        }
    }
}
