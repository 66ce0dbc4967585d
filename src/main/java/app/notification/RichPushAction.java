/*
 * Immutable holder of one rich-push action: its title, its id and the JSON describing the action.
 */
package app.notification;

import org.json.JSONObject;

public final class RichPushAction {

    public final String title;

    public final String actionId;

    public final JSONObject action;

    public RichPushAction(String title, String actionId, JSONObject action) {
        this.title = title;
        this.actionId = actionId;
        this.action = action;
    }

    @Override
    public final String toString() {
        // Builds JSON-like text by plain concatenation: title and actionId are quoted but not
        // escaped, and the action appears through its own string form.
        return ""
                + "{\n"
                + "\"title\": \""
                + title + "\" ,\n" + " \"actionId\": \"" + actionId + "\" ,\n"
                + " \"action\": " + action
                + ",\n"
                + "}";
    }


}
