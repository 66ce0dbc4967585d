/*
 * Builds log messages for the card sync manager lazily: the index chosen at construction selects
 * the text. Several branches read the manager's live state, namely the previously synced user id,
 * the pending immediate sync list and the user identity map. They read it when invoke() runs, not
 * when the supplier is created, so the message reflects state at logging time.
 */
package app.cards;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class CardSyncLogSupplier implements Function0<Object> {
    public final int index;
    public final CardSyncManager syncManager;

    public CardSyncLogSupplier(CardSyncManager syncManager, int index) {
        this.index = index;
        this.syncManager = syncManager;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                CardSyncManager cardSyncManager = this.syncManager;
                cardSyncManager.getClass();
                // A null uid passes the String cast and prints as "null" in the concatenation.
                return "CardsCore_3.1.1_CardSyncManager fetchUserIdentitiesAndSyncCards(): previouslySyncedUID: " + ((String) cardSyncManager.previouslySyncedUid);
            case 1:
                // Reports only the number of queued syncs at call time. Index 6 logs the same
                // count from syncCards().
                return "CardsCore_3.1.1_CardSyncManager triggerPendingSync(): pendingImmediateSyncs: " + ((ArrayList) this.syncManager.pendingImmediateSyncs).size();
            case 2:
                this.syncManager.getClass();
                return "CardsCore_3.1.1_CardSyncManager triggerPendingSync(): ";
            case 3:
                this.syncManager.getClass();
                return "CardsCore_3.1.1_CardSyncManager fetchCardsFromServer() : Account or SDK Disabled.";
            case 4:
                this.syncManager.getClass();
                return "CardsCore_3.1.1_CardSyncManager fetchCardsFromServer() : ";
            case 5:
                this.syncManager.getClass();
                return "CardsCore_3.1.1_CardSyncManager syncCards(): Sync already in progress, adding to pendingImmediateSyncs";
            case 6:
                CardSyncManager cardSyncManager2 = this.syncManager;
                cardSyncManager2.getClass();
                return "CardsCore_3.1.1_CardSyncManager syncCards(): pendingImmediateSyncs: " + ((ArrayList) cardSyncManager2.pendingImmediateSyncs).size();
            case 7:
                this.syncManager.getClass();
                return "CardsCore_3.1.1_CardSyncManager syncCards(): triggering cards sync";
            case 8:
                this.syncManager.getClass();
                return "CardsCore_3.1.1_CardSyncManager fetchUserIdentitiesAndSyncCards():";
            default:
                // Every index outside 0 to 8 lands here and prints the identity map through its
                // toString(), for example {a=1} for a one-entry map.
                CardSyncManager cardSyncManager3 = this.syncManager;
                cardSyncManager3.getClass();
                return "CardsCore_3.1.1_CardSyncManager fetchUserIdentitiesAndSyncCards(): user identity: " + ((Map) cardSyncManager3.userIdentities);
        }
    }
}
