/*
 * Supplies the card controller's log messages lazily: each instance holds the controller and an
 * index, and invoke() returns the message that index selects, so the string is built only when a
 * logger calls the supplier.
 */
package app.cards;

import kotlin.jvm.functions.Function0;

public final class CardControllerLogSupplier implements Function0<Object> {
    public final int index;
    public final CardController controller;

    public CardControllerLogSupplier(CardController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 4 each map to their own message; any other index, negative ones included,
        // falls to the default syncStatsIfRequired() message. Each getClass() call dereferences
        // the controller, so a null controller throws here.
        switch (index) {
            case 0:
                this.controller.getClass();
                return "CardsCore_3.1.1_CardController initialise() : Initialising Controller for instance";
            case 1:
                this.controller.getClass();
                return "CardsCore_3.1.1_CardController onAppOpen() : ";
            case 2:
                this.controller.getClass();
                return "CardsCore_3.1.1_CardController onAppBackground() : SDK disabled.";
            case 3:
                this.controller.getClass();
                return "CardsCore_3.1.1_CardController onAppBackground() : ";
            case 4:
                this.controller.getClass();
                return "CardsCore_3.1.1_CardController syncStatsIfRequired() : Will not sync stats now";
            default:
                this.controller.getClass();
                return "CardsCore_3.1.1_CardController syncStatsIfRequired() : ";
        }
    }
}
