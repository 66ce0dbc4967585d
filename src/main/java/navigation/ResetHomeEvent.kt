package navigation

import app.callbacks3.BaseEvent

import kotlinx.parcelize.Parcelize

/**
 * Sent up to the host: the home tabs are rebuilt (the user changed).
 */
@Parcelize
class ResetHomeEvent : BaseEvent()
