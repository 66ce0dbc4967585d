package app.callbacks

import app.callbacks3.BaseEvent

/**
 * Base of the "…Success" screen events: an event that carries a loaded result to the screen.
 */
abstract class Action : BaseEvent()
