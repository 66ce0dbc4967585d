/*
 * Turns push payload Bundles into event attributes, queues the notification clicked and received
 * events, and records test in-app events; the companion also holds unrelated numeric, reflection
 * and interpolation helpers, while the class itself declares abstract curve-evaluation methods.
 * The click and receive handlers share one path: get or create the PushHandler singleton, drop
 * payloads it does not recognise, require a campaign id, trim it, and collect attributes through
 * addPayloadProperties, which calls addTemplateMeta. They then hand a DispatchRunnable to the task
 * handler of the registered instance. The test in-app trackers send their events to the instance's
 * repository, most of them through trackTestInAppEvent.
 */
package app.sdk.util

import app.sync.InAppTestPayload
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.constraintlayout.core.motion.utils.CurveFit
import app.dispatch2.DispatchRunnable
import app.dispatch2.PushInstances
import app.display.SessionTerminationReason
import app.flows.MultiTypeHolder
import app.inapp.utils.InAppUtils
import app.inapp3.SdkInstanceRegistry
import app.models.SdkInstance
import app.push.receiver.PushHandler
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import dagger.hilt.android.flags.FragmentGetContextFix
import nudge.NudgePosition
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import kotlinx.serialization.SerializationException
import org.json.JSONObject
import app.testinapp.TestInAppEvent
import testinapp.EventAttributes

abstract class CampaignUtils {

    companion object {

        const val STRATEGY_DEFAULT = 0

        /**
         * Copies push flags and custom attributes from the payload into properties; each
         * putAttribute call takes the value first and the key second. Any failure, such as
         * malformed JSON, is caught and logged at level 1, and attributes put before the failure
         * stay in properties.
         */
        fun addPayloadProperties(payload: Bundle, properties: MultiTypeHolder,sdkInstance: SdkInstance) {
            try {
                // Only the presence of the key counts: the stored value is ignored and true is
                // recorded.
                if (payload.containsKey("shownOffline")) {
                    properties.putAttribute(true, "shownOffline")
                }

                if (payload.containsKey("moe_push_source")) {
                    properties.putAttribute(
                        payload.getString("moe_push_source"),
                        "source"
                    )
                }

                // The string is parsed with toBoolean, so "true" in any case gives true, any other
                // text gives false, and a null string stays null.
                if (payload.containsKey("from_appOpen")) {
                    properties.putAttribute(
                        payload.getString("from_appOpen")?.toBoolean(),
                        "from_appOpen"
                    )
                }

                addTemplateMeta(payload, properties, sdkInstance)

                // Everything below, including group_key and collapse_key from moeFeatures, is
                // added only when moe_cid_attr holds a non-empty JSON object; a missing key or {}
                // ends the method here.
                val attributeString = payload.getString("moe_cid_attr")
                if (attributeString == null) return
                val moeAttributes = JSONObject(attributeString)
                if (moeAttributes.length() == 0) return

                val stringFeatures =
                    payload.getString("moeFeatures")
                if (stringFeatures != null) {
                    val features = JSONObject(stringFeatures)
                    // gKey and nId are optional, and has() guards each one so a missing key is
                    // skipped rather than throwing.
                    val groupKey =
                        if (features.has("gKey")) features.getString("gKey") else null
                    if (groupKey != null) properties.putAttribute(
                        groupKey,
                        "group_key"
                    )
                    val collapseKey =
                        if (features.has("nId")) features.getString("nId") else null
                    if (collapseKey != null) properties.putAttribute(
                        collapseKey,
                        "collapse_key"
                    )
                }

                // Each entry is copied under its own key through getString, so a numeric value
                // such as 5 is stored as the string "5".
                val iterator = moeAttributes.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next() as String
                    val value = moeAttributes.getString(key)
                    properties.putAttribute(value, key)
                }
            } catch (e: Throwable) {
                sdkInstance.logger.log(
                    1,
                    e,
                    message = {
                        return@log "addPayloadProperties() : "
                    }
                )
            }
        }


        /**
         * Reads moe_template_meta as JSON and adds template_name, card_id and widget_id. All three
         * fields are read before anything is put, so if any of them is missing, the JSONException
         * is caught and none is added. A blank name, or -1 for cardId or widgetId, counts as
         * absent; for example {"templateName":"", "cardId":3, "widgetId":-1} adds only card_id 3.
         */
        fun addTemplateMeta(bundle: Bundle, multiTypeHolder: MultiTypeHolder,sdkInstance: SdkInstance) {
            try {
                if (!bundle.containsKey("moe_template_meta")) {
                    return
                }
                val meta = bundle.getString("moe_template_meta")
                // A key that is present but holds a null or empty string is treated like a missing
                // key.
                if (meta.isNullOrEmpty()) {
                    return
                }

                val metaJson = JSONObject(meta)
                val templateName = metaJson.getString("templateName")
                val cardId = metaJson.getInt("cardId")
                val widgetId = metaJson.getInt("widgetId")
                if (templateName.isNotBlank()) {
                    multiTypeHolder.putAttribute(templateName, "template_name")
                }

                if (cardId != -1) {
                    multiTypeHolder.putAttribute(cardId, "card_id")
                }

                if (widgetId != -1) {
                    multiTypeHolder.putAttribute(widgetId, "widget_id")
                }

            } catch (t: Throwable) {
                sdkInstance.logger.log(
                    1,
                    t,
                    message = {
                        return@log "addTemplateMeta() : "
                    }
                )
            }
        }

