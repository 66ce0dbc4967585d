/*
 * Wraps an ActionType in an Action whose string form puts DismissAction() before the parent's
 * text.
 */
package app.actions;

import action.Action;

import actiontype.ActionType;

public final class DismissAction extends Action {
    @Override
    public String toString() {
        return "DismissAction() " + super.toString();
    }

    public DismissAction(ActionType type) {
        super(type);
    }
}
