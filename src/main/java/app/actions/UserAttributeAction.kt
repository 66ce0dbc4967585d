package app.actions

import action.Action
import actiontype.ActionType

/**
 * In-app action that tracks the user attribute [attributeName] with [attributeValue].
 */
class UserAttributeAction(actionType: ActionType, val attributeName: String, val attributeValue: Any) : Action(actionType) {
    override fun toString(): String {
        return "UserAttributeAction(attributeName='$attributeName', attributeValue=$attributeValue) ${super.toString()}"
    }
}
