/*
 * Lazily supplies fixed log lines for a card-table migration, chosen by index: 0 announces that
 * data will be migrated, 1 reports completion, and any other value gives the bare prefix.
 */
package cardscore.messages;

import com.google.gson.internal.bind.m_2;

import kotlin.jvm.functions.Function0;

public final class MigrationMessage implements Function0 {

    @Override
    public final Object invoke() {
        switch(this.index) {
        case 0:
            // Calling getClass() makes a null helper fail here with NullPointerException.
            this.helper.getClass();
            return "CardsCore_3.1.1_DatabaseMigrationHelper migrateCardTable() : will migrate data";
        case 1:
            this.helper.getClass();
            return "CardsCore_3.1.1_DatabaseMigrationHelper migrateCardTable() : migration completed";
        default:
            this.helper.getClass();
            return "CardsCore_3.1.1_DatabaseMigrationHelper migrateCardTable() : ";
        }
    }

    public final int index;
    public final m_2 helper;

    public MigrationMessage(m_2 helper, int index) {
    this.index = index;
    this.helper = helper;
    }
}
