package allcomments.callbacks

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * Sent after a comment is posted or edited, before its message is shown.
 */
@Parcelize
object EmptyValue : Action()
