/*
 * Supplies lazy log messages for the push database migration. Ids 0 to 2 describe the campaign
 * list table, and 3, 4 and any other id describe the repost campaigns table. Within each table,
 * one id marks the start, one marks completion, and one is a bare prefix.
 */
package pushbase.logging;

import pushbase.migration.DatabaseMigrationHelper;

import kotlin.jvm.functions.Function0;

public final class MigrationLogger implements Function0 {
    public final DatabaseMigrationHelper databaseMigrationHelper;
    public final int id;

    public MigrationLogger(final DatabaseMigrationHelper databaseMigrationHelper, final int id) {
        this.id = id;
        this.databaseMigrationHelper = databaseMigrationHelper;
    }

    @Override
    public final Object invoke() {
        // Case order here is 0, 2, 1, 4, 3, but Java dispatch depends only on the value, so the
        // order has no effect on results.
        switch (id) {
            case 0: {
                // Id 0 logs the start of the campaign list migration, and id 1 logs its
                // completion.
                return "PushBase_9.2.1_DatabaseMigrationHelper migrateCampaignListTable() : will migrate data";
            }
            case 2: {
                return "PushBase_9.2.1_DatabaseMigrationHelper migrateCampaignListTable() : ";
            }
            case 1: {
                return "PushBase_9.2.1_DatabaseMigrationHelper migrateCampaignListTable() : migration completed";
            }
            case 4: {
                return "PushBase_9.2.1_DatabaseMigrationHelper migratePushRepostCampaignsTable() : migration completed";
            }
            case 3: {
                return "PushBase_9.2.1_DatabaseMigrationHelper migratePushRepostCampaignsTable() : will migrate data";
            }
            // Any id not listed (5, -1 and so on) returns the repost-table bare prefix, the
            // counterpart of id 2.
            default: {
                return "PushBase_9.2.1_DatabaseMigrationHelper migratePushRepostCampaignsTable() : ";
            }
        }
    }
}
