package app.action

import app.callbacks3.BaseEvent
import kotlinx.parcelize.Parcelize

/**
 * The action a screen sends up to its host (the cart screen sends [PRIMARY] once its cart is
 * shown). A sealed event rather than an enum: the screens' dispatchActionUp takes a BaseEvent.
 */
sealed class ActionType : BaseEvent() {
    @Parcelize
    data object PRIMARY : ActionType()
}
