/*
 * Wraps an ActionType in an Action whose string form puts NavigateToSettingsAction() before the
 * parent's text.
 */
package app.actions;

import action.Action;

import actiontype.ActionType;

public final class NavigateToSettingsAction extends Action {
    @Override
    public String toString() {
        return "NavigateToSettingsAction() " + super.toString();
    }

    public NavigateToSettingsAction(ActionType type) {
        super(type);
    }
}
