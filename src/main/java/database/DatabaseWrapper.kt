/*
 * Table-level query, insert and delete over one SDK instance's database. Each call goes through
 * the adapter to the helper, which opens the file on first use and passes the caller's clause and
 * arguments to the Android SQLite call.
 */
package database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import app.models.SdkInstance
import app.query.WhereClause
import query.QueryParams

/**
 * Reads and writes the tables of one SDK instance's database.
 */
class DatabaseWrapper(context: Context, sdkInstance: SdkInstance) {

    /**
     * One helper per wrapper; both the readable and the writable handles come from it.
     */
    val databaseAdapter = DatabaseAdapter(DatabaseHelper(context, sdkInstance))

    /**
     * A limit of -1 adds no LIMIT clause; any other value is passed as text, so 20 becomes "20". A
     * null where clause selects all rows.
     */
    fun query(tableName: String, queryParams: QueryParams): Cursor? =
        databaseAdapter.databaseHelper.readableDatabase.query(
            tableName,
            queryParams.projection,
            queryParams.whereClause?.selection,
            queryParams.whereClause?.selectionArgs,
            queryParams.groupBy,
            queryParams.having,
            queryParams.orderBy,
            if (queryParams.limit != -1) queryParams.limit.toString() else null,
        )

    /**
     * Returns the new row id, or -1 when the insert fails, as SQLiteDatabase.insert does.
     */
    fun insert(tableName: String, contentValues: ContentValues): Long =
        databaseAdapter.databaseHelper.writableDatabase.insert(tableName, null, contentValues)

    /**
     * A null clause deletes every row of the table; returns the number of rows removed.
     */
    fun delete(tableName: String, whereClause: WhereClause?): Int =
        databaseAdapter.databaseHelper.writableDatabase.delete(tableName, whereClause?.selection, whereClause?.selectionArgs)
}

/**
 * Holds the open helper of the database.
 */
class DatabaseAdapter(val databaseHelper: SQLiteOpenHelper)
