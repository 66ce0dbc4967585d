package results

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/** Sent up by the verification screen once a verified login is saved and logged. */
@Parcelize
object LoginSucceeded : Action()
