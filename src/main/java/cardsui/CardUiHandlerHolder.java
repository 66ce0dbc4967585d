package cardsui;

import app.flow4.LazyValue;

/**
 * The cards UI manager's hold on the cards UI module's handler: null while that module is not in
 * the app (the log supplier reads it before its "CardsUI module not found" message).
 */
public final class CardUiHandlerHolder {
    public static LazyValue handler;

    private CardUiHandlerHolder() {
    }
}
