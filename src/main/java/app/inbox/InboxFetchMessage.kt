/*
 * Builds log text only when invoked, choosing one of five messages by id: ids 0 and 1 put tag into
 * a fixed message, 2 and 3 join tag with a suffix through TextBuilders, and any other id reports
 * tag as a token.
 */
package app.inbox

import app.text.TextBuilders
import kotlin.jvm.internal.Lambda

/**
 * Lazy log messages for the inbox fetch APIs and push token registration, selected by [id].
 */
class InboxFetchMessage(
    val tag: String?,
    val id: Int,
) : Lambda<String>(0), Function0<String> {

    /**
     * The handler argument is dropped; only tag and id are kept.
     */
    constructor(handler: InboxHandler?, tag: String?, id: Int) : this(tag, id)

    override fun invoke(): String {
        return when (id) {
            0 ->
                "InboxCore_4.1.0_MoEInboxHelper fetchAllMessages(): Instance not initialised $tag"

            1 ->
                "InboxCore_4.1.0_MoEInboxHelper fetchMessagesByTag() : Instance not initialised $tag"

            2 ->
                TextBuilders.build(StringBuilder(), tag, " fetchMessages():")

            3 ->
                TextBuilders.build(StringBuilder(), tag, " fetchMessages() : ")

            else ->
                "FCM_8.0.0_TokenRegistrationHandler processPushToken() : Token: $tag"
        }
    }
}
