package app.workmodel

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The work specs' store as the scheduler reset uses it: its database and the prepared statement
 * that marks every unfinished work spec unscheduled.
 */
interface WorkSpecStore {
    val database: RoomDatabase
    val resetStatement: SharedSQLiteStatement
}
