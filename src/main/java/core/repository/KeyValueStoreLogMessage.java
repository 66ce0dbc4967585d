/*
 * Returns one of four constant log prefixes for a key-value store's get, put, update and insert
 * paths, chosen by caseIndex when invoke() runs.
 */
package core.repository;

import keyvalue.CampaignData;

import kotlin.jvm.functions.Function0;

public final class KeyValueStoreLogMessage implements Function0 {
    public final int caseIndex;
    public final CampaignData store;

    public KeyValueStoreLogMessage(CampaignData keyValueStore, int i) {
        this.caseIndex = i;
        this.store = keyValueStore;
    }

    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 are matched; every other index yields the insert() text.
        switch (this.caseIndex) {
            case 0:
                return "Core_KeyValueStore get() : ";
            case 1:
                return "Core_KeyValueStore put() : ";
            case 2:
                return "Core_KeyValueStore update() : ";
            default:
                return "Core_KeyValueStore insert() : ";
        }
    }
}
