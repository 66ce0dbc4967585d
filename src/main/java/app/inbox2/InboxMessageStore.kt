package app.inbox2

import android.content.Context
import app.models.SdkInstance
import app.sync.IdentifierProvider
import inbox.InboxMessage
import inbox.InboxMessageContent
import org.json.JSONObject

/**
 * The inbox of one SDK instance: the pushes kept in the MESSAGES table of its database (the push
 * payload as JSON, the time it came, whether it was clicked and its tag), newest first.
 */
class InboxMessageStore(val context: Context, val sdkInstance: SdkInstance) {

    fun fetchAll(): List<InboxMessage> = query(null, null)

    fun getMessages(tag: String): List<InboxMessage> = query("msg_tag = ?", arrayOf(tag))

    private fun query(selection: String?, selectionArgs: Array<String>?): List<InboxMessage> {
        val database = IdentifierProvider.getDataSources(context, sdkInstance).dbAdapter.databaseAdapter.databaseHelper.readableDatabase
        val messages = ArrayList<InboxMessage>()
        database.query("MESSAGES", arrayOf("msg", "gtime", "msgclicked"), selection, selectionArgs, null, null, "gtime DESC").use { cursor ->
            while (cursor.moveToNext()) {
                val payload = JSONObject(cursor.getString(0))
                messages.add(
                    InboxMessage(
                        InboxMessageContent(payload.optString("gcm_title", ""), payload.optString("gcm_alert", "")),
                        cursor.getInt(2) == 1,
                        cursor.getLong(1).toString(),
                    )
                )
            }
        }
        return messages
    }
}
