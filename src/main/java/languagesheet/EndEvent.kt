package languagesheet

import app.callbacks3.BaseEvent

import kotlinx.parcelize.Parcelize

/**
 * The language sheet is done with the chosen language.
 */
@Parcelize
class EndEvent : BaseEvent()
