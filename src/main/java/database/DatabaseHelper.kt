/*
 * Opens one SDK instance's SQLite file, named after its instance id so each instance gets a file
 * of its own, and creates four tables the first time the file is made.
 */
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.models.SdkInstance
import contract.DatabaseContract

/**
 * The SQLite database of one SDK instance ("moe_interactions_<instance id>").
 */
class DatabaseHelper(context: Context, sdkInstance: SdkInstance) :
    SQLiteOpenHelper(context, "moe_interactions_" + sdkInstance.instanceMeta.instanceId, null, 1) {

    /** The prefix of the helper's log lines. */
    @JvmField
    val tag = "Core_DatabaseHelper"

    /**
     * Runs only when the file does not exist yet; each statement comes from DatabaseContract.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(DatabaseContract.CREATE_TRIGGERED_CAMPAIGN_PATHS)
        db.execSQL(DatabaseContract.CREATE_KEY_VALUE_STORE)
        db.execSQL(DatabaseContract.CREATE_PUSH_REPOST_CAMPAIGNS)
        db.execSQL(DatabaseContract.CREATE_CARDS)
    }

    /**
     * The schema version passed above is 1, so this has nothing to run.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
