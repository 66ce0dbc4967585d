/*
 * Produces InAppMetaSyncManager log messages selected by the index given at construction. Most
 * branches return fixed text and touch the manager only through getClass. Indices 6 and 10 and the
 * default read its pending-sync list or cached identity fields when invoke runs, so the message
 * reflects the state at that time, not when this object was built.
 */
package app.inapp3;

import java.util.ArrayList;
import java.util.Map;

import inapp.sync.InAppMetaSyncManager;

import kotlin.jvm.functions.Function0;

public final class MetaSyncLog implements Function0 {
    public final int caseIndex;
    public final InAppMetaSyncManager syncManager;

    public MetaSyncLog(InAppMetaSyncManager syncManager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.syncManager = syncManager;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                syncManager.getClass();
                return "InApp_9.2.1_MetaSyncManager resetMetaSyncStatus() : Reset InApp Meta sync status";
            case 1:
                syncManager.getClass();
                return "InApp_9.2.1_MetaSyncManager triggerPendingSync(): ";
            case 2:
                syncManager.getClass();
                return "InApp_9.2.1_MetaSyncManager syncMeta() : Meta Sync API Failed";
            case 3:
                syncManager.getClass();
                return "InApp_9.2.1_MetaSyncManager syncMeta() : Account or SDK Disabled.";
            case 4:
                syncManager.getClass();
                return "InApp_9.2.1_MetaSyncManager syncMeta() : ";
            case 5:
                syncManager.getClass();
                return "InApp_9.2.1_MetaSyncManager syncMeta(): Sync already in progress, adding to pendingImmediateSyncs";
            case 6:
                // pendingSync is cast to ArrayList, so a different list type raises
                // ClassCastException here. For example, three queued entries give
                // "pendingImmediateSyncs: 3".
                return "InApp_9.2.1_MetaSyncManager syncMeta(): pendingImmediateSyncs: " + ((ArrayList) syncManager.pendingSync).size();
            case 7:
                syncManager.getClass();
                return "InApp_9.2.1_MetaSyncManager syncMeta() : will try syncing meta";
            case 8:
                syncManager.getClass();
                return "InApp_9.2.1_MetaSyncManager isServerSyncRequired(): ";
            case 9:
                syncManager.getClass();
                return "InApp_9.2.1_MetaSyncManager fetchUserIdentitiesAndSyncMeta():";
            case 10:
                InAppMetaSyncManager manager = syncManager;
                manager.getClass();
                // String concatenation renders a null map or uid as "null" rather than throwing,
                // but a non-null value of another type fails the cast.
                return "InApp_9.2.1_MetaSyncManager fetchUserIdentitiesAndSyncMeta(): user identity: " + ((Map) manager.cachedIdentities) + ", uid: " + ((String) manager.cachedUid);
            // Index 11 and any value outside 0 to 10 share this pending-count message, labelled
            // with the triggerPendingSync name.
            default:
                return "InApp_9.2.1_MetaSyncManager triggerPendingSync(): pendingImmediateSyncs: " + ((ArrayList) syncManager.pendingSync).size();
        }
    }
}
