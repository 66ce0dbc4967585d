package navigation

import app.callbacks3.BaseEvent

import kotlinx.parcelize.Parcelize

/**
 * Sent up to the host: go back from the current screen.
 */
@Parcelize
class OpenBackEvent : BaseEvent()
