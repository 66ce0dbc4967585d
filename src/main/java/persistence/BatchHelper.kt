package persistence

import android.content.Context
import android.database.Cursor
import app.models.SdkInstance
import entity.ArrangeTabBindingBase

/** Turns the crash store's database rows of one instance into entities. */
class BatchHelper(val context: Context, val sdkInstance: SdkInstance) {

    /** The crash row under [cursor], read in the column order of contract.CrashDataColumns. */
    fun crashDataFromCursor(cursor: Cursor): ArrangeTabBindingBase =
        ArrangeTabBindingBase(
            cursor.getLong(0),
            cursor.getLong(1),
            cursor.getString(2).orEmpty(),
            cursor.getString(3).orEmpty(),
        )
}