        /**
         * Returns min when value is below it, max when value is above it, and value otherwise;
         * clampInt(15, 0, 10) gives 10 and clampInt(-2, 0, 10) gives 0. min is tested first, so if
         * min exceeds max, any value below min returns min.
         */
        fun clampInt(value: Int, min: Int, max: Int): Int {
            return if (value < min) min
            else if (value > max) max
            else value
        }

        /**
         * Same rule for floats; NaN fails both comparisons and is returned unchanged.
         */
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            return if (value < min) min
            else if (value > max) max
            else value
        }

        // Spreads the low 16 bits so that a zero bit sits between each of them
        fun spreadBits(value: Int): Int {
            // Each step doubles the gap between bit groups, from bytes down to single bits, after
            // bits above 15 are dropped. Example: 11 (binary 1011) has bits 0, 1 and 3 set; they
            // move to bits 0, 2 and 6, giving 69.
            var x = value and 0xffff
            x = (x or (x shl 8)) and 0x00ff00ff
            x = (x or (x shl 4)) and 0x0f0f0f0f
            x = (x or (x shl 2)) and 0x33333333
            x = (x or (x shl 1)) and 0x55555555
            return x
        }


        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Loads the named class from WebView's class loader without initialising it at load time
         * (the false argument), then calls its static no-argument createWebViewProviderFactory by
         * reflection and casts the result. The declared exceptions reach the caller, and a result
         * that is not an InvocationHandler throws ClassCastException.
         */
        fun getWebViewProviderFactory(): InvocationHandler {
            return Class.forName(
                "org.chromium.support_lib_glue.SupportLibReflectionUtil",
                false,
                WebView.getWebViewClassLoader()
            ).getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
        }

        /**
         * Each row of points holds the values for the matching entry of xPositions, so the two
         * arrays must have the same length.
         */
        fun createInterpolator(
            strategy: Int, xPositions: DoubleArray, points: Array<DoubleArray>
        ): CurveFit {
            // A single time point always uses the constant curve, whatever strategy was passed.
            // Strategy 0 gives a spline, 2 a constant curve built from the first point, and any
            // other value a piecewise linear curve.
            return CurveFit.get(strategy, xPositions, points)
        }

        @JvmStatic
        fun shouldDisableFragmentContextFix(context: Context): Boolean {
            // Fails when the @DisableFragmentGetContextFix flag is bound more than once. With
            // none, the fix is disabled by default; otherwise the single flag decides.
            return FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
        }

        /**
         * Records a click: NOTIFICATION_CLICKED_MOE, carrying campaign, action and payload
         * attributes, is queued on the instance's task handler, and the payload is then passed to
         * the Firebase handler and to the test in-app check. Every failure is caught and logged at
         * level 1.
         */
        fun onNotificationClicked(context: Context, payload: Bundle,sdkInstance: SdkInstance) {
            try {
                sdkInstance.logger.log(message = {
                    return@log "onNotificationClicked() : "
                })

                // Double-checked creation of the PushHandler singleton. The read outside the lock
                // avoids locking once the instance exists, and the read inside stops a thread that
                // waited on the lock from replacing the instance another thread just created.
                val pushHandler = PushHandler.instance ?: synchronized(PushHandler::class.java) {
                    val created = PushHandler.instance ?: PushHandler(0)
                    PushHandler.instance = created
                    created
                }
                // Payloads that PushHandler does not recognise are left alone, and nothing is
                // tracked for them.
                if (!pushHandler.isMoEngagePush(payload)) {
                    return
                }

                // A missing key yields the "" default, so a missing id and a blank id take the
                // same early return, logged at level 1.
                var campaignId = payload.getString("gcm_campaign_id", "")
                if (campaignId.isNullOrBlank()) {
                    sdkInstance.logger.log(1, message = {
                        return@log "onNotificationClicked() : The payload does not have campaign id."
                    })
                    return
                }

                val properties = MultiTypeHolder(1)
                // Everything from the first DTSDK onward is cut off. The trimmed id is written
                // back into the payload so that the Firebase handler and the test in-app check
                // below see it; for example abc123DTSDKx becomes abc123.
                if (campaignId.contains("DTSDK")) {
                    val index = campaignId.indexOf("DTSDK")
                    campaignId = campaignId.substring(0, index)
                    payload.putString(
                        "gcm_campaign_id",
                        campaignId
                    )
                }
                properties.putAttribute(campaignId, "gcm_campaign_id")
                // The payload's moe_action_id is stored under a different key, gcm_action_id.
                if (payload.containsKey("moe_action_id")) {
                    properties.putAttribute(
                        payload.getString("moe_action_id"),
                        "gcm_action_id"
                    )
                }
                addPayloadProperties(payload, properties,sdkInstance)
                // The event is queued only when an instance is registered for this app id; without
                // one, no click event is tracked, but the steps after this block still run.
                val instance = InstanceRegistry.getInstanceById(sdkInstance.initConfig.appId)
                if (instance != null) {
                    instance.taskHandler.execute(
                        TaggedRunnable(
                            "TRACK_EVENT",
                            false,
                            DispatchRunnable(
                                instance,
                                context,
                                "NOTIFICATION_CLICKED_MOE",
                                properties,
                                1
                            )
                        )
                    )
                }
                PushInstances.getFirebaseHandler(context, sdkInstance).process(payload)
                // A push that names a test in-app opens it (its test session) once clicked.
                InAppTestPayload(instance ?: sdkInstance).shownInApp(context, payload)
            } catch (t: Throwable) {
                sdkInstance.logger.log(
                    1,
                    t,
                    message = {
                        return@log "onNotificationClicked() : "
                    }
                )
            }
        }

        /**
         * Mirrors onNotificationClicked for delivery. It tracks NOTIFICATION_RECEIVED_MOE with the
         * holder marked non-interactive and adds moe_direct_posting when isDirectPosting is true.
         * Unlike the click path, it does not call the Firebase handler or the test in-app check,
         * and it logs a missing campaign id at the default level rather than level 1.
         */
        fun onNotificationReceived(
            context: Context,
            sdkInstance: SdkInstance,
            payload: Bundle,
            isDirectPosting: Boolean
        ) {
            try {
                // Same double-checked singleton creation as in onNotificationClicked.
                val pushHandler = PushHandler.instance ?: synchronized(PushHandler::class.java) {
                    val created = PushHandler.instance ?: PushHandler(0)
                    PushHandler.instance = created
                    created
                }
                if (!pushHandler.isMoEngagePush(payload)) {
                    return
                }

                val campaignId = payload.getString("gcm_campaign_id", "")
                if (campaignId.isNullOrBlank()) {
                    sdkInstance.logger.log(message = {
                        return@log "onNotificationReceived() : The payload does not have campaign id."
                    })
                    return
                }

                val multiTypeHolder = MultiTypeHolder(1)
                // Only this path sets isInteractive to false; the click path keeps the holder's
                // default.
                multiTypeHolder.isInteractive = false

                // The trimmed id is stored in the payload and read back from it just below, so the
                // attribute holds the trimmed value; abc123DTSDKx is recorded as abc123.
                if (campaignId.contains("DTSDK")) {
                    val index = campaignId.indexOf("DTSDK")
                    payload.putString(
                        "gcm_campaign_id",
                        campaignId.substring(0, index)
                    )
                }
                multiTypeHolder.putAttribute(
                    payload.getString("gcm_campaign_id"),
                    "gcm_campaign_id"
                )
                if (isDirectPosting) {
                    multiTypeHolder.putAttribute(
                        true,
                        "moe_direct_posting"
                    )
                }
                addPayloadProperties(payload, multiTypeHolder, sdkInstance)
                // As in the click path, nothing is queued when no instance is registered for the
                // app id.
                val instance = InstanceRegistry.getInstanceById(sdkInstance.initConfig.appId)
                if (instance != null) {
                    instance.taskHandler.execute(
                        TaggedRunnable(
                            "TRACK_EVENT",
                            false,
                            DispatchRunnable(
                                instance,
                                context,
                                "NOTIFICATION_RECEIVED_MOE",
                                multiTypeHolder,
                                1
                            )
                        )
                    )
                }
            } catch (t: Throwable) {
                sdkInstance.logger.log(
                    1,
                    t,
                    message = {
                        return@log "onNotificationReceived() : "
                    }
                )
            }
        }

        /**
         * Acts only when the state store holds an active test in-app whose campaign id is a key of
         * campaigns. It then tracks TRIGGER_TEST_INAPP_EVENT_TRIGGERED directly through the
         * repository and asks the manager to restore test in-app events. Failures are caught and
         * logged.
         */
        fun trackTestInAppTriggered(
            sdkInstance: SdkInstance,
            campaigns: Map<*, *>,
            context: Context
        ) {
            try {
                val testInApp = SdkInstanceRegistry.getStateStore(sdkInstance).testInAppMeta
                if (testInApp == null) {
                    return
                }

                val campId = testInApp.campaignId
                if (campId != null && campaigns.containsKey(campId)) {
                    SdkInstanceRegistry.getRepository(sdkInstance)
                        .trackEvent(
                            TestInAppEvent(
                                "TRIGGER_TEST_INAPP_EVENT_TRIGGERED",
                                EventAttributes(),
                                InAppUtils.buildMeta(sdkInstance)
                            )
                        )
                    SdkInstanceRegistry.getManager(sdkInstance).restoreTestInAppEvents(context)
                }
            } catch (t: Throwable) {
                sdkInstance.logger.log(message = {
                    return@log "trackTestInAppTriggered() : "
                })
            }
        }

        /**
         * The Nothing return type lets callers use this where a value is expected, such as the
         * else branch of a when over field indexes; index 7 gives the message "An unknown field
         * for index 7".
         */
        fun throwUnknownField(input: Int): Nothing = throw SerializationException("An unknown field for index $input")

        /**
         * Tracks DELIVERY_FAILURE with the given reason only when id equals the campaign id of the
         * active test in-app; other campaigns are ignored, and so is the case with no active test.
         * Nothing here catches exceptions, so failures from the registry or repository reach the
         * caller.
         */
        fun trackDeliveryFailure(sdkInstance: SdkInstance, reason: String, id: String) {
            val testInApp =
                SdkInstanceRegistry.getStateStore(sdkInstance).testInAppMeta

            if (testInApp == null || testInApp.campaignId != id) {
                return
            }

            sdkInstance.logger.log(message = {
                return@log "trackDeliveryFailure() : Tracking delivery failure for campaign id $id, reason: $reason"
            })

            val trackingData = EventAttributes()
            trackingData.put("reason", reason)
            trackTestInAppEvent(
                sdkInstance,
                TestInAppEvent(
                    "DELIVERY_FAILURE",
                    trackingData,
                    InAppUtils.buildMeta(sdkInstance)
                )
            )
        }

        /**
         * Tracks TEST_INAPP_SESSION_TERMINATED with the enum constant's lowercased name as the
         * reason; unlike trackDeliveryFailure, it does not check for an active test in-app first.
         */
        fun trackSessionTerminated(
            sdkInstance: SdkInstance,
            sessionTerminationType: SessionTerminationReason
        ) {
            sdkInstance.logger.log(message = {
                return@log "trackSessionTerminated() : $sessionTerminationType"
            })

            val trackingData = EventAttributes()
            trackingData.put(
                "reason",
                sessionTerminationType.name.lowercase(Locale.ROOT)
            )
            trackTestInAppEvent(
                sdkInstance,
                TestInAppEvent(
                    "TEST_INAPP_SESSION_TERMINATED",
                    trackingData,
                    InAppUtils.buildMeta(sdkInstance)
                )
            )
        }

        /**
         * Tracks SHOW_NUDGE_TRIGGERED with the position's enum name in its original case, unlike
         * the lowercased reason in trackSessionTerminated.
         */
        fun trackNudgeShown(
            sdkInstance: SdkInstance,
            inAppPosition: NudgePosition
        ) {
            sdkInstance.logger.log(message = {
                return@log "trackNudgeShown() : $inAppPosition"
            })

            val trackingData = EventAttributes()
            trackingData.put("position", inAppPosition.name)
            trackTestInAppEvent(
                sdkInstance,
                TestInAppEvent(
                    "SHOW_NUDGE_TRIGGERED",
                    trackingData,
                    InAppUtils.buildMeta(sdkInstance)
                )
            )
        }

        /**
         * The common end of the test in-app trackers above: it logs the event, then hands it to
         * the instance's repository. It has no try/catch of its own, so errors surface in the
         * caller.
         */
        fun trackTestInAppEvent(sdkInstance: SdkInstance, testInAppEventTrackingData: TestInAppEvent) {
            sdkInstance.logger.log(message = {
                return@log "trackTestInAppEvent : $testInAppEventTrackingData"
            })
            SdkInstanceRegistry.getRepository(sdkInstance).trackEvent(testInAppEventTrackingData)
        }
    }



    /**
     * Subclasses evaluate the curve at a given time; the Into methods write into an array the
     * caller supplies and sizes, rather than returning a new one.
     */
    abstract fun getValue(time: Double): Double

    abstract fun interpolateFloatInto(time: Double, out: FloatArray)

    abstract fun interpolateInto(time: Double, out: DoubleArray)

    abstract fun getDerivativeInto(time: Double, vec: DoubleArray)

    /**
     * The result is nullable, so callers must handle a curve that reports no time points.
     */
    abstract fun getTimePoints(): DoubleArray?

}
