package app.action

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/** The signed-in user's phone number is missing or too short (under 5 characters). */
@Parcelize
object ExecutionLogAction : Action()
