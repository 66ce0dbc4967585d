/*
 * Gives the log text for each stage of the table migrations in a database migration helper:
 * invoke() returns a constant picked by caseIndex. The tables covered are key store, batch data,
 * crash data, device attributes, synced crash, data points and attribute cache. Each table has a
 * start text, a completion text and a bare prefix.
 */
package core.repository;

import kotlin.jvm.functions.Function0;

public final class DatabaseMigrationLogMessage implements Function0 {
    /**
     * Values 0 to 19 have their own branches; every other value, negatives included, falls to the
     * default.
     */
    public final int caseIndex;
    public final DatabaseMigrationHelper helper;

    public DatabaseMigrationLogMessage(DatabaseMigrationHelper databaseMigrationHelper, int i) {
        this.caseIndex = i;
        this.helper = databaseMigrationHelper;
    }

    @Override
    public final Object invoke() {
        // Indices are not grouped by table: key store uses 0, 11 and 14, and synced crash uses 10,
        // 12 and 13, so look up the exact case before reusing or renumbering one.
        switch (this.caseIndex) {
            case 0:
                return "Core_DatabaseMigrationHelper migrateKeyStoreTable() : will migrate data";
            case 1:
                return "Core_DatabaseMigrationHelper migrateBatchDataTable() : will migrate data";
            case 2:
                return "Core_DatabaseMigrationHelper migrateBatchDataTable() : migration completed";
            case 3:
                return "Core_DatabaseMigrationHelper migrateBatchDataTable() : ";
            case 4:
                // The crash and synced-crash tables say "migration started" where the other tables
                // say "will migrate data".
                return "Core_DatabaseMigrationHelper migrateCrashDataTable(): migration started";
            case 5:
                return "Core_DatabaseMigrationHelper migrateCrashDataTable(): migration completed";
            case 6:
                return "Core_DatabaseMigrationHelper migrateCrashDataTable() : ";
            case 7:
                return "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : will migrate data";
            case 8:
                return "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : migration completed";
            case 9:
                return "Core_DatabaseMigrationHelper migrateDeviceAttributesTable() : ";
            case 10:
                return "Core_DatabaseMigrationHelper migrateSyncedCrashTable(): migration started";
            case 11:
                return "Core_DatabaseMigrationHelper migrateKeyStoreTable() : migration completed";
            case 12:
                return "Core_DatabaseMigrationHelper migrateSyncedCrashTable(): migration completed";
            case 13:
                return "Core_DatabaseMigrationHelper migrateSyncedCrashTable() : ";
            case 14:
                return "Core_DatabaseMigrationHelper migrateKeyStoreTable() : ";
            case 15:
                return "Core_DatabaseMigrationHelper migrateDataPointsTable() : will migrate data";
            case 16:
                return "Core_DatabaseMigrationHelper migrateDataPointsTable() : migration completed";
            case 17:
                return "Core_DatabaseMigrationHelper migrateDataPointsTable() : ";
            case 18:
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : will migrate data";
            case 19:
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : migration completed";
            // The default is the attribute cache prefix, which pairs with 18 and 19 as that
            // table's third message, so any index of 20 or more also produces it.
            default:
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : ";
        }
    }
}
