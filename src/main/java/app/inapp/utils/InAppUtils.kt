/*
 * Collects helpers for an in-app messaging layer. The companion object turns stored campaign rows
 * and server JSON into campaign models, reads SDK start-up settings from app resources, and builds
 * view-model providers, inbox message batches and bounded byte buffers. It also decrypts data with
 * a key-store cipher. parseCampaignMeta stores the whole fetched campaign JSON as the entity's
 * meta payload, and parseCampaign later reads that payload back, so both must agree on the JSON
 * keys. decryptData needs kfsConfig to be set before it is called, and it runs under the shared
 * lock. An instance of the class carries only an integer id, which chooses its toString text, and
 * implements callbacks that forward a report, log a failure or do nothing.
 */
package app.inapp.utils

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.view.GestureDetector
import android.view.ViewConfiguration
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import buffers.BoundedBuffer
import app.inapp.InAppCampaign
import app.inapp.CampaignEntity
import app.inapp.CampaignMeta
import app.inapp.CampaignState
import app.inapp.DeliveryControl
import app.inapp.DisplayControl
import app.inapp.Rules
import campaign.CampaignWrapper
import app.inapp.FrequencyCapping
import com.huawei.wisesecurity.kfs.crypto.cipher.KfsAlgorithm
import com.huawei.wisesecurity.kfs.crypto.cipher.KfsCipher
import com.google.android.gms.tasks.OnFailureListener
import com.huawei.wisesecurity.kfs.exception.KfsException
import com.huawei.wisesecurity.ucs.common.exception.UcsKeyStoreException
import com.huawei.wisesecurity.ucs.credential.outer.HACapability
import com.moengage.core.MoEngage
import com.moengage.inapp.internal.exceptions.ParseException
import android.view.GestureDetector.OnGestureListener as ComposeListener
import app.compose.ComposeUtils
import com.moengage.core.internal.model.initialisation.InitialisationConfigSource as ConfigSource
import com.moengage.core.DataCenter
import engine.BaseViewEngine
import core.environment.EnvironmentType as ServerEnvironment
import eventstate.EventState
import eventstate.ScreenState
import exceptions.LibraryNotAvailableException
import io.reactivex.rxjava3.functions.Consumer
import gestures.InAppConfigChangeHandler
import app.display.CampaignSubType
import app.display.InAppType
import app.inbox2.InboxInstanceProvider
import inboxdata.MessageBatch
import app.inbox.InboxFetchMessage
import core.initconfig.InitConfig
import initconfig.LogLambda
import app.data2.IntegrationKit
import Na.GeneralUtils.jsonArrayToStringSet
import com.huawei.wisesecurity.ucs.credential.keystore.KfsConfig
import com.huawei.wisesecurity.kfs.KfsRequestBuilder
import nudge.NudgePosition
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import com.huawei.wisesecurity.kfs.ha.message.BaseReportMsgBuilder as EventPayload
import com.huawei.location.lite.common.report.ReportBuilder as LocationEventPayload
import app.models.SdkInstance
import app.inapp3.SdkInstanceRegistry
import app.testinapp.CurrentState
import core.config.CardConfig
import pushconfig.FcmConfiguration as ChannelConfig
import core.config.DataSyncConfig
import app.config.ConfigValue
import core.config.EncryptionConfig
import core.config.EnvironmentConfig
import pushconfig.TokenRegistrationConfig as ExpandConfig
import core.config.InAppConfig
import core.config.LogConfig
import core.config.NetworkRequestConfig
import pushconfig.NotificationMetaConfig as PushChannelConfig
import core.config.PushConfig
import core.config.RetryConfig
import core.config.RttConfig
import core.config.StorageSecurityConfig
import core.config.TrackingOptOutConfig
import core.config.UserRegistrationConfig
import core.config.WhiteListConfig
import app.logger.Logger3
import app.campaign2.SdkUtils
import app.misc.currentEpochSeconds
import app.misc.parseIsoSeconds
import kotlin.math.max
import kotlin.math.min

