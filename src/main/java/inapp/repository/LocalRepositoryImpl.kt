/*
 * Persists the in-app module's data for one SDK instance in a private SharedPreferences file whose
 * name includes the instance id. Campaigns are kept as one JSON object under "campaigns", keyed by
 * campaign id. Test data points, test batches and stats are each kept as a JSON array string under
 * their own key, and data points and batches draw their ids from one shared counter. Every change
 * reads the whole string, edits it in memory and writes it back with apply(). Each method that
 * rewrites one of these strings holds a single lock. The methods that catch a Throwable log it
 * and, where they return something, return a fallback such as null, an empty list or -1.
 */
package inapp.repository

import android.content.Context
import android.content.SharedPreferences
import app.inapp.CampaignEntity
import app.inapp.CampaignState
import app.inapp.InAppBatchEntity
import app.inapp.InAppCampaign
import app.inapp.InAppEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import app.inapp.repository.LocalRepository
import app.callbacks2.ClosableResource
import app.keystore.SharedPreferenceStore
import app.logger.Logger3
import app.models.SdkInstance
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * [LocalRepository] in the instance's own preferences file: the campaigns as one JSON object
 * keyed by campaign id (each with its meta and state), and the stats as a JSON array.
 */
class LocalRepositoryImpl(context: Context, val sdkInstance: SdkInstance) : LocalRepository {
    /**
     * Each SDK instance gets its own file, so campaigns, stats and test data of different
     * instances never mix.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("moe_inapp_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE)

    /** The same preferences file as typed key-value access. */
    val storage = RepositoryStorage(SharedPreferenceStore(prefs))
    /**
     * Held around each read-modify-write of the campaigns, data points, batches and stats strings,
     * and around nextRowId. This way an edit made between another method's read and its write-back
     * is not lost.
     */
    private val lock = Any()

    /**
     * Each read makes a new random UUID; the value is not kept between calls.
     */
    override val requestId: String
        get() = UUID.randomUUID().toString()

    /** The base of a request to the SDK's server for this instance. */
    fun baseRequest(): ClosableResource = ClosableResource(sdkInstance.initConfig.appId, null, null, null)

    /** Whether the SDK is enabled on this device ("sdk_enabled", on unless turned off). */
    val moduleStatus: ModuleStatus
        get() = ModuleStatus(prefs.getBoolean("sdk_enabled", true))

    /**
     * Read from the instance's remote config on each call, not from this file; the sdk_enabled
     * flag read by moduleStatus is separate.
     */
    override fun isStorageAndApiCallEnabled(): Boolean = sdkInstance.remoteConfig.isAppEnabled

    /**
     * The three store methods each write one long with apply() and take no lock, since each
     * touches a single key.
     */
    override fun storeLastApiSyncTime(time: Long) {
        prefs.edit().putLong("inapp_last_sync_time", time).apply()
    }

    override fun storeApiSyncInterval(interval: Long) {
        prefs.edit().putLong("inapp_api_sync_delay", interval).apply()
    }

    override fun storeGlobalDelay(delay: Long) {
        prefs.edit().putLong("in_app_global_delay", delay).apply()
    }

