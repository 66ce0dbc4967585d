/*
 * Room insert adapter whose SQL text and bound values are both picked by kind. bind fills the two
 * placeholders of the statement that createQuery returns, so both methods must take the same
 * branch for a given kind.
 */
package app.controller

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.Preference
import androidx.work.impl.model.WorkTag

/**
 * The work database's row inserts: kind 1 writes a Preference (replacing the row of its key), kind
 * 6 a WorkTag (kept when the pair is there already).
 */
class DatabaseAdapter(
    database: RoomDatabase,
    @JvmField val kind: Int,
) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String =
        when (kind) {
            // Any kind other than 1 takes this WorkTag insert, not only kind 6.
            1 -> "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
            else -> "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"
        }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            1 -> {
                val preference = entity as Preference
                statement.bindString(1, preference.key)
                val value = preference.value
                // bindLong takes a primitive, so a missing value is written as SQL NULL instead.
                if (value == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, value)
                }
            }
            else -> {
                // The cast follows kind, so an entity of the other type throws ClassCastException
                // here.
                val workTag = entity as WorkTag
                statement.bindString(1, workTag.tag)
                statement.bindString(2, workTag.workSpecId)
            }
        }
    }
}
