/*
 * Takes push payloads, as a Bundle or as a string map copied into one, finds the SDK instance
 * named by the payload's app id, and hands the payload to that instance's push controller. The
 * controller runs either inline or queued on the instance's task handler. The class also stores
 * repost campaigns, wipes remote configuration and sync state, and creates the default
 * notification channel. It doubles as a Base64 encoder, a Firebase component factory and an Rx
 * error consumer, and [type] picks what create() builds. getInstance() makes one shared helper
 * with type 0 on first use.
 */
package app.dispatch2

import android.animation.ValueAnimator
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import Na.SdkUtils
import app.callback.Encoder2
import campaign.NotificationData as CampaignData
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry
import app.sync.SdkHelper
import app.query.WhereClause
import pushstore.CampaignMarshaller
import pushstore.RepostCampaignEntity as CampaignTable
import app.helpers.CoreUtils
import app.logger.Logger
import app.models.SdkInstance
import app.state.GlobalState
import app.task.TaggedRunnable
import app.bundles.BundleUtils
import app.utils.ErrorReporter
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.mlkit.common.sdkinternal.Cleaner
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.exceptions.OnErrorNotImplementedException

// [type] selects which of the shared implementations this instance serves.
class PushHelper(val type: Int) : Encoder2, ComponentFactory<Any>, Consumer<Any?> {

