// Stand-in for the engagement SDK's cards UI module handler (com.moengage.cards.ui.internal.CardUIHandlerImpl),
// which no registry serves: the class the core creates by reflection to learn the module is present. It holds
// nothing and does nothing.
package com.moengage.cards.ui.internal;

public class CardUIHandlerImpl {
    public CardUIHandlerImpl() {
    }
}
