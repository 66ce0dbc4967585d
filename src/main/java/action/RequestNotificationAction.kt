/*
 * An action whose requestCount is always -1, the value its toString reports.
 */
package action

import actiontype.ActionType

class RequestNotificationAction(action: ActionType) : Action(action) {
    val requestCount: Int = -1

    override fun toString(): String {
        return "RequestNotificationAction(requestCount=$requestCount)"
    }
}
