package log.messages;

import com.moengage.cards.core.internal.CardHandlerImpl;

/**
 * The core card manager's hold on the cards module's handler (the log supplier reads it before its
 * "Card module not found" message); the cards module is in the app.
 */
public final class CoreModuleHolder {
    public static CardHandlerImpl cardHandler = new CardHandlerImpl();

    private CoreModuleHolder() {
    }
}
