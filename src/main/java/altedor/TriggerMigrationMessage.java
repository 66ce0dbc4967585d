/*
 * Lazily supplies fixed log lines for the migration of triggered campaign paths, picked by index.
 * No caller data enters the text, so the same index always yields the same string.
 */
package altedor;

import app.retrofit.InboxTask;

import kotlin.jvm.functions.Function0;

public final class TriggerMigrationMessage implements Function0 {

    @Override
    public final Object invoke() {
        switch(this.index) {
        case 0:
            this.repository.getClass();
            return "AlteDor_2.1.0_DatabaseMigrationHandler migrateTriggeredCampaignPathForModule() : will migrate data";
        case 1:
            this.repository.getClass();
            return "AlteDor_2.1.0_DatabaseMigrationHandler migrateTriggeredCampaignPathForModule() : migration completed";
        default:
            this.repository.getClass();
            // Reached for any index other than 0 and 1; the text ends with the separator alone,
            // since no detail is appended.
            return "AlteDor_2.1.0_DatabaseMigrationHandler migrateTriggeredCampaignPathForModule() : ";
        }
    }

    public final int index;
    public final InboxTask repository;

    public TriggerMigrationMessage(InboxTask repository, int index) {
    this.index = index;
    this.repository = repository;
    }
}
