package navigation

import app.callbacks3.BaseEvent

import kotlinx.parcelize.Parcelize

/**
 * The splash is leaving for its first screen.
 */
@Parcelize
object EmptyNavigation : BaseEvent()
