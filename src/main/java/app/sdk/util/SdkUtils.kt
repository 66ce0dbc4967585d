/*
 * Small process-wide helpers for bit packing, providers, a singleton and a database column check.
 * The only shared state is appContext, which must be assigned before getAppContext is called, and
 * the PushHelper instance created on first use.
 */
package app.sdk.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.DragEvent
import app.dispatch2.PushHelper
import app.models.SdkInstance
import app.tasks.TaggedHolder
import inject.Provider2
import valueproviders.ValueProvider

object SdkUtils {

    @JvmField
    var appContext: Context? = null
    const val DEFAULT_MODE = 0
    const val DEFAULT_FLAGS = 0

    // x goes into the high 32 bits, y into the low 32 bits
    fun packFloats(x: Float, y: Float): Long {
        // The y half is masked to 32 bits because toLong sign-extends: for y = -1.0f (raw bits
        // 0xBF800000), the extension would fill the high half with ones and wipe out x. Example: x
        // = 1.0f and y = 2.0f give 0x3F80000040000000.
        val hx = x.toRawBits().toLong() shl 32
        val ly = y.toRawBits().toLong() and 0xFFFFFFFFL
        return hx or ly
    }


    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ValueProvider.toAdapter(): Provider2<Any?> {
        return when (this) {
            is Provider2<*> -> this as Provider2<Any?>
            else -> Provider2 { get() }
        }
    }

    @JvmStatic
    fun getAppContext(): Context {
        return appContext ?: throw NullPointerException("Context is null , must init first!")
    }

    // Lazily creates the shared instance under a class lock
    fun getSharedInstance(): PushHelper {
        // The second read inside the lock stops two threads from each creating and storing their
        // own PushHelper.
        return PushHelper.instance ?: synchronized(PushHelper::class.java) {
            val created = PushHelper.instance ?: PushHelper(0)
            PushHelper.instance = created
            created
        }
    }

    fun packDragCoordinates(it: TaggedHolder): Long {
        // Throws ClassCastException when the held value is not a DragEvent. x and y are packed in
        // the same layout as packFloats.
        val event = it.value as DragEvent
        val upper = event.x.toRawBits().toLong() shl 32
        val lower = event.y.toRawBits().toLong() and 0xFFFFFFFFL
        return upper or lower
    }

    fun hasColumn(sdkInstance: SdkInstance, database: SQLiteDatabase, columnName: String): Boolean {
        sdkInstance.logger.log(message = {
            return@log "DataAccessor hasColumn() : $columnName "
        })
        val cursor = database.rawQuery("PRAGMA table_info(MESSAGES)", null)
        val columns = java.util.ArrayList<String>()
        try {
            // No rows means the table does not exist; the finally block still closes the cursor on
            // this return.
            if (!cursor.moveToFirst()) {
                sdkInstance.logger.log(message = {
                    return@log "DataAccessor hasColumn():"
                })
                return false
            }
            do {
                val columnIndex = cursor.getColumnIndex("name")
                if (columnIndex != -1) {
                    columns.add(cursor.getString(columnIndex))
                }
            } while (cursor.moveToNext())
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e, message = {
                return@log "DataAccessor hasColumn():"
            })
        } finally {
            cursor.close()
        }
        return columns.contains(columnName)
    }

    /**
     * Writes the bytes of value least significant first, into buffer[offset] through buffer[offset
     * + 7]; 0x0102030405060708 becomes 08 07 06 05 04 03 02 01. The buffer needs eight bytes of
     * room from offset, or an ArrayIndexOutOfBoundsException is thrown after the earlier bytes
     * have been written.
     */
    fun writeLongLittleEndian(offset: Int, value: Long, buffer: ByteArray) {
        buffer[offset] = (value and 0xFFL).toByte()
        buffer[offset + 1] = ((value shr 8) and 0xFFL).toByte()
        buffer[offset + 2] = ((value shr 16) and 0xFFL).toByte()
        buffer[offset + 3] = ((value shr 24) and 0xFFL).toByte()
        buffer[offset + 4] = ((value shr 32) and 0xFFL).toByte()
        buffer[offset + 5] = ((value shr 40) and 0xFFL).toByte()
        buffer[offset + 6] = ((value shr 48) and 0xFFL).toByte()
        buffer[offset + 7] = ((value shr 56) and 0xFFL).toByte()
    }
}
