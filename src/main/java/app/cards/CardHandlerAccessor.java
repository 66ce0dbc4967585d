/*
 * Defers a call into CardHandlerImpl until invoke() runs: the index fixed at construction selects
 * which static accessor receives the stored handler, and that accessor's result is returned as is.
 */
package app.cards;

import com.moengage.cards.core.internal.CardHandlerImpl;

import kotlin.jvm.functions.Function0;

public final class CardHandlerAccessor implements Function0<Object> {
    public final int index;
    public final CardHandlerImpl handler;

    public CardHandlerAccessor(CardHandlerImpl handler, int index) {
        this.index = index;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0, 1 and 2 pick c, b and d; every other value picks a.
        switch (index) {
            case 0:
                return CardHandlerImpl.c(this.handler);
            case 1:
                return CardHandlerImpl.b(this.handler);
            case 2:
                return CardHandlerImpl.d(this.handler);
            default:
                return CardHandlerImpl.a(this.handler);
        }
    }
}
