/*
 * An action that leads to navigationUrl with a NavigationType and an optional key/value map. The
 * secondary constructor builds one from a card's data. It always sets the base type to
 * ActionType.NAVIGATE and copies the given map into a new HashMap.
 */
package action

import actiontype.ActionType
import actiontype.NavigationType
import model.NavigationActionType

class NavigationAction(
    action: ActionType,
    val navigationType: NavigationType,
    val navigationUrl: String,
    keyValuePairs: HashMap<String, Any>?,
) : Action(action) {

    /**
     * The same HashMap passed to the primary constructor, seen through a read-only type. It is not
     * copied, so later changes to that HashMap show up here.
     */
    val keyValuePairs: Map<String, Any>? = keyValuePairs

    /** A card's navigate-to action, as the card parser reads it: it navigates to [navigationUrl]. */
    constructor(
        actionType: NavigationActionType,
        navigationUrl: String,
        navigationType: NavigationType,
        keyValuePairs: Map<String, Any>,
    ) : this(ActionType.NAVIGATE, navigationType, navigationUrl, HashMap(keyValuePairs))

    override fun toString(): String {
        return buildString {
            append("NavigationAction(navigationType=$navigationType, navigationUrl='$navigationUrl', keyValuePairs=")
            append(keyValuePairs)
            append(')')
        }
    }
}
