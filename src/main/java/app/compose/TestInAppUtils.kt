/*
 * Holds stateless helpers for test in-app campaigns and rich notifications, plus one instance
 * role: each TestInAppUtils is a SlideTranslator whose slideDirection picks whether a view's
 * vertical slide offset lies above or below its container. The companion methods share no state
 * and need no call order. They gate key work on the instance's storage security config, rewrite a
 * notification's payload extras from a template's default actions, and delete files, preferences
 * and a database. They also read the Android ID, serialize test in-app events, meta and batches
 * into kotlinx JsonObject trees, and wrap LazyVerticalGrid and a pointer wait for Compose. The
 * file-level suppression lets the code reach library members that are otherwise internal, such as
 * MinLinesConstrainer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.gestures.ScrollableDefaults
import app.concurrent.NamedThreadFactory
import core.config.StorageSecurityConfig
import app.security.CryptoAlgorithm
import app.richpush.templates.RichTemplate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
import androidx.compose.ui.unit.Constraints
import app.security.getEncryptionKey
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import app.logger.ConfigLogAdapter
import app.logger.Logger
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import app.models.SdkInstance
import androidx.compose.foundation.gestures.FlingBehavior
import app.notification.NotificationBundle
import app.actions.CouponAction
import app.actions.NavigationAction
import app.security.SecurityHandlerHolder
import app.callbacks.StringUtils
import app.testinapp.TestInAppBatch
import app.testinapp.TestInAppEvent
import app.core.utils.toDeviceIdentifiers
import testinapp.MetaState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.campaign2.SdkUtils
import app.work.TaskHandler
import core.initconfig.InitConfig
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Locale
import java.util.UUID
import kotlin.math.min
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import okio.FileSystem
import okio.Path

/**
 * slideDirection is stored as given with no range check: 0 selects the upward case and every other
 * value the downward one.
 */
