package app.controller

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The work-progress store's statement that removes every stored progress. */
class DeleteAllStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE from WorkProgress"
}
