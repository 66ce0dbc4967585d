package app.cards

import android.content.Context
import app.binding.utils.CardEventProperties
import app.cardmodel.Card
import app.dispatch2.DispatchRunnable
import app.flows.MultiTypeHolder
import app.sync.InstanceRegistry
import app.task.TaggedRunnable

/** What a card click does before its actions run. */
internal object CardActionHelper {

    /**
     * Tracks MOE_CARD_CLICKED on the default instance with the card's details and the clicked
     * widget ([clickLabel]); with no instance registered nothing is sent.
     */
    fun prepareCardAction(context: Context, card: Card, clickLabel: Int) {
        val instance = InstanceRegistry.defaultInstance ?: return
        val properties = MultiTypeHolder(1)
        CardEventProperties.addCardDetails(card, properties)
        properties.putAttribute(clickLabel, "widget_id")
        instance.taskHandler.execute(
            TaggedRunnable(
                "TRACK_EVENT",
                false,
                DispatchRunnable(instance, context, "MOE_CARD_CLICKED", properties, 1)
            )
        )
    }
}
