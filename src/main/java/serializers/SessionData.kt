package serializers

import org.json.JSONObject

/** A user session as it is reported: its id, the time it started and where the user came from. */
class SessionData(val sessionId: String, val startTime: Long, val source: Event?) {
    companion object {
        /** [source] as JSON under its field names (extras as an object), or null without a source. */
        @JvmStatic
        fun sourceJson(source: Event?): JSONObject? = source?.let {
            JSONObject().put("campaignId", it.campaignId).put("action", it.action).put("source", it.source)
                .put("mediaUrl", it.mediaUrl).put("url", it.url).put("pushLink", it.pushLink)
                .put("payload", it.payload).put("extras", JSONObject(it.extras))
        }
    }
}