    /**
     * Adds new campaigns and updates known ones; a known campaign keeps its state.
     */
    override fun saveCampaigns(campaigns: List<CampaignEntity>) {
        try {
            synchronized(lock) {
                // Starts from the full stored object, so campaigns absent from the list stay
                // stored; nothing is removed here.
                val stored = readCampaigns()
                for (campaign in campaigns) {
                    // The stored state is read before the entry is replaced, then put over the
                    // incoming campaign's own state. Example: stored shown_count 3 and incoming 0
                    // keeps 3. A campaign new to the store keeps its incoming state.
                    val state = stored.optJSONObject(campaign.campaignId)?.optJSONObject("state")
                    stored.put(campaign.campaignId, toJson(campaign).also { if (state != null) it.put("state", state) })
                }
                // Written once after the loop, so an exception inside the loop leaves the stored
                // campaigns unchanged.
                prefs.edit().putString("campaigns", stored.toString()).apply()
            }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, LocalRepositoryMessageSupplier(this, 11), 4)
        }
    }

    override fun getCampaignById(campaignId: String): CampaignEntity? {
        return try {
            // An unknown id gives null. A stored entry missing a field that fromJson reads throws,
            // and the catch also returns null.
            readCampaigns().optJSONObject(campaignId)?.let { fromJson(it) }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, CampaignMessageSupplier(this, 2), 4)
            null
        }
    }

    override fun getAllCampaigns(): List<CampaignEntity> {
        return try {
            val stored = readCampaigns()
            // One malformed entry fails the whole read: the catch returns an empty list rather
            // than skipping that entry.
            stored.keys().asSequence().map { fromJson(stored.getJSONObject(it)) }.toList()
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, LocalRepositoryMessageSupplier(this, 15), 4)
            emptyList()
        }
    }

    /**
     * Returns 1 when the campaign was found and its state replaced, 0 when the id is not stored
     * (nothing is written), and -1 when reading or writing threw.
     */
    override fun updateCampaignState(state: CampaignState, campaignId: String): Int {
        try {
            synchronized(lock) {
                val stored = readCampaigns()
                val campaign = stored.optJSONObject(campaignId) ?: return 0
                // Only the state object is replaced; meta, priority and times stay as stored.
                campaign.put("state", stateJson(state))
                prefs.edit().putString("campaigns", stored.toString()).apply()
                return 1
            }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, CampaignMessageSupplier(this, 1), 4)
            return -1
        }
    }

    /**
     * Drops the campaigns whose expiry time (seconds, from their meta) has passed.
     */
    override fun deleteExpiredCampaigns() {
        try {
            synchronized(lock) {
                // Expiry is compared in whole seconds, since dividing milliseconds by 1000
                // truncates. Example: 5,999 ms gives 5. A campaign with expiry_time 4 is dropped,
                // and one with 5 is kept, because the test is strictly less than.
                val now = System.currentTimeMillis() / 1000
                val stored = readCampaigns()
                // Ids are collected into a list before any removal, so the keys iterator is never
                // walked while the object changes. An entry without expiry_time throws, and then
                // nothing is removed.
                val expired = stored.keys().asSequence().filter { id ->
                    stored.getJSONObject(id).getLong("expiry_time") < now
                }.toList()
                expired.forEach { stored.remove(it) }
                // Written back even when nothing expired.
                prefs.edit().putString("campaigns", stored.toString()).apply()
            }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, LocalRepositoryMessageSupplier(this, 23), 4)
        }
    }

    override fun saveTestInAppMeta(testInAppMeta: String) {
        Logger3.log(sdkInstance.logger, 0, null, null, TestInAppMetaMessageSupplier(this, testInAppMeta, 0), 7)
        // Stored as given, with no lock and no parsing; each call overwrites the previous value.
        prefs.edit().putString("test_inapp_meta", testInAppMeta).apply()
    }

    override fun getTestInAppMeta(): String? = prefs.getString("test_inapp_meta", null)

    /**
     * Drops the test in-app session's stored data points and batches.
     */
    fun clearData() {
        // Clears the same two keys as clearTestInAppData. The test_inapp_row_id counter is not
        // reset, so ids keep rising after a clear.
        clearTestInAppData()
    }

    override fun clearTestInAppData() {
        synchronized(lock) {
            prefs.edit().remove("test_inapp_data_points").remove("test_inapp_batches").apply()
        }
    }

    /**
     * A single event takes the list path, so it gets the same id assignment and error handling.
     */
    override fun insertTestDataPoint(event: InAppEvent): Long = insertDataPoints(listOf(event))

    /** Each event gets the next row id; the last id given is returned, -1 on failure. */
    override fun insertDataPoints(dataPoints: List<InAppEvent>): Long {
        return try {
            synchronized(lock) {
                // A missing key falls back to an empty array through the preferences default.
                val rows = JSONArray(prefs.getString("test_inapp_data_points", "[]"))
                // An empty list returns -1: no row is added, but the unchanged array is still
                // saved back.
                var id = -1L
                for (event in dataPoints) {
                    Logger3.log(sdkInstance.logger, 0, null, null, TestInAppDataPointMessageSupplier(this, event, 1), 7)
                    // One id per event from the counter shared with batches. Example: counter at 4
                    // with two events gives ids 5 and 6, and 6 is returned.
                    id = nextRowId()
                    rows.put(JSONObject().put("id", id).put("campaign_id", event.campaignId).put("time", event.time).put("details", event.details))
                }
                prefs.edit().putString("test_inapp_data_points", rows.toString()).apply()
                id
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "InApp_9.2.1_LocalRepositoryImpl addTestInAppEvent() : " }
            -1L
        }
    }

    override fun getEvents(): List<InAppEvent> {
        // Reads without the lock or a catch, so a malformed stored row throws to the caller.
        val rows = JSONArray(prefs.getString("test_inapp_data_points", "[]"))
        return (0 until rows.length()).map { index ->
            val row = rows.getJSONObject(index)
            InAppEvent(row.getLong("id"), row.getString("campaign_id"), row.getLong("time"), row.getString("details"))
        }
    }

    /** Returns the number of events deleted, -1 on failure. */
    override fun deleteTestEvents(events: List<InAppEvent>): Long {
        return try {
            synchronized(lock) {
                events.forEach { Logger3.log(sdkInstance.logger, 0, null, null, TestInAppDataPointMessageSupplier(this, it, 0), 7) }
                // Matched by row id only; an event whose id is not stored changes nothing.
                val ids = events.map { it.id }.toSet()
                val rows = JSONArray(prefs.getString("test_inapp_data_points", "[]"))
                val kept = JSONArray()
                for (index in 0 until rows.length()) {
                    val row = rows.getJSONObject(index)
                    if (row.getLong("id") !in ids) kept.put(row)
                }
                // The result is the number of rows actually removed, which can be fewer than the
                // number of events passed in.
                prefs.edit().putString("test_inapp_data_points", kept.toString()).apply()
                (rows.length() - kept.length()).toLong()
            }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, LocalRepositoryMessageSupplier(this, 17), 4)
            -1L
        }
    }

    override fun insertTestBatchEntity(batchEntity: InAppBatchEntity): Long {
        return try {
            synchronized(lock) {
                val rows = JSONArray(prefs.getString("test_inapp_batches", "[]"))
                // Drawn from the same counter as data points, so batch ids and data point ids do
                // not repeat each other while the counter keeps rising.
                val id = nextRowId()
                // The payload is stored in its string form; getPendingBatches parses it back with
                // kotlinx Json.
                rows.put(JSONObject().put("id", id).put("batch_id", batchEntity.batchId).put("payload", batchEntity.payload.toString()))
                prefs.edit().putString("test_inapp_batches", rows.toString()).apply()
                id
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "InApp_9.2.1_LocalRepositoryImpl insertTestBatchEntity() : " }
            -1L
        }
    }

    override fun getPendingBatches(): List<InAppBatchEntity> {
        val rows = JSONArray(prefs.getString("test_inapp_batches", "[]"))
        return (0 until rows.length()).map { index ->
            val row = rows.getJSONObject(index)
            // The constructor order here is row id, parsed payload, then batch id.
            InAppBatchEntity(row.getLong("id"), Json.parseToJsonElement(row.getString("payload")).jsonObject, row.getString("batch_id"))
        }
    }

    /**
     * Deletes by id with no catch, so a malformed stored row throws to the caller. Returns how
     * many rows were removed.
     */
    override fun deleteTestBatchEntity(batchEntity: InAppBatchEntity): Int {
        synchronized(lock) {
            val rows = JSONArray(prefs.getString("test_inapp_batches", "[]"))
            val kept = JSONArray()
            for (index in 0 until rows.length()) {
                val row = rows.getJSONObject(index)
                if (row.getLong("id") != batchEntity.id) kept.put(row)
            }
            prefs.edit().putString("test_inapp_batches", kept.toString()).apply()
            return rows.length() - kept.length()
        }
    }

    /**
     * Callers hold the lock, because this read and its incremented write are not atomic on their
     * own. An unset counter counts as 0, so the first id is 1.
     */
    private fun nextRowId(): Long {
        val id = prefs.getLong("test_inapp_row_id", 0L) + 1
        prefs.edit().putLong("test_inapp_row_id", id).apply()
        return id
    }

    override fun insertStat(stat: InAppCampaign): Long {
        return try {
            synchronized(lock) {
                val stats = JSONArray(prefs.getString("stats", "[]"))
                stats.put(stat.payload)
                prefs.edit().putString("stats", stats.toString()).apply()
                // The array's new length is the new stat's 1-based position, not a row id.
                stats.length().toLong()
            }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, CampaignMessageSupplier(this, 4), 4)
            -1
        }
    }

    override fun getStats(): List<InAppCampaign> {
        return try {
            val stats = JSONArray(prefs.getString("stats", "[]"))
            (0 until stats.length()).map { index ->
                val stat = stats.getJSONObject(index)
                // The request id is taken from the stored payload itself with optString, so a
                // payload without one still loads. The attribute map starts empty.
                InAppCampaign(stat.optString("request_id"), stat, HashMap<String, Any>())
            }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, LocalRepositoryMessageSupplier(this, 13), 4)
            emptyList()
        }
    }

    override fun deleteStat(stat: InAppCampaign): Int {
        return try {
            synchronized(lock) {
                val stats = JSONArray(prefs.getString("stats", "[]"))
                val kept = JSONArray()
                var deleted = 0
                for (index in 0 until stats.length()) {
                    val item = stats.getJSONObject(index)
                    // Stats are matched by their full JSON text, and only the first match is
                    // removed. An equal payload whose keys serialize in another order does not
                    // match. Example: two identical stored stats and one delete leave one.
                    if (deleted == 0 && item.toString() == stat.payload.toString()) deleted++ else kept.put(item)
                }
                prefs.edit().putString("stats", kept.toString()).apply()
                deleted
            }
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, LocalRepositoryMessageSupplier(this, 10), 4)
            -1
        }
    }

    /**
     * A missing key gives an empty object, so an empty store reads as having no campaigns.
     */
    private fun readCampaigns(): JSONObject = JSONObject(prefs.getString("campaigns", "{}") ?: "{}")

    /**
     * The incoming campaign's state is written here; saveCampaigns then replaces it with the
     * stored state when there is one.
     */
    private fun toJson(campaign: CampaignEntity): JSONObject {
        return JSONObject()
            .put("campaign_id", campaign.campaignId)
            .put("type", campaign.campaignType)
            .put("template_type", campaign.templateType)
            .put("priority", campaign.priority)
            .put("last_updated_time", campaign.lastUpdatedTime)
            .put("expiry_time", campaign.expiryTime)
            .put("state", stateJson(campaign.campaignState))
            .put("meta", campaign.metaPayload)
    }

    private fun fromJson(json: JSONObject): CampaignEntity {
        // Needs every field that toJson writes. A missing field throws JSONException, which
        // getCampaignById and getAllCampaigns catch.
        val state = json.getJSONObject("state")
        return CampaignEntity(
            campaignId = json.getString("campaign_id"),
            campaignType = json.getString("type"),
            templateType = json.getString("template_type"),
            priority = json.getLong("priority"),
            lastUpdatedTime = json.getLong("last_updated_time"),
            expiryTime = json.getLong("expiry_time"),
            campaignState = CampaignState(state.getLong("shown_count"), state.getLong("last_shown_time"), state.getLong("last_click_time")),
            metaPayload = json.getString("meta"),
        )
    }

    private fun stateJson(state: CampaignState) = JSONObject()
        .put("shown_count", state.shownCount)
        .put("last_shown_time", state.lastShownTime)
        .put("last_click_time", state.lastClickTime)
}

/**
 * The repository's preferences as its callers reach them ([prefs]).
 */
class RepositoryStorage(val prefs: SharedPreferenceStore)

/**
 * Wraps the sdk_enabled value that moduleStatus reads.
 */
class ModuleStatus(val isEnabled: Boolean)
