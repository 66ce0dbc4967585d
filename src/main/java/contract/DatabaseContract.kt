/*
 * Keeps the SDK's table definitions as constants. Each CREATE statement uses IF NOT EXISTS, so
 * running it on a database that already has the table leaves that table and its rows untouched,
 * and the projection lists the columns of TRIGGERED_CAMPAIGN_PATHS in their declared order.
 */
package contract

/**
 * Tables and column lists of the SDK's database.
 */
object DatabaseContract {

    /**
     * Columns of TRIGGERED_CAMPAIGN_PATHS in the order the campaign rows are read back.
     */
    @JvmField
    val TRIGGERED_CAMPAIGN_PATHS_PROJECTION = arrayOf(
        "_id",
        "campaign_id",
        "module",
        "trigger_campaign_path",
        "primary_event_time",
        "campaign_expiry_time",
        "time_for_secondary_event",
        "last_primary_event",
    )

    /**
     * The eight columns here match TRIGGERED_CAMPAIGN_PATHS_PROJECTION name for name, so a column
     * added here must also go into the projection to be read back.
     */
    const val CREATE_TRIGGERED_CAMPAIGN_PATHS = "CREATE TABLE IF NOT EXISTS TRIGGERED_CAMPAIGN_PATHS (" +
        "_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT, module TEXT, trigger_campaign_path TEXT, " +
        "primary_event_time INTEGER, campaign_expiry_time INTEGER, time_for_secondary_event INTEGER, " +
        "last_primary_event TEXT)"

    /**
     * key is UNIQUE, so the table holds at most one row per key; a second insert with the same key
     * violates the constraint unless the write replaces the row.
     */
    const val CREATE_KEY_VALUE_STORE = "CREATE TABLE IF NOT EXISTS KEY_VALUE_STORE (" +
        "_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT UNIQUE, value TEXT, timestamp INTEGER)"

    const val CREATE_PUSH_REPOST_CAMPAIGNS = "CREATE TABLE IF NOT EXISTS PUSH_REPOST_CAMPAIGNS (" +
        "_id INTEGER PRIMARY KEY AUTOINCREMENT, campaign_id TEXT, campaign_payload TEXT, expiry_time INTEGER)"

    /**
     * card_id is UNIQUE, so each card has one row; SQLite has no boolean type, which is why
     * is_pinned, is_new_card and is_deleted are INTEGER columns.
     */
    const val CREATE_CARDS = "CREATE TABLE IF NOT EXISTS CARDS (" +
        "_id INTEGER PRIMARY KEY AUTOINCREMENT, card_id TEXT UNIQUE, category TEXT, campaign_state TEXT, " +
        "visibility_status TEXT, last_updated_time INTEGER, campaign_payload TEXT, is_pinned INTEGER, " +
        "deletion_time INTEGER, is_new_card INTEGER, is_deleted INTEGER, priority INTEGER)"
}
