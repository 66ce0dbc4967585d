// Stand-in for the engagement SDK's cards core module handler (com.moengage.cards.core.internal.CardHandlerImpl),
// which no registry serves: the type the core's card manager holds the module's handler under. It holds nothing
// and does nothing.
package com.moengage.cards.core.internal;

public class CardHandlerImpl {
    public CardHandlerImpl() {
    }
}
