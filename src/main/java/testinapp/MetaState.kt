package testinapp

import org.json.JSONObject

/**
 * The meta of a running test in-app session: the campaign under test, its attributes, when the
 * session started and the test-in-app version the server sent.
 */
class MetaState(
    @JvmField val campaignId: String,
    val campaignAttributes: JSONObject,
    val sessionStartTime: Long,
    val testInAppVersion: String,
) {
    /** Java callers read the campaign id through the getter as well as the field. */
    fun getCampaignId(): String = campaignId
}
