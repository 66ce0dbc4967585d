package app.inapp.repository

import app.inapp.CampaignEntity
import app.inapp.CampaignState
import app.inapp.InAppBatchEntity
import app.inapp.InAppEvent
import app.inapp.InAppCampaign

/**
 * What the in-app module keeps on the device for an SDK instance: the synced campaigns and their
 * state, the sync settings the server sent, the test in-app meta and the stats not yet sent.
 */
interface LocalRepository {
    val requestId: String

    fun isStorageAndApiCallEnabled(): Boolean

    fun storeLastApiSyncTime(time: Long)

    fun storeApiSyncInterval(interval: Long)

    fun storeGlobalDelay(delay: Long)

    fun saveCampaigns(campaigns: List<CampaignEntity>)

    fun getCampaignById(campaignId: String): CampaignEntity?

    fun getAllCampaigns(): List<CampaignEntity>

    fun updateCampaignState(state: CampaignState, campaignId: String): Int

    fun deleteExpiredCampaigns()

    fun saveTestInAppMeta(testInAppMeta: String)

    fun getTestInAppMeta(): String?

    fun insertStat(stat: InAppCampaign): Long

    fun getStats(): List<InAppCampaign>

    fun deleteStat(stat: InAppCampaign): Int

    fun insertTestDataPoint(event: InAppEvent): Long

    fun insertDataPoints(dataPoints: List<InAppEvent>): Long

    fun getEvents(): List<InAppEvent>

    fun deleteTestEvents(events: List<InAppEvent>): Long

    fun clearTestInAppData()

    fun insertTestBatchEntity(batchEntity: InAppBatchEntity): Long

    fun getPendingBatches(): List<InAppBatchEntity>

    fun deleteTestBatchEntity(batchEntity: InAppBatchEntity): Int
}
