/*
 * An action of any ActionType that carries an optional key/value map; its toString prints only the
 * map, not the type.
 */
package action

import actiontype.ActionType

class CustomAction(
    action: ActionType,
    keyValuePairs: HashMap<String, Any>?
) : Action(action) {

    val keyValuePairs: Map<String, Any>? = keyValuePairs

    override fun toString(): String {
        return buildString {
            append("CustomAction(keyValuePairs=")
            append(keyValuePairs)
            append(')')
        }
    }
}
