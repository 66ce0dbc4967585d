package log.messages;

import com.moengage.cards.core.internal.CardHandlerImpl;

/**
 * The core card manager's hold on the cards module's handler, loaded when the holder is first
 * read: null while that module is not in the app (the log supplier reads it before its "Card
 * module not found" message).
 */
public final class CoreModuleHolder {
    public static CardHandlerImpl cardHandler = loadHandler();

    private static CardHandlerImpl loadHandler() {
        try {
            return CardHandlerImpl.class.getDeclaredConstructor().newInstance();
        } catch (Throwable t) {
            return null;
        }
    }

    private CoreModuleHolder() {
    }
}
