/*
 * Returns DatabaseMigrationHelper log text chosen by kind: 0 to 2 cover migrateInAppStatsTable,
 * while 3, 4 and any other value cover migrateInAppV3Table. For each table the order is start
 * notice, completion notice, then a bare prefix.
 */
package inapp.repository;

import app.controller.TypedHolder;

public final class MigrationMessageSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TypedHolder holder;

    public MigrationMessageSupplier(final TypedHolder holder, int n) {
        this.kind = n;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        TypedHolder holder = this.holder;
        switch (n) {
            case 0:
                // getClass makes a null holder throw NullPointerException; the holder contributes
                // nothing to the message.
                holder.getClass();
                return "InApp_9.2.1_DatabaseMigrationHelper migrateInAppStatsTable() : will migrate data";
            case 1:
                holder.getClass();
                return "InApp_9.2.1_DatabaseMigrationHelper migrateInAppStatsTable() : migration completed";
            case 2:
                holder.getClass();
                // Bare prefix for the stats-table migration, with no start or completion notice.
                return "InApp_9.2.1_DatabaseMigrationHelper migrateInAppStatsTable() : ";
            case 3:
                holder.getClass();
                return "InApp_9.2.1_DatabaseMigrationHelper migrateInAppV3Table() : will migrate data";
            case 4:
                holder.getClass();
                return "InApp_9.2.1_DatabaseMigrationHelper migrateInAppV3Table() : migration completed";
        }
        holder.getClass();
        return "InApp_9.2.1_DatabaseMigrationHelper migrateInAppV3Table() : ";
    }
}
