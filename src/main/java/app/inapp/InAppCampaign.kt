/*
 * Wraps a campaign's JSON payload together with its formatted id and attributes.
 */
package app.inapp

import java.util.HashMap
import org.json.JSONObject

class InAppCampaign(private val formattedCampaignId: String, val payload: JSONObject, private val attributes: HashMap<*, *>) {
    /**
     * Equality uses only the id and the attributes, so campaigns that differ only in payload
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        var isEquel = true
        if (this === other) return true
        if (other == null || InAppCampaign::class.java != other.javaClass) return false
        val that = other as InAppCampaign

        isEquel = isEquel && formattedCampaignId == that.formattedCampaignId
        isEquel = isEquel && attributes == that.attributes
        return isEquel
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares, so equal campaigns share a hash code.
        return 31 * formattedCampaignId.hashCode() + attributes.hashCode()
    }

    override fun toString(): String {
        // Prints the payload JSON, not the id or the attributes.
        return payload.toString()
    }
}
