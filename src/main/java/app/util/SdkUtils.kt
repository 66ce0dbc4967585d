/*
 * Collects helpers for an SDK: building device JSON and network request settings, choosing a base
 * host, re-posting stored push campaigns, spotting rich-push timer templates and picking values by
 * device manufacturer, plus Compose and transition helpers. getInterceptorRequestHandlers returns
 * the two handlers under the string keys that buildRequest looks up, so its map is the input
 * buildRequest needs. buildNetworkConfig embeds the JSON built by buildDeviceAttributes. Shared
 * state lives outside the object: a lazily created PushHelper instance and a per-instance cache of
 * authority handlers in IdentifierProvider. The file-level suppression lets the code compile calls
 * to declarations that would otherwise not be visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import androidx.compose.ui.scrollcapture.ScrollCaptureCandidate as ScrollableNode
import advertising.fetchAdvertisingIdInfo
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.semantics.SemanticsConfiguration
import authorization.AuthorizationInterceptorRequestHandler
import com.moengage.core.exceptions.InvalidEncryptionKeyException
import com.moengage.core.exceptions.SdkNotInitializedException
import app.common.ListLogSupplier
import app.common.LogMessage
import androidx.compose.ui.layout.boundsInWindow
import app.sync.IdentifierProvider
import androidx.compose.ui.graphics.drawscope.DrawScope
import encryption.NetworkDataEncryptionKey
import app.errors.Errors
import app.sdk.util.BundleUriHelper as BundleExtensions
import androidx.compose.ui.unit.roundToIntRect
import flags.DataTrackingDefaults
import interceptor.AuthorizationInterceptor
import interceptor.CoreInterceptor
import interceptor.DataDecryptor
import java.util.TimeZone
import app.notification.wrapper.PayloadWrapper as JsonBuilder
import app.notification.wrapper.PayloadWrapper as PayloadBuilder
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import layout.LayoutState
import layout.MeasuredItem
import app.logger.Logger
import messages.UtilsLogMessage
import app.models.SdkInstance
import network.AuthorityInterceptorRequestHandler
import network.RequestBuilder
import network.RequestType
import app.callbacks2.ClosableResource
import org.json.JSONException
import org.json.JSONObject
import app.payload.NotificationPayload
import app.campaign2.SdkUtils as PlatformUtils
import priority.FixedPriority
import priority.Priority
import priority.PriorityOrder
import app.dispatch2.PushHelper
import app.dispatch2.PushInstances
import pushstore.CampaignMarshaller
import pushstore.RepositoryLogMessage
import query.QueryParams
import config.PushConfig
import richpush.EvaluatorLogMessage
import richpush.RichPushConstants
import richpush.TemplateEvaluator
import app.query.WhereClause
import androidx.compose.ui.semantics.SemanticsActions as ActionKeys
import androidx.compose.ui.semantics.ScrollAxisRange as ScrollRange
import androidx.compose.ui.semantics.SemanticsProperties as SemanticsKeys
import androidx.compose.ui.semantics.SemanticsNode as UiSemanticsNode
import androidx.compose.ui.semantics.getOrNull
import state.ResetState as ResetMarker
import state.ViewDataState
import androidx.transition.TransitionValues as AnimationState
import androidx.transition.TransitionAccess
import app.device.ManufacturerChecker
import androidx.transition.Transition as TransitionDispatcher
import app.campaign2.SdkUtils as VersionInfo
import androidx.compose.runtime.collection.MutableVector as ObjectVector

object SdkUtils {

    const val DEFAULT_INT = 0

    /**
     * Puts the raw IEEE 754 bits of val1 in the high 32 bits and those of val2 in the low 32 bits,
     * so both floats come back exactly through Float.fromBits. For packFloats(1f, 2f) the bits are
     * 0x3F800000 and 0x40000000, giving 0x3F80000040000000.
     */
    @JvmStatic
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toRawBits().toLong()
        val v2 = val2.toRawBits().toLong()

        // Infix calls associate left, so this is (v1 shl 32) or (v2 and mask). The mask is needed
        // because toLong sign-extends a negative Int: -1f has bits 0xBF800000, which becomes
        // 0xFFFFFFFFBF800000, and without the mask those ones would overwrite v1 in the high half.
        return v1 shl 32 or (v2 and 0xFFFFFFFF)
    }

    /**
     * Reads stored repost campaigns whose expiry_time is at or after the current time. For each
     * one it cancels the notification posted under that campaign's tag and shows the campaign
     * again from its stored bundle. Rows for which the marshaller returns null are skipped. A
     * failure while querying is logged, and the bundles read before it are kept.
     */
    @JvmStatic
    fun cancelExpiredRepostCampaigns(context: Context, sdkInstance: SdkInstance) {
        // Double-checked creation: the unlocked check skips the lock once an instance exists, and
        // the re-read inside the lock keeps an instance another thread set in the meantime instead
        // of replacing it.
        if (PushHelper.instance == null) {
            synchronized(PushHelper::class.java) {
                val current = PushHelper.instance
                PushHelper.instance = current ?: PushHelper(0)
            }
        }
        val repository = PushInstances.getFirebaseHandler(context, sdkInstance).pushWorker
        val repositorySdkInstance = repository.sdkInstance
        Logger.log(repositorySdkInstance.logger, 0, null, null, RepositoryLogMessage(repository, 11), 7)
        val campaigns = ArrayList<Bundle>()
        var cursor: Cursor? = null
        try {
            // The selection binds the current time in milliseconds as a string, so only rows with
            // expiry_time greater than or equal to now are read.
            cursor = repository.dataAccessor.dbAdapter.query(
                "PUSH_REPOST_CAMPAIGNS",
                QueryParams(
                    arrayOf("campaign_payload"),
                    WhereClause(26, "expiry_time >=? ", arrayOf(System.currentTimeMillis().toString())),
                    null,
                    null,
                    null,
                    60
                )
            )
            // moveToFirst returns false for an empty result, so the loop body never runs on a
            // cursor with no rows.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val bundle = CampaignMarshaller().campaignBundleFromCursor(cursor)
                    if (bundle != null) {
                        campaigns.add(bundle)
                    }
                } while (cursor.moveToNext())
            }
        } catch (e: Throwable) {
            Logger.log(repositorySdkInstance.logger, 1, e, null, RepositoryLogMessage(repository, 12), 4)
        } finally {
            // Closing in finally releases the cursor after a normal read and after an exception
            // alike.
            cursor?.close()
        }
        Logger.log(sdkInstance.logger, 0, null, null, ListLogSupplier(campaigns, 1), 7)
        // "notification" is the value of Context.NOTIFICATION_SERVICE.
        val manager = context.getSystemService("notification") as NotificationManager
        for (bundle in campaigns) {
            val tag = BundleExtensions.getNotificationTag(bundle)
            // The tag and the fixed id together address the posted notification, so with a blank
            // tag there is nothing to cancel, and the campaign is skipped without being shown
            // again.
            if (tag.isBlank()) {
                Logger.log(sdkInstance.logger, 0, null, null, UtilsLogMessage(23), 7)
                continue
            }
            // Cancelling first removes the notification posted with this tag and id, then
            // showNotification posts the campaign again.
            manager.cancel(tag, 17987)
            BundleExtensions.showNotification(context, sdkInstance, bundle, true)
        }
    }

    @JvmStatic
    fun resetViewState(viewDataState: ViewDataState) {
        // Replaces the holder's value with the ResetMarker object, so the next read of state
        // returns the reset marker instead of earlier view data.
        viewDataState.state.value = ResetMarker
    }

    /**
     * Sets the view's translation to the start values immediately (a position stored on the
     * transition's view overrides them), then returns an animator to the end values. It returns
     * null when start and end are equal, leaving the view at its start position.
     */
    @JvmStatic
    fun animateTranslation(
        view: View,
        animationState: AnimationState,
        startX: Int,
        startY: Int,
        startWithX: Float,
        startWithY: Float,
        endWithX: Float,
        endWithY: Float,
        interpolator: TimeInterpolator?,
        dispatcher: TransitionDispatcher
    ): ObjectAnimator? {
        // The nullable cast lets a null result through, but a non-null animator of another type
        // would throw ClassCastException.
        return TransitionAccess.createTranslationAnimation(
            view,
            animationState,
            startX,
            startY,
            startWithX,
            startWithY,
            endWithX,
            endWithY,
            interpolator,
            dispatcher
        ) as ObjectAnimator?
    }

    /**
     * True on API level 31 (Android 12) and later.
     */
    @JvmStatic
    fun isAndroidSOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * Draws a graphics layer into the scope's canvas, recording it as a child of the layer the
     * scope draws into.
     */
    @JvmStatic
    fun drawNode(densityNode: DrawScope, node: GraphicsLayer) {
        densityNode.drawLayer(node)
    }

    /**
     * Reads the label of the running app's own package; GET_META_DATA also loads the manifest
     * meta-data into the returned ApplicationInfo.
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppLabel(context: Context): String {
        val packageManager: PackageManager = context.packageManager
        val info = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return packageManager.getApplicationLabel(info) as String
    }

    /**
     * Bundles the app ID, device attributes, unique ID and platform info, and attaches the stored
     * key when network encryption is enabled. A missing stored key, or one lacking a key or
     * version field, throws InvalidEncryptionKeyException. A stored value that is not valid JSON
     * throws JSONException from the JSONObject constructor.
     */
    @JvmStatic
    @Throws(InvalidEncryptionKeyException::class, JSONException::class)
    fun buildNetworkConfig(context: Context, sdkInstance: SdkInstance): ClosableResource {
        val coreRepository = IdentifierProvider.getCoreRepository(context, sdkInstance)
        val sdkConfig = sdkInstance.initConfig
        return if (sdkConfig.networkRequestConfig.isEncryptionEnabled) {
            val storedKey = coreRepository.localStore.storage
                .getString("network_data_encryption_key", null)
                ?: throw InvalidEncryptionKeyException("Encryption key can't be null")
            val keyJson = JSONObject(storedKey)
            // Both fields are read with getString below, which throws JSONException for a missing
            // name; checking here turns that case into the key exception instead.
            if (!keyJson.has("key") || !keyJson.has("version")) {
                throw InvalidEncryptionKeyException()
            }
            val appId = sdkConfig.appId
            val deviceAttributes = buildDeviceAttributes(context, sdkInstance)
            val identifier = coreRepository.getUniqueId()
            val key = keyJson.getString("key")
            val version = keyJson.getString("version")
            val nwEncryptionKeyPair = NetworkDataEncryptionKey(true, key, version)
            ClosableResource(
                appId,
                deviceAttributes,
                identifier,
                PlatformUtils.getPlatformInfo(context),
                nwEncryptionKeyPair
            )
        } else {
            // Without encryption the four-argument constructor is used and no key is attached.
            ClosableResource(
                sdkConfig.appId,
                buildDeviceAttributes(context, sdkInstance),
                coreRepository.getUniqueId(),
                PlatformUtils.getPlatformInfo(context)
            )
        }
    }

    /**
     * Delegates to buildRequest with the opt-out flag from DataTrackingDefaults, so it makes the
     * same checks and builds the same interceptor list.
     */
    @JvmStatic
    @Throws(SdkNotInitializedException::class)
    fun buildDefaultRequest(
        uri: Uri,
        sdkInstance: SdkInstance,
        networkDataEncryptionKey: NetworkDataEncryptionKey,
        interceptorRequestHandlers: Map<String, Any>
    ): RequestBuilder {
        val requestType = RequestType.GET
        return buildRequest(uri, sdkInstance, networkDataEncryptionKey, interceptorRequestHandlers, DataTrackingDefaults.isOptedOut)
    }

    /**
     * Builds a POST request that carries the app key header and an interceptor list shaped by the
     * network config. It throws SdkNotInitializedException for a blank app ID, and
     * IllegalArgumentException unless both handlers are present under their string keys with the
     * expected types.
     */
    @JvmStatic
    @Throws(SdkNotInitializedException::class)
    fun buildRequest(
        uri: Uri,
        sdkInstance: SdkInstance,
        networkDataEncryptionKey: NetworkDataEncryptionKey,
        interceptorRequestHandlers: Map<String, Any>,
        isDataTrackingOptedOut: Boolean
    ): RequestBuilder {
        val requestType = RequestType.POST
        val sdkConfig = sdkInstance.initConfig
        if (sdkConfig.appId.isBlank()) throw SdkNotInitializedException("App ID has not been set")

        val networkConfig = sdkConfig.networkRequestConfig
        // as? yields null for an entry of the wrong type as well as for a missing key, so both
        // cases reach the check below.
        val authorizationRequestHandler =
            interceptorRequestHandlers["AuthorizationInterceptorRequestHandler"] as? AuthorizationInterceptorRequestHandler
        val authorityRequestHandler =
            interceptorRequestHandlers["AuthorityInterceptorRequestHandler"] as? AuthorityInterceptorRequestHandler

        if (authorizationRequestHandler == null || authorityRequestHandler == null) {
            throw IllegalArgumentException("Required interceptor request handler not available")
        }

        val request = RequestBuilder(uri, requestType).apply {
            header("MOE-APPKEY", sdkConfig.appId)

            // Appended in order: with authorization and encryption both enabled the list gets
            // AuthorizationInterceptor(0), CoreInterceptor(1), AuthorizationInterceptor(1),
            // CoreInterceptor(2); with both disabled only CoreInterceptor(2) is added.
            interceptors += buildList {
                if (networkConfig.isAuthorizationEnabled) add(AuthorizationInterceptor(authorizationRequestHandler, 0))
                if (networkConfig.isEncryptionEnabled) add(CoreInterceptor(1))
                if (networkConfig.isAuthorizationEnabled) add(AuthorizationInterceptor(authorizationRequestHandler, 1))
                add(CoreInterceptor(2))
            }

            dataDecryptor = DataDecryptor()

            // With encryption enabled, CoreInterceptor(0) is appended after the block above, so it
            // ends up last, behind CoreInterceptor(2).
            interceptors += buildList {
                if (networkConfig.isEncryptionEnabled) add(CoreInterceptor(0))
            }

            this.networkDataEncryptionKey = networkDataEncryptionKey
            this.isDataTrackingOptedOut = isDataTrackingOptedOut
        }
        return request
    }

    /**
     * Returns manufacturerOtherThanXiaomi when the upper-cased Build.MANUFACTURER is in the
     * supported manufacturer list, and xiaomi otherwise, logging which branch was taken.
     */
    @JvmStatic
    fun selectByManufacturer(manufacturerOtherThanXiaomi: Int, xiaomi: Int, sdkInstance: SdkInstance): Int {
        val manufacturerList = RichPushConstants.supportedManufacturers
        ManufacturerChecker.checkManufacturer()
        // Only the device's name is upper-cased, so list entries must already be upper-case to
        // match.
        return if (manufacturerList.contains(Build.MANUFACTURER.uppercase())) {
            Logger.log(sdkInstance.logger, 0, null, null, UtilsLogMessage(26), 7)
            manufacturerOtherThanXiaomi
        } else {
            Logger.log(sdkInstance.logger, 0, null, null, UtilsLogMessage(27), 7)
            xiaomi
        }    }

    /**
     * Builds the two-entry map that buildRequest requires; the key strings here must stay
     * identical to the ones it looks up.
     */
    @JvmStatic
    fun getInterceptorRequestHandlers(
        context: Context,
        sdkInstance: SdkInstance
    ): Map<String, Any> {
        // The authorization handler is fetched from IdentifierProvider on every call, unlike the
        // authority handler cached below.
        val authorizationPair = "AuthorizationInterceptorRequestHandler" to
                IdentifierProvider.getAuthorizationHandler(context, sdkInstance)
        val authorityHandlers = IdentifierProvider.authorityHandlers
        val instanceId = sdkInstance.instanceMeta.instanceId
        // one authority handler is cached per SDK instance
        val authorityHandler = synchronized(authorityHandlers) {
            // Checking inside the lock stops two threads from each creating and storing a
            // handler for the same instance.
            authorityHandlers[instanceId] ?: AuthorityInterceptorRequestHandler().also { handler ->
                authorityHandlers[instanceId] = handler
            }
        }
        return mapOf(
            authorizationPair,
            "AuthorityInterceptorRequestHandler" to authorityHandler
        )
    }

    /**
     * Builds device JSON: identity and version fields always, plus app_version_name and the
     * advertising ID only when data tracking is not opted out. It writes the same keys as
     * buildDeviceAttributes, except that moe_push_ser is written earlier.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun buildDevicePayload(context: Context, sdkInstance: SdkInstance): PayloadBuilder {
        val coreRepositoryOfInstance = IdentifierProvider.getCoreRepository(context, sdkInstance)
        // One timestamp feeds both device_ts and the offset, so the offset is the one in effect at
        // that instant, daylight saving included; a zone at UTC+5:30 gives 19800000 milliseconds.
        val currentTimeMillis = System.currentTimeMillis()
        val packageAttributes = PlatformUtils.getPlatformInfo(context)
        return PayloadBuilder().apply {
            putJsonString("os", packageAttributes.os)
            putJsonString("app_id", sdkInstance.initConfig.appId)
            putJsonString("sdk_ver", VersionInfo.getSdkVersionCode().toString())
            val coreRepository = coreRepositoryOfInstance
            putJsonString("unique_id", coreRepository.getUniqueId())
            putJsonString("device_ts", currentTimeMillis.toString())
            putJsonString(
                "device_tz_offset",
                TimeZone.getDefault().getOffset(currentTimeMillis).toString()
            )
            putJsonString("app_ver", PlatformUtils.getAppMeta(context).versionCode.toString())
            val pushService = coreRepository.getPushService()
            putJsonString("moe_push_ser", pushService)
            // The os type key is written only when the platform info has a non-null value.
            packageAttributes.osType?.let { putJsonString("moe_os_type", it) }

            if (!coreRepository.getDataTrackingStatus().isOptedOut) {
                putJsonString("app_version_name", PlatformUtils.getAppMeta(context).versionName)

                val repositoryConfig = coreRepository.getDevicePreferences()
                if (repositoryConfig.isGaidEnabled) {
                    // A stored advertising ID is used as is; only a blank stored value triggers a
                    // fetch, whose activityName is taken, with a null result becoming an empty
                    // string.
                    val gaid = coreRepository.getGaid().ifBlank {
                        fetchAdvertisingIdInfo(context)?.activityName ?: ""
                    }
                    // A blank result leaves moe_gaid out instead of writing an empty value.
                    if (gaid.isNotBlank()) {
                        putJsonString("moe_gaid", gaid)
                    }
                }
            }
        }
    }

    /**
     * Fills the same device fields as buildDevicePayload under the same opt-out and advertising ID
     * rules; buildNetworkConfig embeds its result as the device attributes.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun buildDeviceAttributes(context: Context, sdkInstance: SdkInstance): JsonBuilder {
        val deviceAttributes = JsonBuilder()
        val coreRepositoryOfInstance = IdentifierProvider.getCoreRepository(context, sdkInstance)
        // Reading the clock once keeps device_ts and device_tz_offset consistent; two reads across
        // a daylight saving change could pair a timestamp with the wrong offset.
        val currentTimeMillis = System.currentTimeMillis()
        val packageAttributes = PlatformUtils.getPlatformInfo(context)
        return deviceAttributes.apply {
            putJsonString("os", packageAttributes.os)
            putJsonString("app_id", sdkInstance.initConfig.appId)
            putJsonString("sdk_ver", VersionInfo.getSdkVersionCode().toString())
            val coreRepository = coreRepositoryOfInstance
            putJsonString("unique_id", coreRepository.getUniqueId())
            putJsonString("device_ts", currentTimeMillis.toString())
            putJsonString(
                "device_tz_offset",
                TimeZone.getDefault().getOffset(currentTimeMillis)
                    .toString()
            )
            putJsonString(
                "app_ver",
                PlatformUtils.getAppMeta(context).versionCode.toString()
            )
            packageAttributes.osType?.let { putJsonString("moe_os_type", it) }

            // When opted out, both the version name and the advertising ID are left out, while the
            // identity fields above are still written.
            if (!coreRepository.getDataTrackingStatus().isOptedOut) {
                putJsonString("app_version_name", PlatformUtils.getAppMeta(context).versionName)

                val repositoryConfig = coreRepository.getDevicePreferences()
                if (repositoryConfig.isGaidEnabled) {
                    val gaid = coreRepository.getGaid().ifBlank {
                        fetchAdvertisingIdInfo(context)?.activityName ?: ""
                    }
                    if (gaid.isNotBlank()) {
                        putJsonString("moe_gaid", gaid)
                    }
                }
            }
            // Here the push service is written last, after the opt-out block.
            putJsonString(
                "moe_push_ser",
                coreRepository.getPushService()
            )

        }
    }

    /**
     * Returns only the https scheme and host; callers add the path. An environment ordinal above 2
     * or a data center ordinal above 5 throws NoWhenBranchMatchedException.
     * Once the SDK's base-URL setting is loaded, its URL is the base instead.
     */
    @JvmStatic
    fun buildBaseUri(sdkInstance: SdkInstance): Uri.Builder {
        // A loaded base URL bypasses both the environment check and the data-center mapping below.
        if (app.network.SdkEndpoint.baseUrl != null) return app.network.SdkEndpoint.baseUriBuilder()
        val baseUri = Uri.Builder()
            .scheme("https")

        val dataCenter = sdkInstance.initConfig.dataCenter
        val environment = sdkInstance.initConfig.environmentConfig.environment

        // The environment ordinal is only validated and does not change the host; ordinals 0 to 2
        // all share the same data-center hosts.
        when (environment.ordinal) {
            0, 1, 2 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }

        // Data center ordinal n picks the host numbered n + 1, so ordinal 2 gives the third host.
        val host = when (dataCenter.ordinal) {
            0 -> "sdk-01.moengage.com"
            1 -> "sdk-02.moengage.com"
            2 -> "sdk-03.moengage.com"
            3 -> "sdk-04.moengage.com"
            4 -> "sdk-05.moengage.com"
            5 -> "sdk-06.moengage.com"
            else -> throw NoWhenBranchMatchedException()
        }

        // encodedAuthority stores the host as given, without further encoding; the returned
        // builder has no path or query yet.
        return baseUri.encodedAuthority(host)
    }

    /**
     * Returns xiaomi when the device's manufacturer is in the remote push config's whitelist, and
     * manufacturerOtherThanXiaomi otherwise, the reverse of selectByManufacturer's branch order.
     * An empty whitelist selects manufacturerOtherThanXiaomi.
     */
    @JvmStatic
    fun selectByRemoteConfig(manufacturerOtherThanXiaomi: Int, xiaomi: Int, sdkInstance: SdkInstance): Int {
        return if (isManufacturerListed(sdkInstance.remoteConfig.pushConfig)) {
            Logger.log(sdkInstance.logger, 0, null, null, UtilsLogMessage(24), 7)
            xiaomi
        } else {
            Logger.log(sdkInstance.logger, 0, null, null, UtilsLogMessage(25), 7)
            manufacturerOtherThanXiaomi
        }
    }

    /**
     * Compares without regard to case by upper-casing both the whitelist entry and
     * Build.MANUFACTURER; Kotlin's uppercase uses the root locale, so the device language does not
     * change the result. It stops at the first match and returns false for an empty list.
     */
    @JvmStatic
    fun isManufacturerListed(
        remoteConfig: PushConfig
    ): Boolean {
        for (manufacturer in remoteConfig.tokenWhitelistedOems) {
            val listed = manufacturer.uppercase()
            ManufacturerChecker.checkManufacturer()
            if (listed == Build.MANUFACTURER.uppercase()) {
                return true
            }
        }
        return false
    }

    /**
     * Decides whether a templated notification uses a timer layout by reading the collapsed and
     * expanded template types from the moeFeatures JSON. A payload without a template, or whose
     * types are missing or not known template types, gives false. Otherwise the result is true
     * when either type is timer or timerWithProgressbar.
     */
    @JvmStatic
    fun isTimerPayload(payload: NotificationPayload, sdkInstance: SdkInstance): Boolean {
        val evaluator = TemplateEvaluator(sdkInstance.logger, 0)
        val feature = payload.addOnFeatures
        val mediaPayload = payload.data
        val returnValue =
            if (feature.hasTemplate) {
                // Any parse failure, such as moeFeatures lacking a richPush object, is logged and
                // yields null, so a bad collapsed section doesn't stop the expanded one from being
                // read.
                val collapsedType = try {
                    mediaPayload.getString("moeFeatures")?.let { features ->
                        JSONObject(features).getJSONObject("richPush")
                            .takeIf {
                                it.has("collapsed")}?.getJSONObject("collapsed")?.getString("type")
                    }
                } catch (e: Throwable) {
                    Logger.log(evaluator.logger, 1, e, null, EvaluatorLogMessage(evaluator, 1), 4)
                    null
                }

                val expandedType = try {
                    mediaPayload.getString("moeFeatures")?.let { features ->
                        JSONObject(features).getJSONObject("richPush")
                            .takeIf { it.has("expanded") }?.getJSONObject("expanded")?.getString("type")
                    }
                } catch (e: Throwable) {
                    Logger.log(evaluator.logger, 1, e, null, EvaluatorLogMessage(evaluator, 0), 4)
                    null
                }

                // The first two inner clauses each imply one of the last two, so this requires a
                // collapsed type in the collapsed set or an expanded type in the expanded set; for
                // example, a collapsed type of timer with a blank expanded type passes if timer is
                // in the collapsed set.
                if ((!collapsedType.isNullOrBlank() || !expandedType.isNullOrBlank()) &&
                    ((expandedType.isNullOrBlank() && RichPushConstants.collapsedTemplateTypes.contains(collapsedType)) ||
                            (collapsedType.isNullOrBlank() && RichPushConstants.expandedTemplateTypes.contains(expandedType)) ||
                            RichPushConstants.collapsedTemplateTypes.contains(collapsedType) ||
                            RichPushConstants.expandedTemplateTypes.contains(expandedType))
                ) {
                    // True if the collapsed type is timer or timerWithProgressbar, or the expanded
                    // type is timer; otherwise the result is whether the expanded type is
                    // timerWithProgressbar.
                    if (collapsedType != "timer" && expandedType != "timer" && collapsedType != "timerWithProgressbar") {
                        expandedType == "timerWithProgressbar"
                    } else true
                } else false
            } else false

        Logger.log(sdkInstance.logger, 0, null, null, LogMessage(returnValue, 5), 7)
        return returnValue
    }

    /**
     * A FixedPriority returns its own value. Any other priority takes the extreme set by the
     * parent order: Int.MIN_VALUE for ordinal 0 and Int.MAX_VALUE for ordinal 1. Any other ordinal
     * throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun getPriorityOrder(priority: Priority, parent: PriorityOrder): Int {
        if (priority is FixedPriority) {
            return priority.value
        }
        return when (parent.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns the offset of the item at index along the chosen axis; an entry that is not a
     * MeasuredItem throws ClassCastException.
     */
    @JvmStatic
    fun getItemOffset(
        isHorizontal: Boolean,
        state: LayoutState,
        index: Int
    ): Int {
        return if (isHorizontal) {
            (state.items[index] as MeasuredItem).horizontalOffset
        } else {
            (state.items[index] as MeasuredItem).verticalOffset
        }
    }

    /**
     * Walks the semantics tree below parent depth first and reports each visible, non-empty node
     * that can scroll vertically, wrapped with its id, bounds and coordinator. Ids count
     * scrollable ancestors: with parentId 0, a scrollable child gets 1 and a scrollable node
     * nested inside it gets 2, while plain nodes in between add nothing.
     */
    @JvmStatic
    fun traverseSemanticsNodes(
        parent: UiSemanticsNode,
        parentId: Int,
        call: (Any) -> Unit
    ) {
        // The vector is an explicit stack of pending nodes with an initial capacity of 16, so
        // descending through plain nodes needs no recursion.
        val children = ObjectVector(arrayOfNulls<UiSemanticsNode>(16), 0)
        var pending = parent.getChildren(false, false)

        while (true) {
            // Children are appended at the end and popped from the end, so siblings are visited
            // last child first.
            children.addAll(children.size, pending)
            while (true) {
                val size = children.size
                if (size == 0) {
                    return
                }
                val node = children.removeAt(size - 1) as UiSemanticsNode

                val isHidden = node.isTransparent
                val configuration: SemanticsConfiguration = node.config
                val properties = configuration
                // A transparent or InvisibleToUser node is dropped along with its whole subtree,
                // since its children are never pushed.
                if (!isHidden && !properties.contains(SemanticsKeys.InvisibleToUser)) {
                    val appNodeCoordinator = node.findCoordinatorToGetBounds()
                        ?: throw Errors.illegalState("Expected semantics node to have a coordinator.")
                    val bounds = appNodeCoordinator.boundsInWindow().roundToIntRect()
                    // Zero or negative width or height, such as left 10 and right 10, also prunes
                    // the node and its subtree.
                    if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                        // Both the ScrollByOffset action and the vertical range are needed.
                        // maxValue holds a function that is evaluated below, and a maximum of 0
                        // makes the node count as plain, so its children are still searched.
                        val scrollAction = configuration.getOrNull(ActionKeys.ScrollByOffset) as Function2<*, *, *>?
                        val scroll = properties.getOrNull(SemanticsKeys.VerticalScrollAxisRange) as ScrollRange?

                        // only nodes that can scroll and have a positive scroll range are reported
                        if (scrollAction != null && scroll != null &&
                            ((scroll.maxValue as Function0<*>).invoke() as Number).toFloat() > 0f
                        ) {
                            // A scrollable node's subtree is walked by the recursive call with the
                            // incremented id, and continue moves on to the next stacked node
                            // without pushing this node's children here.
                            val childId = parentId + 1
                            call.invoke(ScrollableNode(node, childId, bounds, appNodeCoordinator))
                            traverseSemanticsNodes(node, childId, call)
                            continue
                        }
                        // A plain visible node's children become pending, and break returns to the
                        // outer loop, which pushes them onto the stack.
                        pending = node.getChildren(false, false)
                        break
                    }
                }
            }
        }
    }
}
