package app.trigger

import android.content.Context
import app.models.SdkInstance
import app.retrofit.InboxTask
import app.shared.MultiTypeHolder
import app.storage.DataSources
import app.sync.IdentifierProvider
import app.trigger2.TriggeredCampaignRepository
import campaign.model.CampaignModule

/**
 * The trigger evaluator's objects of each SDK instance, keyed by instance id: the in-memory
 * campaign-path caches, the repository of the stored paths and the evaluator of each module.
 */
object TrackEventTask {

    @JvmField
    val cache = LinkedHashMap<String, EventQueueHolder>()

    private val repositories = LinkedHashMap<String, TriggeredCampaignRepository>()

    private val evaluators = LinkedHashMap<String, CampaignAlteDor>()

    /**
     * The evaluator of the instance's module, made on the first call with that call's context.
     */
    @JvmStatic
    internal fun getAlteDor(context: Context, sdkInstance: SdkInstance, module: CampaignModule): CampaignAlteDor {
        val key = sdkInstance.instanceMeta.instanceId + module
        return synchronized(TrackEventTask::class.java) {
            evaluators[key] ?: CampaignAlteDor(context.applicationContext, sdkInstance, module).also { evaluators[key] = it }
        }
    }

    @JvmStatic
    fun getEventQueueHolder(sdkInstance: SdkInstance): EventQueueHolder {
        val key = sdkInstance.instanceMeta.instanceId
        return synchronized(TrackEventTask::class.java) {
            cache[key] ?: EventQueueHolder(sdkInstance).also { cache[key] = it }
        }
    }

    /**
     * Made on the first call with that call's context, over the instance's database.
     */
    @JvmStatic
    fun getRepository(context: Context, sdkInstance: SdkInstance): TriggeredCampaignRepository {
        val key = sdkInstance.instanceMeta.instanceId
        return synchronized(TrackEventTask::class.java) {
            repositories[key] ?: TriggeredCampaignRepository(
                sdkInstance,
                InboxTask(
                    sdkInstance,
                    IdentifierProvider.getDataSources(context, sdkInstance),
                    MultiTypeHolder(context, sdkInstance, 22)
                )
            ).also { repositories[key] = it }
        }
    }
}
