/*
 * Objects implementing this fill their state from a CardSyncListener payload.
 */
package app.state;

import org.json.JSONException;

public interface JsonParsable {
    void parseFrom(CardSyncListener payload) throws JSONException;
}
