package app.controller

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The work database's shared statements; kind 19 deletes the tags of one work spec (its id bound at
 * 1).
 */
class DatabaseStatement(
    database: RoomDatabase,
    @JvmField val kind: Int,
) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = "DELETE FROM worktag WHERE work_spec_id=?"
}