class TestInAppUtils(@JvmField val slideDirection: Int) :
    SlideTranslator {
    /**
     * Example: translationY 0 and a container 800 px tall give -800 when slideDirection is 0 and
     * 800 otherwise, so the view starts one full container height away from where it now sits.
     */
    override fun getSlideOffsetY(view: View, container: ViewGroup) = if (slideDirection == 0) {
        view.translationY - container.height
    } else {
        view.translationY + container.height
    }

    /**
     * The horizontal offset is the current translationX unchanged, so the slide only moves the
     * view vertically.
     */
    override fun getSlideOffsetX(view: View, container: ViewGroup) = view.translationX

    companion object {
        /**
         * Does nothing when encryption is disabled in the instance's storage security config.
         * Otherwise it turns the key from getEncryptionKey into bytes with Kotlin's default UTF-8
         * encoding and hands data and those bytes to SecurityHandlerHolder.applyKey.
         */
        @JvmStatic
        fun writeEncryptedData(
            context: Context,
            data: String,
            sdkInstance: SdkInstance
        ) {
            if (!sdkInstance.initConfig.storageSecurityConfig.isEncryptionEnabled) {
                return
            }
            val passPhrase = context.getEncryptionKey(sdkInstance).toByteArray()
            SecurityHandlerHolder.applyKey(data, passPhrase)
        }

        /**
         * Uses the same gate and key derivation as writeEncryptedData, but calls applyCipher with
         * AES_256_GCM, taking the key before the data.
         */
        @JvmStatic
        fun appendEncryptedData(
            context: Context,
            data: String,
            sdkInstance: SdkInstance
        ) {
            if (!sdkInstance.initConfig.storageSecurityConfig.isEncryptionEnabled) {
                return
            }
            val passPhrase = context.getEncryptionKey(sdkInstance).toByteArray()
            SecurityHandlerHolder.applyCipher(CryptoAlgorithm.AES_256_GCM, passPhrase, data)
        }

        /**
         * MODE_PRIVATE limits the file to this app's user ID. The name is passed through
         * unchanged, so callers must use the same name to reach the same file.
         */
        @JvmStatic
        fun getSharedPrefs(context: Context, name: String): SharedPreferences {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }

        /**
         * Rewrites the payload extras in place from the template's default actions; callers read
         * the result from metaData, not from a return value.
         */
        @JvmStatic
        fun handleNotificationActions(
            template: RichTemplate,
            metaData: NotificationBundle,
            sdkInstance: SdkInstance
        ) {
            // check throws IllegalStateException on an empty list before any extras are touched.
            check(template.defaultActions.isNotEmpty()) { "Default action cannot be empty." }
            val extras = metaData.payload.payload
            // Clearing all six keys first means values from the incoming payload never survive.
            // Only keys written by the actions below end up in extras.
            extras.remove("gcm_notificationType")
            extras.remove("gcm_activityName")
            extras.remove("gcm_webUrl")
            extras.remove("moe_webUrl")
            extras.remove("gcm_show_dialog")
            extras.remove("gcm_coupon_code")
            // Actions run in list order and putString replaces, so when two actions set the same
            // key the later one wins. Some actions change nothing: one whose type string does not
            // match its class, or a navigation type other than the three handled.
            for (action in template.defaultActions) {
                when (action.actionType) {
                    "navigate" -> {
                        if (action is NavigationAction) {
                            sdkInstance.logger.log { "handleNotificationActions() : NavigationAction: $action" }
                            val actionExtras = action.keyValuePairs
                            val navUrl = action.navigationUrl
                            // A blank URL, empty or whitespace only, throws IllegalStateException
                            // through check(false). The loop then ends with the keys of earlier
                            // actions already written.
                            if (navUrl.isBlank()) {
                                check(false) { "Navigation url cannot be null" }
                            }
                            when (action.navigationType) {
                                "richLanding" -> {
                                    extras.putString(
                                        "gcm_notificationType",
                                        "normal notification"
                                    )
                                    extras.putString("gcm_webUrl", navUrl)
                                    extras.putString(
                                        "gcm_activityName",
                                        "com.moe.pushlibrary.activities.MoEActivity"
                                    )
                                }

                                "screenName" -> {
                                    extras.putString(
                                        "gcm_notificationType",
                                        "normal notification"
                                    )
                                    extras.putString("gcm_activityName", navUrl)
                                    // putAll copies every pair, so keys in the action's own bundle
                                    // can overwrite the two keys just written.
                                    if (actionExtras != null) {
                                        extras.putAll(actionExtras)
                                    }
                                }

                                "deepLink" -> {
                                    extras.putString(
                                        "gcm_notificationType",
                                        "gcm_webNotification"
                                    )
                                    val uriBuilder: Uri.Builder =
                                        Uri.parse(SdkUtils.encodePhoneNumber(navUrl)).buildUpon()
                                    actionExtras?.apply {
                                        for (key in this.keySet()) {
                                            get(key)?.let {
                                                uriBuilder.appendQueryParameter(key, it.toString())
                                            }
                                        }
                                    }
                                    extras.putString("moe_webUrl", uriBuilder.build().toString())
                                }
                            }
                        }
                    }

                    "coupon" -> {
                        if (action is CouponAction) {
                            sdkInstance.logger.log { "handleNotificationActions() : CouponAction: $action" }
                            // The coupon flag is the string "true", not a boolean, next to the
                            // code from the action.
                            extras.putString("gcm_show_dialog", "true")
                            extras.putString("gcm_coupon_code", action.couponCode)
                        }
                    }

                    else -> {
                        // Unknown action types are only logged; the keys cleared above stay
                        // absent.
                        sdkInstance.logger.log { "handleNotificationActions(): Unknown action for navigation." }
                    }
                }
            }
        }

        /**
         * Empties the directory at path depth-first. Each subdirectory is emptied by recursion
         * before it is itself deleted, because a non-empty directory cannot be deleted. The path
         * itself is left in place.
         */
        @JvmStatic
        fun deleteRecursively(fileSystem: FileSystem,path: Path) {

            // A path that does not exist ends the call quietly. Other listing failures propagate
            // to the caller.
            val childrenOrThrow = try {
                fileSystem.list(path)
            } catch (e: FileNotFoundException) {
                return
            }
            var firstException: IOException? = null

            // If we hit a directory, recursively delete its children.
            for (entry in childrenOrThrow) {

                // A failure on one entry is caught so the remaining siblings are still tried,
                // including a failure thrown from deeper recursion. When the recursion fails, that
                // entry's own delete is skipped.
                try {
                    if (fileSystem.metadata(entry).isDirectory) {
                        deleteRecursively(fileSystem, entry)
                    }
                    fileSystem.delete(entry)
                } catch (e: IOException) {
                    if (firstException == null) {
                        firstException = e
                    }
                }

            }

            // Only the first IOException is rethrown, after every entry has been tried; later ones
            // are dropped.
            if (firstException != null) {
                throw firstException
            }
        }

        /**
         * Deletes the encrypted SharedPreferences file on the device.
         * Any failure is logged and otherwise ignored.
         */
        @JvmStatic
        fun deleteEncryptedPreferences(
            context: Context,
            sdkInstance: SdkInstance
        ) {
            try {
                sdkInstance.logger.log {
                    "deleteEncryptedPreferences() : Deleting encrypted preferences."
                }
                val preferencesName = "pref_moe_encrypted"
                sdkInstance.logger.log {
                    "deleteEncryptedPreferences() : Deleting $preferencesName."
                }
                context.deleteSharedPreferences(preferencesName)
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) {
                    "deleteEncryptedPreferences() : Exception while deleting encrypted preferences."
                }
            }
        }

        /**
         * Deletes the encrypted Interactions database on the device.
         * Any failure is logged and otherwise ignored.
         */
        @JvmStatic
        fun deleteEncryptedInteractionsDb(
            context: Context,
            sdkInstance: SdkInstance
        ) {
            try {
                sdkInstance.logger.log {
                    "deleteEncryptedInteractionsDb() : Deleting encrypted database."
                }
                // The separate InitConfig uses the instance's own ID and forces encryption on. Its
                // log settings feed the logger built below.
                val instanceId = sdkInstance.instanceMeta.instanceId
                val initConfig = InitConfig(instanceId)
                initConfig.storageSecurityConfig = StorageSecurityConfig(true)
                // Sets up a separate logger and task handler for this instance before the deletion.
                val logger = Logger(instanceId, setOf(ConfigLogAdapter(initConfig.log)))
                // A UUID string has 36 characters including four hyphens, so this gives 32
                // uppercase hex characters. Locale.ROOT keeps the case mapping independent of the
                // device locale.
                val uniqueId = UUID.randomUUID().toString().replace("-", "").uppercase(Locale.ROOT)
                val threadTag = StringUtils.concat(null, uniqueId)
                TaskHandler(logger, NamedThreadFactory(threadTag, 1))
                // deleteDatabase removes the database file together with its journal files under
                // that name.
                context.deleteDatabase("MOEInteractions_Encrypted")
                sdkInstance.logger.log {
                    "deleteEncryptedInteractionsDb() : Deleted encrypted database."
                }
            } catch (e: Throwable) {
                // Any Throwable from the setup or the deletion ends here, so the method never
                // throws to its caller.
                sdkInstance.logger.log(1, e) {
                    "deleteEncryptedInteractionsDb() : Exception while deleting encrypted database."
                }
            }
        }

        /**
         * Reads Settings.Secure.ANDROID_ID. It returns null in place of that value when the value
         * is null, empty, or one of three fixed strings. Any exception is logged through the
         * static Logger.print and also yields null.
         */
        @JvmStatic
        fun getAndroidId(context: Context): String? {
            try {
                val androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                if ((null == androidId
                    || "" == androidId
                    || "9774d56d682e549c" == androidId
                    || "unknown" == androidId
                    || "000000000000000" == androidId)
                ) {
                    return null
                }

                return androidId
            } catch (e: Throwable) {
                Logger.print(1, e) { "Utilities deviceId() : " }
            }
            return null
        }

        @JvmStatic
        fun packWithHeightPriority(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints {
            // Heights are kept up to the largest size the packing allows; the width gets what is
            // left (for example, maxHeight 40000 leaves widths up to 32766).
            return Constraints.fitPrioritizingHeight(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun packWithWidthPriority(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints {
            // Mirror of packWithHeightPriority: widths are kept and the height gets what is left
            // (for example, maxWidth 100000 limits heights to 8190).
            return Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Returns [previous] or the last shared cache if it matches the given inputs,
         * otherwise creates a new cache and stores it as the last shared one.
         */
        @JvmStatic
        internal fun obtainMeasureCache(
            previous: MinLinesConstrainer?,
            direction: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontResolver: FontFamily.Resolver
        ): MinLinesConstrainer {
            // Direction and fontResolver must be the same instances. The style is compared after
            // resolving against the new direction, and only density, not fontScale, is checked; on a
            // miss the single shared cache is tried, then a new one replaces it.
            return MinLinesConstrainer.from(previous, direction, style, density, fontResolver)
        }

        /**
         * Builds {name, currentState: {screenName, context: [...]}, timestamp, attributes}. Each
         * context entry becomes a primitive in list order. The attributes are wrapped in an
         * org.json JSONObject, and toDeviceIdentifiers converts them for the attributes key.
         */
        @JvmStatic
        fun testInAppEventToJson(testInAppEvent: TestInAppEvent): JsonObject {
            return buildJsonObject {
                put("name", JsonPrimitive(testInAppEvent.name))

                put("currentState", buildJsonObject {
                    put("screenName", JsonPrimitive(testInAppEvent.currentState.screenName))
                    put("context", JsonArray(
                        testInAppEvent.currentState.context.map { JsonPrimitive(it) }
                    ))
                })

                put("timestamp", JsonPrimitive(testInAppEvent.timestamp))

                put("attributes", JSONObject(testInAppEvent.attributes).toDeviceIdentifiers())
            }

        }

        /**
         * Writes four keys. campaignAttributes goes through toDeviceIdentifiers, while the other
         * three fields are wrapped directly as primitives.
         */
        @JvmStatic
        fun testInAppMetaToJson(meta: MetaState): JsonObject {
            return buildJsonObject {
                put("campaignId", JsonPrimitive(meta.campaignId))
                put("moe_cid_attr", meta.campaignAttributes.toDeviceIdentifiers())
                put("test_inapp_version", JsonPrimitive(meta.testInAppVersion))
                put("session_start_time", JsonPrimitive(meta.sessionStartTime))
            }

        }

        /**
         * Each event is serialized with testInAppEventToJson, so a batch with two events yields an
         * events array of two objects shaped as that method builds them. cidAttribute is stored as
         * given.
         */
        @JvmStatic
        fun testInAppBatchToJson(testInAppBatch: TestInAppBatch): JsonObject {
            return buildJsonObject {
                put("campaignId", JsonPrimitive(testInAppBatch.campaignId))

                put(
                    "moe_cid_attr",
                    testInAppBatch.cidAttribute
                )

                put("events", buildJsonArray {
                    testInAppBatch.events.forEach { add(testInAppEventToJson(it)) }
                })

                // campaign_path_android is added only when campaignPath is non-null, so the key is
                // absent rather than JSON null.
                testInAppBatch.campaignPath?.let { put("campaign_path_android", it) }

            }
        }


        /**
         * Forwards to LazyVerticalGrid. A null vertical arrangement becomes Arrangement.Top and a
         * null fling behavior becomes ScrollableDefaults.flingBehavior(). showCloseButton is
         * passed as userScrollEnabled, so false stops scrolling by touch while scrolling through
         * the state still works.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun renderInAppCampaign(
            inAppPayload: GridCells,
            inAppMeta: Modifier,
            inAppStyle: LazyGridState,
            dismissConfiguration: PaddingValues,
            customBackPressHandler: Arrangement.Vertical?,
            gestureHandler: Arrangement.Horizontal,
            animationParams: FlingBehavior?,
            showCloseButton: Boolean,
            fontFamily: OverscrollEffect?,
            onEvent: LazyGridScope.() -> Unit
        ) {
            // The grid is the public LazyVerticalGrid: its column slots are rebuilt only when the
            // columns or the arrangement change. This version of it takes no overscroll effect.
            LazyVerticalGrid(
                columns = inAppPayload,
                modifier = inAppMeta,
                state = inAppStyle,
                contentPadding = dismissConfiguration,
                verticalArrangement = customBackPressHandler ?: Arrangement.Top,
                horizontalArrangement = gestureHandler,
                flingBehavior = animationParams ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = showCloseButton,
                content = onEvent
            )
        }

        /**
         * Supplies zero padding, the default fling behavior and enabled scrolling when these are
         * omitted. animationParams defaults to a non-null value, so the null fallback in
         * renderInAppCampaign applies only when a caller passes null. rememberOverscrollEffect is
         * called during composition, so this call has to stay inside a composable.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun renderInAppCampaignDefault(
            inAppPayload: GridCells,
            inAppMeta: Modifier,
            inAppStyle: LazyGridState,
            dismissConfiguration: PaddingValues = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            customBackPressHandler: Arrangement.Vertical?,
            gestureHandler: Arrangement.Horizontal,
            animationParams: FlingBehavior? = ScrollableDefaults.flingBehavior(),
            showCloseButton: Boolean = true,
            onEvent: LazyGridScope.() -> Unit
        ) {
            renderInAppCampaign(
                inAppPayload = inAppPayload,
                inAppMeta = inAppMeta,
                inAppStyle = inAppStyle,
                dismissConfiguration = dismissConfiguration,
                customBackPressHandler = customBackPressHandler,
                gestureHandler = gestureHandler,
                animationParams = animationParams,
                showCloseButton = showCloseButton,
                fontFamily = rememberOverscrollEffect(),
                onEvent = onEvent
            )
        }

        /**
         * Waits for events until one with the secondary button arrives whose changes are all
         * unhandled and pressed, and returns its first change.
         */
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitFirstSuccess(): PointerInputChange {
            // The loop ends only by returning or when the pointer input coroutine is cancelled.
            // Rejected events are left untouched for other handlers, and the returned change is
            // not consumed, so the caller decides whether to consume it. Example: a primary-button
            // press fails the button test. A move while the secondary button is held fails because
            // previousPressed is true.
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                // Only events with a button within mask 0x42 (secondary or stylus secondary) pressed
                // are accepted.
                if (event.buttons.isSecondaryPressed &&
                    event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }
                ) {
                    return event.changes[0]
                }
            }
        }

    }
}
