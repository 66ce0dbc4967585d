// Stand-in for the engagement SDK's cards core module handler (com.moengage.cards.core.internal.CardHandlerImpl),
// which no registry serves: the type the core's card manager holds the module's handler under. The core's stand-in
// tells it of the app open, and it has the project's own cards copy (app.cards.CardController) sync the cards.
package com.moengage.cards.core.internal;

import android.content.Context;

import app.cards.CardInstanceRegistry;
import app.models.SdkInstance;
import app.sync.SyncType;

public class CardHandlerImpl {
    public CardHandlerImpl() {
    }

    /** The app opened with [sdkInstance] initialised: the instance's cards are synced. */
    public void onAppOpen(Context context, SdkInstance sdkInstance) {
        CardInstanceRegistry.INSTANCE.getCardHandler(sdkInstance).syncCards(context, SyncType.APP_OPEN, null, null);
    }

    // The log lines of the handler that app.cards.CardHandlerAccessor builds on demand, one per member it calls.
    // The SDK's own texts are not known: each line names the handler and the member.
    private static String line(String member, CardHandlerImpl handler) {
        return "CardsCore_CardHandlerImpl " + member + "() : " + handler.getClass().getSimpleName();
    }

    public static String a(CardHandlerImpl handler) {
        return line("a", handler);
    }

    public static String b(CardHandlerImpl handler) {
        return line("b", handler);
    }

    public static String c(CardHandlerImpl handler) {
        return line("c", handler);
    }

    public static String d(CardHandlerImpl handler) {
        return line("d", handler);
    }
}
