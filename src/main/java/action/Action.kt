/*
 * Base for all actions: keeps one ActionType and prints it in toString.
 */
package action

import actiontype.ActionType

abstract class Action(val actionType: ActionType) {
    override fun toString(): String {
        return "Action(actionType=$actionType)"
    }
}
