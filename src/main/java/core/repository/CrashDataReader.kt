/*
 * Reads up to 30 crash records from the CRASH_DATA table, oldest first, and returns them as
 * StoreSectionType values. The BatchHelper turns each cursor row into an ArrangeTabBindingBase,
 * whose id, crash time, payload and extras are then copied across. A failed read and an empty
 * table both give an empty list.
 */
package core.repository

import android.content.Context
import android.database.Cursor
import app.models.SdkInstance
import app.storage.DataSources
import query.CursorQuery
import database.DatabaseWrapper
import contract.CrashDataColumns
import model.StoreSectionType
import persistence.BatchHelper
import entity.ArrangeTabBindingBase

internal class CrashDataReader(
    context: Context,
    private val dataAccessor: DataSources,
    private val sdkInstance: SdkInstance
) {

    private val dbHelper: BatchHelper = BatchHelper(context, sdkInstance)
    private val database: DatabaseWrapper = dataAccessor.dbAdapter

    fun getCrashData(): List<StoreSectionType> {
        var cursor: Cursor? = null
        try {
            sdkInstance.logger.log(
                message = { "getCrashData(): Fetching crash data from database" }
            )
            // Sorting by crash_time ascending with a limit of 30 means that with 45 stored rows
            // only the 30 earliest come back; the null selection applies no filter.
            cursor = database.query(
                "CRASH_DATA",
                    CursorQuery(
                    CrashDataColumns.projection,
                    null,
                    orderBy = "crash_time ASC",
                    limit = 30
                )
            )
            // moveToFirst returns false for a zero-row result, so a null cursor and an empty
            // cursor both take the empty-list branch.
            val list = if (cursor != null && cursor.moveToFirst()) {
                val listOfCrashData: MutableList<ArrangeTabBindingBase> = mutableListOf()

                do {
                    listOfCrashData.add(
                        dbHelper.crashDataFromCursor(cursor)
                    )
                } while (cursor.moveToNext())

                listOfCrashData.map {
                    StoreSectionType(
                        it.id, it.crashTime, it.payload, it.extras
                    )
                }
            } else {
                sdkInstance.logger.log(
                    message = { "getCrashData(): Could not find crash entries." }
                )
                emptyList()
            }
            return list
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(
                1,
                throwable,
                message = { "getCrashData(): Failed to fetch crash data" }
            )
            return emptyList()
        } finally {
            // Runs on every path, including both returns and the catch, so the cursor is always
            // released.
            cursor?.close()
        }
    }
}
