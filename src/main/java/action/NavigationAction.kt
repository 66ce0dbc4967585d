package action

import actiontype.ActionType
import actiontype.NavigationType

class NavigationAction(
    action: ActionType,
    val navigationType: NavigationType,
    val navigationUrl: String,
    keyValuePairs: HashMap<String, Any>?,
) : Action(action) {

    /**
     * Holds the caller's HashMap reference as a read-only Map, so it may be null.
     */
    val keyValuePairs: Map<String, Any>? = keyValuePairs

    override fun toString(): String {
        return buildString {
            // actionType is left out, and the URL is quoted so empty values still show.
            append("NavigationAction(navigationType=$navigationType, navigationUrl='$navigationUrl', keyValuePairs=")
            append(keyValuePairs)
            append(')')
        }
    }
}
