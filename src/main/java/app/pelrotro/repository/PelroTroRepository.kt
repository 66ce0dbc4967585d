package app.pelrotro.repository

import app.controller.RemoteRepository
import app.geo.GeoDataHelper
import app.models.SdkInstance
import org.json.JSONArray
import org.json.JSONObject

/** The push payloads of one message sync, each a map of the push's keys to their values. */
class PelroTroPayloads(val payloads: List<Map<String, String>>)

/**
 * The PelroTro (push-amp) data of one instance: [localRepository] holds the last message sync time
 * (GeoDataHelper of variant 1), [remoteRepository] fetches the messages from the server.
 */
internal class PelroTroRepository(
    val localRepository: GeoDataHelper,
    val remoteRepository: RemoteRepository,
    val sdkInstance: SdkInstance,
) {
    /**
     * Fetches the messages sent since the last sync and stores the sync time; a failed request
     * throws, so the sync time stays as it was.
     */
    fun fetchPayloads(forceSync: Boolean): PelroTroPayloads {
        val response = remoteRepository.fetchMessages(localRepository.getLastSyncTime(), forceSync)
        val payload = response.payload
        if (!response.isSuccess() || payload == null) {
            throw IllegalStateException("PelroTro message sync failed: ${response.statusCode}")
        }
        val messages = JSONObject(payload).optJSONArray("messages") ?: JSONArray()
        val payloads = ArrayList<Map<String, String>>(messages.length())
        for (index in 0 until messages.length()) {
            val message = messages.getJSONObject(index)
            payloads.add(message.keys().asSequence().associateWith { message.getString(it) })
        }
        localRepository.dataAccessor.preference.putLong("last_message_sync", System.currentTimeMillis())
        return PelroTroPayloads(payloads)
    }
}
