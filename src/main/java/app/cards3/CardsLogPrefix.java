/*
 * Supplies through Kotlin's Function0 a fixed log-prefix string for one of three ApiManager
 * operations, picked by the case number bound at construction.
 */
package app.cards3;

import app.controller.ApiManager;

import kotlin.jvm.functions.Function0;

public final class CardsLogPrefix implements Function0 {
    public final int caseId;
    public final ApiManager apiManager;

    public CardsLogPrefix(ApiManager apiManager, int i) {
        this.caseId = i;
        this.apiManager = apiManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 gives the syncStats prefix, 1 the deleteCards prefix, and any other value, such
        // as 2 or -1, the syncCards prefix; each getClass call throws NullPointerException first
        // if apiManager is null.
        switch (this.caseId) {
            case 0:
                this.apiManager.getClass();
                return "CardsCore_3.1.1_ApiManager syncStats() : ";
            case 1:
                this.apiManager.getClass();
                return "CardsCore_3.1.1_ApiManager deleteCards() : ";
            default:
                this.apiManager.getClass();
                return "CardsCore_3.1.1_ApiManager syncCards() : ";
        }
    }
}
