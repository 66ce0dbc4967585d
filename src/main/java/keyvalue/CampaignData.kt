package keyvalue

import android.database.Cursor
import app.models.SdkInstance
import app.query.WhereClause
import core.repository.KeyValueStoreLogMessage
import database.DatabaseWrapper
import query.QueryParams

/**
 * The key-value table (KEY_VALUE_STORE) of one SDK instance's database.
 */
class CampaignData(val dbAdapter: DatabaseWrapper, val sdkInstance: SdkInstance) {

    /**
     * The stored entry of [key], or null when there is none or the read fails.
     */
    fun getKeyValue(key: String): KeyValueEntry? {
        var cursor: Cursor? = null
        try {
            cursor = dbAdapter.query(
                "KEY_VALUE_STORE",
                QueryParams(arrayOf("key", "value", "timestamp"), WhereClause("key = ? ", arrayOf(key)))
            )
            if (cursor != null && cursor.moveToFirst()) {
                return KeyValueEntry(cursor.getString(0), cursor.getString(1), cursor.getLong(2))
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t, message = KeyValueStoreLogMessage(this, 0))
        } finally {
            cursor?.close()
        }
        return null
    }
}

/**
 * One row of the key-value table: [payload] stored under [key] at [timestamp].
 */
class KeyValueEntry(val key: String, val payload: String, val timestamp: Long)
