/*
 * Holds one campaign payload record; the secondary constructor takes key and value first and the
 * timestamp last.
 */
package app.notification

class CampaignPayload(
    val id: Long,
    val campaignId: String,
    val timestamp: Long,
    val payload: String
) {
    constructor(id: Long, key: String, value: String, timestamp: Long) : this(id, key, timestamp, value)
}
