/*
 * Supplies fixed log texts about shared preference and database migration, chosen by the
 * constructor's mode and returned from invoke. The campaign table argument is stored in a field
 * declared after the constructor, which Java allows because declaration order does not limit
 * assignment in a constructor.
 */
package app.log.storage;

import pushbase.logging.CampaignTable;

import kotlin.jvm.functions.Function0;

public final class MigrationLogMessage implements Function0 {
    public final int mode;

    public MigrationLogMessage(CampaignTable campaignTable, int i2) {
        this.mode = i2;
        this.handler = campaignTable;
    }

    public final CampaignTable handler;

    @Override
    public final Object invoke() {
        // Modes 0 to 9 map to explicit texts; 10 or any other value returns the
        // will-migrate-database text. For example, modes 8 and 9 give the start and end texts of
        // migrate().
        switch (this.mode) {
            case 0:
                return "Core_MigrationHandler migrateSharedPreference() : ";
            case 1:
                return "Core_MigrationHandler migrateDatabase() : Database migration completed";
            case 2:
                return "Core_MigrationHandler migrateDatabase():";
            case 3:
                return "Core_MigrationHandler migrateSharedPreference(): non-encrypted to non-encrypted migration not required";
            case 4:
                return "Core_MigrationHandler migrateSharedPreference(): failed to fetch current shared pref";
            case 5:
                return "Core_MigrationHandler migrateSharedPreference() : Shared preference migration completed";
            case 6:
                return "Core_MigrationHandler migrateSharedPreference():";
            case 7:
                return "Core_MigrationHandler getCurrentSharedPreference(): already on latest version";
            case 8:
                return "Core_MigrationHandler migrate() : migration started";
            case 9:
                return "Core_MigrationHandler migrate() : migration completed";
            default:
                return "Core_MigrationHandler migrateDatabase() : will migrate Database";
        }
    }
}
