/*
 * Supplies fixed log prefixes for a crash-data repository: invoke() returns one constant string
 * picked by caseIndex. The result depends on nothing but that index, so each call on one instance
 * yields the same text.
 */
package core.repository;

import kotlin.jvm.functions.Function0;

public final class CrashTrackerLogMessage implements Function0 {
    /**
     * Picks the message; 0 to 17 have their own branches, and any other value takes the default.
     */
    public final int caseIndex;
    public final CrashDataReader repository;

    public CrashTrackerLogMessage(CrashDataReader exceptionRepository, int i) {
        this.caseIndex = i;
        this.repository = exceptionRepository;
    }

    @Override
    public final Object invoke() {
        // Several adjacent indices share text: 2 and 3, and 4 and 5, differ only in the space
        // before the colon, while 6 and 7, 8 and 9, 12 and 13, 14 and 15, and 16 and 17 match
        // exactly, so these messages alone don't show which branch produced them.
        switch (this.caseIndex) {
            case 0:
                return "Core_CrashTrackerLocalRepositoryImpl getCrashData(): ";
            case 1:
                return "Core_CrashTrackerLocalRepositoryImpl deleteAllCrashData(): ";
            case 2:
                return "Core_CrashTrackerLocalRepositoryImpl isCrashSynced() : ";
            case 3:
                return "Core_CrashTrackerLocalRepositoryImpl isCrashSynced(): ";
            case 4:
                return "Core_CrashTrackerLocalRepositoryImpl isCrashDataSaved() : ";
            case 5:
                return "Core_CrashTrackerLocalRepositoryImpl isCrashDataSaved(): ";
            case 6:
                return "Core_CrashTrackerLocalRepositoryImpl saveCrashData(): ";
            case 7:
                return "Core_CrashTrackerLocalRepositoryImpl saveCrashData(): ";
            case 8:
                return "Core_CrashTrackerLocalRepositoryImpl deleteExpiredSyncedCrashes(): ";
            case 9:
                return "Core_CrashTrackerLocalRepositoryImpl deleteExpiredSyncedCrashes(): ";
            // Case 10 is the only crash message with text after the method label, noting an empty
            // cursor in getCrashData().
            case 10:
                return "Core_CrashTrackerLocalRepositoryImpl getCrashData(): Empty Cursor";
            case 11:
                return "Core_CrashTrackerLocalRepositoryImpl getDataPoints(): ";
            case 12:
                return "Core_CrashTrackerLocalRepositoryImpl deleteAllSyncedCrashes(): ";
            case 13:
                return "Core_CrashTrackerLocalRepositoryImpl deleteAllSyncedCrashes(): ";
            case 14:
                return "Core_CrashTrackerLocalRepositoryImpl storeSyncedCrashData(): ";
            case 15:
                return "Core_CrashTrackerLocalRepositoryImpl storeSyncedCrashData(): ";
            case 16:
                return "Core_CrashTrackerLocalRepositoryImpl deleteCrashData(): ";
            case 17:
                return "Core_CrashTrackerLocalRepositoryImpl deleteCrashData(): ";
            // The default repeats case 1's deleteAllCrashData() text, so indices of 18 and above,
            // or below 0, read the same as 1.
            default:
                return "Core_CrashTrackerLocalRepositoryImpl deleteAllCrashData(): ";
        }
    }
}
