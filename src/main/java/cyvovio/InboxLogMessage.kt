/*
 * Builds fixed log-message prefixes lazily as a zero-argument function, so a logger builds the
 * text only when it logs. messageType picks the string. The arity constructor always uses type 0,
 * as the shared GET_DATE instance does.
 */
package cyvovio

import app.dispatch2.PushActionHandler
import kotlin.jvm.internal.Lambda

class InboxLogMessage : Lambda<String>, Function0<String> {

    val messageType: Int

    constructor(arity: Int) : super(arity) {
        messageType = 0
    }

    constructor(actionHandler: PushActionHandler, messageType: Int) : super(0) {
        this.messageType = messageType
    }

    override fun invoke(): String {
        // Types above 3 fall back to the type 2 text, so type 7 yields the handleInboxMessageClick
        // prefix.
        return when (messageType) {
            0 -> "CyvoVio_4.1.0_Utils getDate() : "
            1 -> "CyvoVio_4.1.0_ActionHandler getDefaultRedirectIntent() : "
            2 -> "CyvoVio_4.1.0_ActionHandler handleInboxMessageClick() : "
            3 -> "CyvoVio_4.1.0_ActionHandler handleInboxMessageClick() : Intent not found."
            else -> {
                "CyvoVio_4.1.0_ActionHandler handleInboxMessageClick() : "
            }
        }
    }

    companion object {
        @JvmField
        val GET_DATE = InboxLogMessage(0)
    }
}
