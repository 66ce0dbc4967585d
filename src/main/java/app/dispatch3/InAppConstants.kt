package app.dispatch3

import app.models.SdkInstance
import inapp.config.InAppConfigMeta
import campaign.CampaignPayload
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The in-app module's state shared by all instances: the campaigns on screen, per instance, and
 * the activities an in-app was shown on.
 */
object InAppConstants {
    val activeCampaignIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Activity name to whether an in-app was shown on it. */
    val inAppShownFlags: MutableMap<String, Boolean> = ConcurrentHashMap()

    /** The in-app module's config meta; null until the module is set up. */
    @JvmField
    var configMeta: InAppConfigMeta? = null

    private val visiblePayloads = ConcurrentHashMap<String, MutableMap<String, CampaignPayload>>()

    /** The payloads of the instance's campaigns on screen, by campaign id. */
    fun getCampaignPayloads(sdkInstance: SdkInstance): MutableMap<String, CampaignPayload> =
        visiblePayloads.getOrPut(sdkInstance.instanceMeta.instanceId) { ConcurrentHashMap() }
}
