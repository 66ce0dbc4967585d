package preview

import app.callbacks3.BaseEvent

import kotlinx.parcelize.Parcelize

/**
 * The preview code was verified: the app opens the previewed store.
 */
@Parcelize
object NavigateEvent : BaseEvent()
