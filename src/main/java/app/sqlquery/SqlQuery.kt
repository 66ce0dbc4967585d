package app.sqlquery

import androidx.sqlite.db.SupportSQLiteProgram

/** A query's text and the binding of its arguments. */
interface SqlQuery {
    fun queryText(): String
    fun bindTo(statement: SupportSQLiteProgram)
}