/**
 * Only the id differs between instances. The secondary constructor fixes it at 6 and the shared
 * instance uses 9, so neither gets the special toString text.
 */
class InAppUtils(id: Int) : HACapability, OnFailureListener, BaseViewEngine,
    Consumer<Any> {

    /**
     * Set once in init and read only by toString, where 14 is the only value with its own text.
     */
    @JvmField
    val id: Int

    init {
        this.id = id
    }

    // The touch slop and the gesture detector are created but not kept.
    constructor(context: Context, listener: ComposeListener) : this(6) {
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, InAppConfigChangeHandler(this, 2))
    }

    /**
     * Returns "EmptyConsumer" only when id is 14. Instances built with 6 or 9 fall back to the
     * default Object text of class name and hash.
     */
    override fun toString(): String {
        when (this.id) {
            14 -> {
                return "EmptyConsumer"
            }

            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Holds the companion lock for the whole build-and-decrypt step, so concurrent callers reach
     * the key store one at a time. It builds an RSA-OAEP cipher for the fixed root-key alias,
     * using kfsConfig's context, and returns the decrypted bytes. If kfsConfig is still null, the
     * !! throws NullPointerException, and this catch block does not handle it. A KfsException is
     * logged and rethrown as UcsKeyStoreException with the same message, so callers handle one
     * checked type.
     */
    @Throws(UcsKeyStoreException::class)
    fun decryptData(
        encryptedData: ByteArray
    ): ByteArray {
        synchronized(lock) {
            try {
                val builder = KfsRequestBuilder(kfsConfig!!.context)
                builder.algorithm = KfsAlgorithm.RSA_OAEP
                builder.setAlias("ucs_alias_rootKey")
                val handler = (builder.build() as KfsCipher).getDecryptHandler()
                return handler.from(encryptedData).to()
            } catch (e: KfsException) {
                ComposeUtils.logError("KeyStoreManager", "doDecrypt failed, ${e.message}")
                throw UcsKeyStoreException("doDecrypt failed , exception ${e.message}")
            }
        }
    }

    /**
     * Ignores the context and passes 1, the event id and the payload's data to the report manager.
     * The payload must really be the location report builder type, or the cast throws
     * ClassCastException.
     */
    override fun onEvent(context: Context?, eventId: String?, payload: EventPayload?) {
        com.huawei.location.lite.common.report.ReportManager.getInstance().onEvent(1, eventId, (payload as LocationEventPayload).data)
    }

    /**
     * Only logs the failure; nothing is retried or rethrown, so the caller's task ends here.
     */
    override fun onFailure(e: Exception) {
        android.util.Log.e("OptionalModuleUtils", "Failed to check feature availability", e)
    }

    companion object {
        /**
         * Shared instance built with id 9, so its toString is the default Object text.
         */
        @JvmField
        val instance: InAppUtils = InAppUtils(9)

        /**
         * Whether a campaign restricted to [contexts] may stay in [currentContexts]: one without
         * contexts may show anywhere, others need one of theirs to be current.
         */
        @JvmStatic
        fun isInCurrentContext(sdkInstance: SdkInstance, currentContexts: Set<String>, contexts: Set<String>?): Boolean =
            contexts.isNullOrEmpty() || contexts.any { it in currentContexts }

        /**
         * Must be assigned from outside before decryptData runs, which reads its context through
         * !!.
         */
        @JvmField
        var kfsConfig: KfsConfig? = null

        /**
         * Lives in the companion, so every instance and every thread calling decryptData shares
         * this one monitor.
         */
        @JvmField
        val lock = Any()

        /**
         * True when the text parses as a JSON object or array.
         */
        @JvmStatic
        fun isValidJson(text: String): Boolean {
            // Tries an object first and an array second. For example, "[1,2]" fails the object
            // parse but passes the array parse, while "abc" fails both and returns false.
            try {
                org.json.JSONObject(text)
            } catch (e: org.json.JSONException) {
                try {
                    org.json.JSONArray(text)
                } catch (e2: org.json.JSONException) {
                    return false
                }
            }
            return true
        }

        /**
         * The screen and contexts a test in-app event is tracked on.
         */
        @JvmStatic
        fun buildMeta(sdkInstance: SdkInstance): CurrentState {
            // lastScreenData may be null, and then the screen name is null. toSet gives a set that
            // later changes to the store's contexts do not alter.
            val state = SdkInstanceRegistry.getStateStore(sdkInstance)
            return CurrentState(state.lastScreenData?.activityName, state.currentContexts.toSet())
        }

        /**
         * Dp as whole pixels on this context's screen.
         */
        @JvmStatic
        fun toPixels(context: Context, dp: Double): Int =
            (dp * context.resources.displayMetrics.density).toInt()

        /**
         * Whether an in-app image url names a GIF.
         */
        @JvmStatic
        fun isGif(url: String): Boolean = url.lowercase().endsWith(".gif")

        /**
         * Clamps the requested size to the range 4096 to 1,048,576 bytes. A request of 100 gives
         * 4096, 10,000 stays 10,000, and 5,000,000 gives 1,048,576. A negative size also gives
         * 4096. Each call wraps a fresh okio Buffer.
         */
        @JvmStatic
        fun createBuffer(size: Int): BoundedBuffer {
            val bufferSize = min(1024 * 1024, max(4096, size))
            return BoundedBuffer(bufferSize, Buffer())
        }

        /**
         * id, type, rowId and campaignState come from the entity's columns, and everything else
         * comes from its meta payload JSON. campaign_id, campaign_name, expiry_time, updated_time,
         * template_type and delivery (with priority and fc_meta) are required, and each missing
         * one throws JSONException. The other keys fall back to defaults or null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseCampaign(entity: CampaignEntity): CampaignWrapper {
            val id = entity.campaignId
            val type = entity.campaignType
            val rowId = entity.rowId
            val metaJson = entity.metaPayload
            val json = JSONObject(metaJson)
            val campaignId: String = json.getString("campaign_id")
            val campaignName: String = json.getString("campaign_name")
            val expiryTime = json.getString("expiry_time")
            val expiryTimeSeconds = parseIsoSeconds(expiryTime)
            val updatedTime = json.getString("updated_time")
            val updatedTimeSeconds = parseIsoSeconds(updatedTime)
            // With no display object, the rules have no screen name and empty sets, and the delay
            // is -1.
            val display = json.optJSONObject("display").run {
                if (this == null) {
                    DisplayControl(Rules(null, emptySet(), emptySet()), -1)
                } else {
                    val rules = optJSONObject("rules").run {
                        if (this == null) {
                            // A display object without rules builds Rules with a null second
                            // argument, where the no-display case above passes an empty set.
                            Rules(null, null, emptySet())
                        } else {
                            // The first element of this set becomes screenName, so an empty set
                            // leaves screenName null.
                            val screenNames =
                                optJSONArray("screen_names").jsonArrayToStringSet()
                            Rules(
                                screenName = screenNames.firstOrNull(),
                                contexts = optJSONArray("contexts").jsonArrayToStringSet(),
                                screenNames = screenNames
                            )
                        }
                    }
                    // A missing delay reads as -1, the same value used when there is no display
                    // object.
                    DisplayControl(rules, optLong("delay", -1))
                }
            }
            val templateType: String = json.getString("template_type")
            // Each delivery and fc_meta field is read with a getter that throws, so a campaign
            // lacking any frequency-capping value fails to parse.
            val delivery = json.getJSONObject("delivery").run {
                val priority = getLong("priority")
                val fcMeta = getJSONObject("fc_meta")
                val ignoreGlobalDelay = fcMeta.getBoolean("ignore_global_delay")
                val count = fcMeta.getLong("count")
                val delay = fcMeta.getLong("delay")
                DeliveryControl(
                    priority,
                    FrequencyCapping(
                        count = count,
                        delaySeconds = delay,
                        ignoreGlobalDelay = ignoreGlobalDelay
                    )
                )
            }
            // Kept as the raw JSON object. getJSONObject throws if the key holds something other
            // than an object.
            val trigger = if (json.has("trigger")) {
                val triggerJson = json.getJSONObject("trigger")
                triggerJson
            } else null
            // When present, campaign_context must contain cid. The object is passed both as JSON
            // and as a HashMap built from SdkUtils.jsonToMap.
            val campaignContext = json.optJSONObject("campaign_context").run {
                if (this == null) null
                else {
                    val campaignId = getString("cid")
                    InAppCampaign(
                        campaignId,
                        this,
                        HashMap(SdkUtils.jsonToMap(this))
                    )
                }
            }
            // valueOf throws IllegalArgumentException for an unknown name. That exception is not a
            // JSONException, so it also escapes to callers.
            val inAppType = if (json.has("inapp_type")) InAppType.valueOf(
                json.getString("inapp_type").uppercase()
            ) else null
            val orientations =
                if (json.has("orientations")) json.getJSONArray("orientations")
                    .jsonArrayToStringSet() else emptySet()
            // A missing key defaults to "GENERAL", and uppercasing lets "general" resolve too.
            // Unknown values throw IllegalArgumentException.
            val campaignSubType = CampaignSubType.valueOf(
                json.optString("campaign_sub_type", "GENERAL").uppercase()
            )
            // Surrounding spaces are trimmed and the text is uppercased before the enum lookup, so
            // spacing or case differences still resolve.
            val position = if (json.has("position")) NudgePosition.valueOf(
                json.getString("position").trim().uppercase()
            ) else null
            val isTestCampaign = json.optBoolean("is_test_campaign", false)
            return CampaignWrapper(
                id = id,
                campaignType = type,
                rowId = rowId,
                campaignMeta = CampaignMeta(
                    campaignId = campaignId,
                    campaignName = campaignName,
                    expiryTime = expiryTimeSeconds,
                    lastUpdatedTime = updatedTimeSeconds,
                    displayControl = display,
                    templateType = templateType,
                    deliveryControl = delivery,
                    trigger = trigger,
                    campaignContext = campaignContext,
                    inAppType = inAppType,
                    supportedOrientations = orientations,
                    campaignSubType = campaignSubType,
                    position = position,
                    isTestCampaign = isTestCampaign
                ),
                campaignState = entity.campaignState,
            )
        }

        /**
         * Keeps the input order. The first entity that fails to parse throws, and the wrappers
         * built so far are discarded, so callers never get a partial list.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseCampaigns(entities: List<CampaignEntity>): ArrayList<CampaignWrapper> {
            val campaignWrappers = arrayListOf<CampaignWrapper>()
            entities.forEach { entity ->
                campaignWrappers.add(parseCampaign(entity))
            }
            return campaignWrappers
        }

        /**
         * When the owner provides a default factory, it is used together with the owner's creation
         * extras. Otherwise NewInstanceFactory is used with empty extras. A caller-supplied
         * factory still gets the owner's extras.
         */
        @JvmStatic
        fun createViewModelProvider(
            owner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else ViewModelProvider.NewInstanceFactory()
        ): ViewModelProvider {

            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty

            return ViewModelProvider(owner.viewModelStore, factory, extras)
        }

        /**
         * A blank tag, meaning empty or whitespace only, fetches every message; any other tag
         * fetches only that tag's messages. Any Throwable from the fetch, Errors included, is
         * logged and replaced by an empty batch with the same config. Fetch failures therefore
         * reach the caller as an empty list, not as an exception.
         */
        @JvmStatic
        fun createCampaignStore(
            context: Context, tag: String, sdkInstance: SdkInstance
        ): MessageBatch {
            try {
                Logger3.print(
                    sdkInstance.logger,
                    0,
                    null,
                    null,
                    InboxFetchMessage(tag, 2),
                    7
                )
                return if (tag.isBlank()) {
                    MessageBatch(
                        SdkUtils.createConfig(sdkInstance), InboxInstanceProvider.getInstance(
                            context, sdkInstance
                        ).fetchAll()
                    )
                } else {
                    MessageBatch(
                        SdkUtils.createConfig(sdkInstance), InboxInstanceProvider.getInstance(
                            context, sdkInstance
                        ).getMessages(tag)
                    )
                }
            } catch (e: Throwable) {
                Logger3.print(
                    sdkInstance.logger,
                    1,
                    e,
                    null,
                    InboxFetchMessage(tag, 3),
                    4
                )
            }
            return MessageBatch(
                SdkUtils.createConfig(sdkInstance), emptyList()
            )
        }

        /**
         * Starts the SDK from values in the app's resources and returns the appId of the new
         * instance's init config. If the enable flag is false, it only logs and returns null. A
         * blank workspace id or an unknown data-center number throws LibraryNotAvailableException
         * before anything is initialised. The returned value is null whenever initialise returns
         * null.
         */
        @JvmStatic
        fun getWorkspaceId(application: Application): String? {
            val sdkIntegration = MoEngage.Companion
            val resources = application.resources
            val isSdkEnabled = resources.getBoolean(2131034118)
            val sdkInstance: SdkInstance?
            if (!isSdkEnabled) {
                Logger3.print(0, null, null, LogLambda(sdkIntegration, 17), 7)
                sdkInstance = null
            } else {
                Logger3.print(0, null, null, LogLambda(sdkIntegration, 18), 7)
                // Marker for optional drawables or colours that are absent. It is passed on in
                // place of a resource id.
                val missingResource = -1

                val workspaceId = application.resources.getString(2132082763).trim()

                if (workspaceId.isBlank()) {
                    throw LibraryNotAvailableException("Workspace id can't be empty")
                }

                val initConfig = InitConfig(workspaceId)
                val configResources = application.resources

                // Values 1 to 6 map to the matching data center, so 3 gives DATA_CENTER_3. Any
                // other number, such as 0 or 7, throws.
                initConfig.dataCenter = when (configResources.getInteger(2131492869)) {
                    1 -> DataCenter.DATA_CENTER_1
                    2 -> DataCenter.DATA_CENTER_2
                    3 -> DataCenter.DATA_CENTER_3
                    4 -> DataCenter.DATA_CENTER_4
                    5 -> DataCenter.DATA_CENTER_5
                    6 -> DataCenter.DATA_CENTER_6
                    else -> throw LibraryNotAvailableException("Data center not configured properly")
                }

                // Each resource id is kept only if the resource exists, else -1.
                val campaignBadge = try {
                    // The drawable is loaded only to check that it exists. It is discarded, and
                    // only its id is kept.
                    configResources.getDrawable(2131230918, null)
                    2131230918
                } catch (e: Resources.NotFoundException) {
                    missingResource
                }

                val campaignColor = try {
                    configResources.getDrawable(2131230917, null)
                    2131230917
                } catch (e: Resources.NotFoundException) {
                    missingResource
                }

                val smallIcon = configResources.getString(2132082758).trim()
                val largeIcon = configResources.getBoolean(2131034114)

                // The card config takes the trimmed string, the two probed drawable ids, which may
                // be -1, and the flag, in that order.
                initConfig.cardConfig = CardConfig(smallIcon, campaignBadge, campaignColor, largeIcon)

                // Read as an int and widened to long before it becomes the first argument of
                // PushConfig.
                val amp = configResources.getInteger(2131492872).toLong()
                val smallIcon1 = try {
                    configResources.getDrawable(2131230920, null)
                    2131230920
                } catch (e: Resources.NotFoundException) {
                    missingResource
                }

                val largeIcon1 = try {
                    configResources.getDrawable(2131230919, null)
                    2131230919
                } catch (e: Resources.NotFoundException) {
                    missingResource
                }

                val notifColor = try {
                    // Same existence check as for the drawables. A missing colour resource throws
                    // Resources.NotFoundException and yields -1.
                    configResources.getColor(2131099726, null)
                    2131099726
                } catch (e: Resources.NotFoundException) {
                    missingResource
                }

                val resourceId1 = configResources.getBoolean(2131034133)
                val sound = configResources.getBoolean(2131034129)
                val optOutMessages = configResources.getBoolean(2131034132)
                val notifApp = configResources.getBoolean(2131034130)

                // The probed small icon, large icon and colour ids may each be -1 here. The four
                // flags follow in the order they were read above.
                val pushChannelConfig = PushChannelConfig(smallIcon1, largeIcon1, notifColor, resourceId1, sound, optOutMessages, notifApp)

                val silent = configResources.getBoolean(2131034127)
                val silentPush = ChannelConfig(silent)

                val inApp = configResources.getBoolean(2131034131)
                val expandConfig = ExpandConfig(inApp)

                initConfig.push = PushConfig(amp, pushChannelConfig, silentPush, expandConfig)

                val minLogLevel = configResources.getInteger(2131492870)
                val consoleLogging = configResources.getBoolean(2131034120)
                initConfig.log = LogConfig(minLogLevel, consoleLogging)

                val geolocationTrack = configResources.getBoolean(2131034116)
                val androidId = configResources.getBoolean(2131034117)

                // Both string arrays end up as sets, so duplicate entries in a resource array
                // collapse into one.
                val optOutMessages1: List<String> = configResources.getStringArray(2130903043).toList()

                val advertisingId = configResources.getBoolean(2131034123)
                val supportedAdvertisingIds: Set<String> = configResources.getStringArray(2130903044).toSet()

                val set = WhiteListConfig(supportedAdvertisingIds, advertisingId)
                initConfig.trackingOptOut = TrackingOptOutConfig(geolocationTrack, androidId, optOutMessages1.toSet(), set)

                val realTimeTrigger = configResources.getBoolean(2131034134)
                initConfig.rtt = RttConfig(realTimeTrigger)

                val targetingStoreDatatypes: List<String> = configResources.getStringArray(2130903045).toList()
                val targetingStoreEnabled = configResources.getBoolean(2131034128)
                // The resource string array becomes a set of data types alongside its enable flag.
                initConfig.inApp = InAppConfig(targetingStoreDatatypes.toSet(), targetingStoreEnabled)

                val trackDeviceAttr = configResources.getBoolean(2131034122)
                val dataSyncInterval = configResources.getInteger(2131492871).toLong()
                val realTimeDataSyncEnabled = configResources.getBoolean(2131034115)
                // Argument order is the device-attribute flag, then the real-time sync flag, then
                // the interval. This differs from the order the values are read.
                initConfig.dataSync = DataSyncConfig(trackDeviceAttr, realTimeDataSyncEnabled, dataSyncInterval)

                // set integration partner
                val partnerLowercased = configResources.getString(2132082762).trim().lowercase()
                var partner: IntegrationKit? = IntegrationKit.SEGMENT
                if (partnerLowercased != "segment") {
                    partner = IntegrationKit.M_PARTICLE
                    if (partnerLowercased != "mparticle") {
                        partner = null
                    }
                }
                initConfig.integrationPartner = partner

                val encryptedDataInStorage = configResources.getBoolean(2131034125)
                initConfig.storageSecurityConfig = StorageSecurityConfig(EncryptionConfig(encryptedDataInStorage))

                val segmentationEnabled = configResources.getBoolean(2131034121)
                val baseUrl = configResources.getString(2132082759).trim()
                val baseUrlV3 = configResources.getString(2132082760).trim()
                // The two base urls are trimmed before being grouped with the segmentation flag.
                val segmentationConfig = ConfigValue(segmentationEnabled, baseUrl, baseUrlV3)

                val retryEnabled = configResources.getBoolean(2131034119)
                val retryConfig = RetryConfig(retryEnabled)

                val isAuthHeaderEnabled = configResources.getBoolean(2131034124)
                initConfig.networkRequestConfig = NetworkRequestConfig(segmentationConfig, retryConfig, isAuthHeaderEnabled)

                val userRegistrationEnabled = configResources.getBoolean(2131034126)
                initConfig.userRegistrationConfig = UserRegistrationConfig(userRegistrationEnabled)

                // The comparison ignores case: "Live" gives LIVE, "test" gives TEST, and any other
                // value gives DEFAULT.
                val environmentLowercased = configResources.getString(2132082761).trim().lowercase()
                val liveLowercased = "LIVE".lowercase()
                val serverEnvironment = if (environmentLowercased == liveLowercased) {
                    ServerEnvironment.LIVE
                } else {
                    val testLowercased = "TEST".lowercase()
                    if (environmentLowercased == testLowercased) ServerEnvironment.TEST else ServerEnvironment.DEFAULT
                }
                initConfig.environmentConfig = EnvironmentConfig(serverEnvironment)

                // load config using resources
                initConfig.source = ConfigSource.FILE
                // The init config is complete at this point. Every field above must be set before
                // initialise, because this is the only place it is handed over.
                sdkInstance = sdkIntegration.initialise(initConfig, application)
            }

            return sdkInstance?.initConfig?.appId
        }

        /**
         * Builds the entity to store for a fetched campaign, with -1 as its row id and all three
         * CampaignState values set to zero. Non-intrusive templates must carry position, or
         * ParseException is thrown before any other field is read. The group is "general" without
         * a trigger, "session" when the trigger has session_condition, and "smart" otherwise.
         */
        @JvmStatic
        @Throws(ParseException::class, JSONException::class)
        fun parseCampaignMeta(campaignJson: JSONObject): CampaignEntity {
            campaignJson.run {
                val optionalParam = "position"
                if (getString("template_type") == "NON_INTRUSIVE" && !has(optionalParam)) {
                    throw ParseException("$optionalParam is a mandatory param for non-intrusive nudges")
                }
                val id = getString("campaign_id")
                val group = optJSONObject("trigger").run {
                    if (this == null) "general"
                    else if (has("session_condition")) "session"
                    else "smart"
                }
                val status = getString("status")
                val type = getString("template_type")
                val syncState = CampaignState(
                    0L, 0L, 0L
                )
                val priority = getJSONObject("delivery").getLong("priority")
                val updatedTimeSeconds = parseIsoSeconds(getString("updated_time"))
                // Campaigns are kept for at least 60 days from now.
                val expiryTimeSeconds = (currentEpochSeconds() + 2 * 30 * 86400L).let {
                    // The server expiry is compared with now plus 5,184,000 seconds. An expiry 10
                    // days away is raised to 60 days from now, while one 90 days away is kept.
                    val expiry = parseIsoSeconds(getString("expiry_time"))
                    if (it >= expiry) it else expiry
                }
                // Read from the clock again, so it can be slightly later than the "now" used for
                // the expiry.
                val lastFetched = currentEpochSeconds()
                // The full campaign JSON is serialised here, and parseCampaign later parses this
                // text back.
                val meta = toString()
                return CampaignEntity(
                    -1,
                    id,
                    group,
                    status,
                    type,
                    syncState,
                    priority,
                    updatedTimeSeconds,
                    expiryTimeSeconds,
                    lastFetched,
                    meta
                )
            }
        }

        /**
         * Every key is required and a missing one throws JSONException. The contexts come from the
         * key "context" inside currentState. The timestamp is kept as the raw string, not parsed.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseEventState(
            jsonObject: JSONObject
        ): EventState {
            return jsonObject.run {
                EventState(
                    name = getString("name"),
                    currentState = getJSONObject("currentState").run {
                        ScreenState(
                            screenName = getString("screenName"), contexts = getJSONArray("context").jsonArrayToStringSet()
                        )
                    },
                    attributes = getJSONObject("attributes"),
                    timestamp = getString("timestamp")
                )
            }
        }
    }

    /**
     * Accepts and ignores every value, so using this as a Consumer has no effect.
     */
    override fun accept(value: Any) {}
}