    /**
     * Both arguments are ignored; the helper gets type 14, which create() handles like any type
     * other than 7.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this(14)

    override fun encode(bytes: ByteArray?): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    companion object {
        // Exposed as a static field for Java callers; getInstance() fills it on first use and
        // returns it on later calls.
        @JvmField
        var instance: PushHelper? = null

        // Returns early when a channel with the default id already exists, so repeated calls leave
        // that channel and its user settings untouched; otherwise it creates a default-importance
        // channel named General with vibration on.
        internal fun createDefaultNotificationChannel(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val defaultChannel = notificationManager
                .getNotificationChannel("moe_default_channel")
            if (defaultChannel != null) return
            val mNotificationManager =
                context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val name = "General"
            val mChannel =
                NotificationChannel(
                    "moe_default_channel", name,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            mChannel.enableVibration(true)
            mNotificationManager.createNotificationChannel(mChannel)
        }

        // Returns null when the app id key is missing, and strips the debug suffix before the
        // registry lookup: "abc_DEBUG" looks up "abc", and since indexOf finds the first match,
        // "abc_DEBUG_DEBUG" also becomes "abc".
        internal fun getSdkInstanceFromPayload(pushPayload: Bundle): SdkInstance? {
            var appId = pushPayload.getString("moe_app_id") ?: return null

            if (appId.endsWith("_DEBUG")) {
                appId = appId.substring(0, appId.indexOf("_DEBUG"))
            }

            return InstanceRegistry.getInstanceById(appId)
        }

        /** The shared helper, made on first use under the class lock. */
        @JvmStatic
        fun getInstance(): PushHelper =
            instance ?: synchronized(PushHelper::class.java) { instance ?: PushHelper(0).also { instance = it } }
    }


    /**
     * Upserts a repost campaign keyed by its campaign id, storing the payload bundle as a JSON
     * string and retryInterval as the next retry time. Failures are logged and swallowed, so the
     * caller gets no signal when nothing was written.
     */
    internal fun storeRepostCampaign(
        context: Context,
        sdkInstance: SdkInstance,
        campaignPayload: CampaignData,
        retryInterval: Long,
    ) {
        val repository = PushInstances.getFirebaseHandler(context, sdkInstance)
        val localRepository = repository.pushWorker
        val dataAccessor = localRepository.dataAccessor
        val marshallingHelper = CampaignMarshaller()
        try {
            val campaignId = campaignPayload.campaignId
            val values = marshallingHelper.toContentValues(
                CampaignTable(
                    rowId = -1L,
                    campaignId = campaignId,
                    nextRetryTime = retryInterval,
                    payloadString = BundleUtils.toJsonString(campaignPayload.payload)
                )
            )

            // A repeat call for the same campaign rewrites the existing row instead of inserting
            // another one.
            if (localRepository.doesRepostCampaignExist(campaignId)) {
                // Campaign already stored, update its entry.
                val databaseManager = dataAccessor.dbAdapter.databaseAdapter
                try {
                    databaseManager.databaseHelper.writableDatabase
                        .update("PUSH_REPOST_CAMPAIGNS", values, "campaign_id = ? ", arrayOf(campaignId))
                } catch (t: Throwable) {
                    // Update errors are logged here through the global Logger and do not reach the
                    // outer handler, which uses the instance logger.
                    Logger.log(1, t) { "update() : " }
                }
            } else {
                dataAccessor.dbAdapter.insert("PUSH_REPOST_CAMPAIGNS", values)
            }
        } catch (t: Throwable) {
            localRepository.sdkInstance.logger.log(1, t) {
                "storeRepostCampaign() : "
            }
        }
    }

    fun a(value: Any?) {}

    /**
     * Wraps the received error and passes it to RxJava's global error handler; the argument must
     * be a Throwable, because any other value fails the cast with ClassCastException.
     */
    override fun accept(throwable: Any?) {
        RxJavaPlugins.onError(OnErrorNotImplementedException(throwable as Throwable))
    }

    fun b() {}

    /**
     * Resets locally held state for the instance: cached, tracked, event and batch data, stored
     * state, remote configuration and sync data, with the config and last sync times set back to
     * 0.
     */
    fun clearRemoteConfiguration(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger
            .log {
                "Core_PushHandler clearRemoteConfiguration()"
            }

        val cache = IdentifierProvider.getCoreRepository(context, sdkInstance)

        with(cache) {
            localRepository.clearCachedData()
            localRepository.clearTrackedData()
            localRepository.clearEventData()
            localRepository.clearBatchData()
            clearStoredState()
            storeConfigSyncTime(0)
            val dataAccessor = localRepository.dataAccessor
            // The remote configuration is removed under the same key from both the key-value table
            // and the preferences.
            dataAccessor.keyValueStore.dbAdapter.delete(
                "KEY_VALUE_STORE",
                WhereClause("key = ?", arrayOf("remote_configuration"))
            )
            dataAccessor.preference.remove("remote_configuration")
            storeRemoteConfigState(false)
            clearSyncData()
            storeLastSyncTime(0)
        }
    }

    fun initialise(context: Context) {
        try {
            Logger
                .log {
                    "initialise() : "
                }
            createDefaultNotificationChannel(context)
        } catch (t: Throwable) {
            Logger
                .log(1, t) { "initialise() : " }
        }
    }

    /**
     * Runs SDK setup from the payload before resolving the instance. With no matching instance, it
     * records whether the SDK is initialised, logs and reports an IllegalStateException, then
     * drops the payload.
     */
    fun handlePushPayload(context: Context, pushPayload: Bundle) {
        SdkHelper.initFromPayload(context, pushPayload)
        SdkUtils.handlePushPayloadAppId(pushPayload)
        val message = "PushBase_9.2.1_PushHelper"
        CoreUtils.logBundle(pushPayload, message)

        val sdkInstance = getSdkInstanceFromPayload(pushPayload)

        if (sdkInstance == null) {
            GlobalState.isInitialized = CoreUtils.isInitialized(context)
            Logger
                .log(1) {
                    "Push notification received but MoEngage SDK is not initialised"
                }
            ErrorReporter.report(
                IllegalStateException("Push notification received but MoEngage SDK is not initialised")
            ) {}
            return
        }

        // The controller runs inline only off the main thread with the app enabled in remote
        // config; a call on the main thread, or on a worker thread with the app disabled, is
        // queued on the task handler instead.
        if (Looper.myLooper() != Looper.getMainLooper() && sdkInstance
                .remoteConfig.isAppEnabled
        ) {
            PushInstances
                .getController(sdkInstance)
                .handlePushPayload(context, pushPayload)
            return
        }
        sdkInstance.taskHandler.submit(
            TaggedRunnable("PUSH_BASE_PUSH_WORKER_TASK", false) {
                PushInstances
                    .getController(sdkInstance)
                    .handlePushPayload(context, pushPayload)
            }
        )
    }

    fun handlePushMap(context: Context, pushPayload: Map<String, String>) {
        try {
            // The supplier is invoked before the log call, and type 0 yields a one-element list
            // holding the payload as JSON.
            Logger
                .log(4, logData = UsageInfoSupplier(pushPayload, 0)() as List<*>) {
                    "Core_PushHandler handlePushPayload() : "
                }

            val pushBundle = Bundle()
            // Each entry is copied as a string, so {"a": "1"} becomes a bundle with "1" under "a";
            // failures in the delegated handling are caught below.
            for ((key, value) in pushPayload) {
                pushBundle.putString(key, value)
            }
            handlePushPayload(context, pushBundle)
        } catch (t: Throwable) {
            Logger
                .log(1, t) { "handlePushMap() :" }
        }
    }

    fun logNotificationClick(
        context: Context,
        sdkInstance: SdkInstance,
        intent: Intent,
    ) {
        sdkInstance.logger
            .log { "Core_PushHandler logNotificationClick()" }
        // Unlike handlePushPayload, the click is queued on the task handler whatever the calling
        // thread.
        sdkInstance.taskHandler.submit(
            TaggedRunnable("PUSH_BASE_LOG_NOTIFICATION_CLICK_TASK", false) {
                PushInstances
                    .getController(sdkInstance)
                    .logNotificationClick(context, intent)
            }
        )
    }

    /**
     * Type 7 builds a Cleaner; every other type, including 0 and 14, builds a ModelFileHelper
     * around the container's MlKitContext.
     */
    override fun create(container: ComponentContainer): Any {
        return when (type) {
            7 -> {
                // The cleaner's daemon thread "MlKitCleaner" keeps it from holding up JVM exit.
                Cleaner.create()
            }
            else -> {
                val component = container.get(MlKitContext::class.java) as MlKitContext
                ModelFileHelper(component)
            }
        }
    }

    /**
     * Returns without action when the payload names no known instance or when storage and API
     * calls are disabled for it. Otherwise the controller runs through the task handler's
     * execute(). Errors are logged, not thrown.
     */
    fun handleSilentPush(context: Context, pushPayload: Bundle) {
        try {
            val sdkInstance = getSdkInstanceFromPayload(pushPayload) ?: return
            val repository = PushInstances.getFirebaseHandler(context, sdkInstance)
            if (!repository.pushWorker.isStorageAndAPICallEnabled()) return
            sdkInstance.taskHandler.execute {
                PushInstances
                    .getController(sdkInstance)
                    .handlePushPayload(context, pushPayload)
            }
        } catch (t: Throwable) {
            Logger.log(1, t) { "handleSilentPush() " }
        }
    }

    fun retry() {}
}
