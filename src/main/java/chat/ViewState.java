package chat;

import java.util.List;

import app.messaging.ConnectionState;

/**
 * What the chat screen shows: its message items, the connection state, and the input field's hint,
 * enabled flag and input type.
 */
public final class ViewState {
    public final List items;
    public final ConnectionState connectionStatus;
    public final String hint;
    public final boolean inputEnabled;
    public final int inputType;

    public ViewState(List items, ConnectionState connectionStatus, String hint, boolean inputEnabled, int inputType) {
        this.items = items;
        this.connectionStatus = connectionStatus;
        this.hint = hint;
        this.inputEnabled = inputEnabled;
        this.inputType = inputType;
    }
}
