/*
 * Turns notification clicks and card actions into activity launches, parses geofence campaign JSON
 * and notification extras or URIs into GeoTransition and Event objects, reports the package's
 * activities as start events, and records rendered cards. All methods read the injected
 * SdkInstance for its logger, configuration and instance id. The class keeps no other state.
 * handleDefaultAction is the click entry point: it hands off to handleNavAction when the payload
 * is not a default action, or to handleWebUrl for web notifications, and otherwise starts a named
 * or launcher activity. executeActions prepares a card action and then runs performNavigation for
 * each action in list order.
 */
package app.push.logging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.FragmentActivity
import app.campaign2.SdkUtils
import app.cards.CardActionHelper
import app.cards.CardInstanceRegistry
import app.cards4.SdkRegistry
import app.config.WhiteListConfig
import app.constants.ExtraKeys
import app.data2.GeoLocation
import app.dispatch2.ClickHandler
import app.dispatch2.DispatchRunnable
import app.flows.MultiTypeHolder
import app.models.Card
import app.models.SdkInstance
import app.navigation.NavigationAction
import app.navigation.NavActionData
import app.sdk.util.BundleUriHelper
import app.sidesheet.SideSheetEdgeHelper
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import com.moe.pushlibrary.activities.MoEActivity
import geofence.GeoTransition
import org.json.JSONObject
import serializers.Event

/**
 * Every method reads the logger, configuration and instance id from sdkInstance.
 */
class PushActionHandler(private val sdkInstance: SdkInstance) {

    /** The helper in the role [kind] names (4: the cards' helper). */
    constructor(sdkInstance: SdkInstance, kind: Int) : this(sdkInstance)

    /** Prefix of the cards' helper's log lines. */
    val TAG = "CardsCore_3.1.1_CardHelperInternal"

    /**
     * Required keys (transitionType, lat, lng, distance, geoId) are read with getString or
     * getDouble, which throw when a key is absent. The catch turns that into a logged null. An
     * unknown transition string also ends in null, through the IllegalArgumentException.
     */
    internal fun parseTransition(campaignJson: JSONObject): GeoTransition? {
        try {
            val transition = campaignJson.getString("transitionType")
            // Geofence transition codes: enter = 1, exit = 2, dwell = 4
            val transitionType = when (transition) {
                "enter" -> 1
                "exit" -> 2
                "dwell" -> 4
                else -> throw IllegalArgumentException("Not a valid transition type")
            }

            val lat = campaignJson.getDouble("lat")
            val lng = campaignJson.getDouble("lng")
            val location = GeoLocation(lat, lng)
            val radius = campaignJson.getDouble("distance").toFloat()
            // expiry and ldelay default to -1 when absent. The -1 in ldelay is what the dwell
            // check below tests.
            val expiry = campaignJson.optInt("expiry", -1).toLong()
            val loiteringDuration = campaignJson.optInt("ldelay", -1)
            val responsivenessTime = campaignJson.optInt("responsiveness_time")
            val geoId = campaignJson.getString("geoId")
            val campaignId = campaignJson.optString("cid")
            // The id is scoped per SDK instance. For example, instance id "abc" and geoId "g1"
            // give "abc_g1".
            val uniqueIdentifier = sdkInstance.instanceMeta.instanceId + '_' + campaignJson.getString("geoId")
            // A dwell transition needs a loitering delay. For example, transitionType "dwell" with
            // no "ldelay" gives -1 here, so no GeoTransition is built.
            if (transitionType == 4 && loiteringDuration == -1) {
                return null
            }
            return GeoTransition(
                transitionType, location, radius, expiry, loiteringDuration,
                responsivenessTime, geoId, campaignId, uniqueIdentifier
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "parseTransition() : could not parse geofence campaign" }
            return null
        }
    }

    // Opens the notification's navigation action: rich landing page, deep link or screen name
    fun handleNavAction(payload: Bundle?, activity: FragmentActivity?) {
        try {
            // A null activity or payload throws on these !! operators. The catch at the end logs
            // it, so nothing is launched.
            val appContext = activity!!.applicationContext
            val navigationData = payload!!.getParcelable<NavActionData?>("moe_navAction")

            // Both the type and the value must be non-blank. Otherwise only the "no redirection
            // url" line is logged.
            if (navigationData != null && !navigationData.navigationType.isNullOrBlank() && !navigationData.value
                    .isNullOrBlank()) {
                sdkInstance.logger.log { "handleNavAction() : navigation action $navigationData" }

                // The intent is chosen by navigationType. An unknown type, or a rich landing page
                // on a device without WebView support, yields null and ends the method at the null
                // check below.
                val intent: Intent? = when (navigationData.navigationType) {
                    "richLanding" -> if (SdkUtils.isWebViewAvailable(activity.applicationContext)) {
                        val intent = Intent(activity, MoEActivity::class.java)
                        intent.putExtra("gcm_webUrl", navigationData.value)
                        intent
                    } else {
                        sdkInstance.logger.log { "handleNavAction() : Device does not have supported app for web redirection" }
                        null
                    }
                    "deepLink" -> {
                        val validUrl = SdkUtils.encodePhoneNumber(url = navigationData.value)
                        val uriBuilder = Uri.parse(
                            validUrl
                        ).buildUpon()
                        // For deep links, the extras are passed to BundleUriHelper.addBundleParams
                        // with the URI builder. They are also copied into the intent as extras
                        // further down.
                        if (navigationData.extras != null) {
                            BundleUriHelper.addBundleParams(
                                uriBuilder,
                                navigationData.extras
                            )
                        }
                        val uri = uriBuilder.build()
                        sdkInstance.logger.log { "handleNavAction() : redirection uri $uri" }
                        Intent(
                            Intent.ACTION_VIEW, uri
                        )
                    }
                    "screenName" -> Intent(
                        appContext,
                        Class.forName(navigationData.value)
                    )
                    else ->{
                        sdkInstance.logger.log { "handleNavAction() : not a valid action type" }
                        null
                    }
                }

                // Reached for a null intent from an unsupported type or a missing WebView. Nothing
                // is started.
                if (intent == null) {
                    return
                }
                // Empty extras are skipped. Non-empty extras go to whichever intent was built,
                // including the screenName one.
                if (navigationData.extras != null && !navigationData.extras.isEmpty) {
                    intent.putExtras(navigationData.extras)
                }
                // With task stack enabled, TaskStackBuilder adds the target's declared parent
                // activities beneath it, so Back walks up that chain instead of leaving the app.
                if (sdkInstance.components.pushModule.pushConfig.isTaskStackEnabled) {
                    sdkInstance.logger.log { "handleNavAction() : TaskStack is enabled, building activity with TaskStack" }
                    val stackBuilder = TaskStackBuilder.create(appContext)
                    stackBuilder.addNextIntentWithParentStack(intent)
                    stackBuilder.startActivities()
                } else {
                    activity.startActivity(intent)
                }
            } else {
                sdkInstance.logger.log { "handleNavAction() : no redirection url found" }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "handleNavAction() : " }
        }
    }

    /**
     * Has no catch of its own. When called from handleDefaultAction, any exception falls into that
     * method's catch, which starts the launcher intent.
     */
    internal fun handleWebUrl(payload: Bundle, activity: FragmentActivity) {
        // "moe_webUrl" takes precedence and is used as given. The "gcm_webUrl" path instead passes
        // the whole payload to BundleUriHelper.addBundleParams to extend the URI.
        val url: Uri = if (payload.containsKey("moe_webUrl")) {
            val validUrl = SdkUtils.encodePhoneNumber(
                payload.getString("moe_webUrl")
            )
            Uri.parse(
                validUrl
            )
        } else {
            val uriBuilder = Uri.parse(
                payload.getString("gcm_webUrl")
            ).buildUpon()
            BundleUriHelper.addBundleParams(uriBuilder, payload)
            uriBuilder.build()
        }
        // These removals run after the URI is built. They change only the extras copied into the
        // intent below, and they mutate the caller's bundle.
        payload.remove("gcm_webNotification")
        payload.remove("gcm_notificationType")
        sdkInstance.logger.log { "handleWebUrl() : redirection uri $url" }
        val intent = Intent(
            Intent.ACTION_VIEW, url
        )
        intent.putExtras(payload)
        // The click is tracked before the browser intent is started. Because the call is not
        // wrapped here, a tracking failure prevents the launch.
        val clickHandler = ClickHandler(instance = sdkInstance)
        clickHandler.trackClick(activity, payload)
        // NEW_TASK lets the view intent start in its own task. SINGLE_TOP reuses the target if it
        // is already on top.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        activity.startActivity(intent)
    }

    /**
     * Handles a notification click. When "moe_isDefaultAction" in the payload is false the
     * navigation action is handled instead.
     *
     * @param payload  notification payload
     * @param activity the current activity
     */
    fun handleDefaultAction(payload: Bundle, activity: FragmentActivity) {
        sdkInstance.logger.log { "handleDefaultAction() : Default action for Notification" }
        // Resolved before the try so the catch can fall back to it. It is null when the package
        // declares no launcher activity.
        val launchIntent = activity.packageManager
            .getLaunchIntentForPackage(activity.packageName)
        try {
            // A missing key counts as true, so only an explicit false routes the click to
            // handleNavAction.
            if (!payload.getBoolean("moe_isDefaultAction", true)) {
                handleNavAction(payload, activity)
                return
            }
            sdkInstance.logger.log { "handleDefaultAction() : Launcher Activity" }
            val notificationType = payload.getString("gcm_notificationType")
            if (notificationType.isNullOrBlank()) {
                return activity.startActivity(launchIntent)
            }
            // Web notifications are delegated to handleWebUrl, which tracks the click itself.
            if ("gcm_webNotification" == notificationType) {
                sdkInstance.logger.log { "handleDefaultAction() : Web Url" }
                handleWebUrl(payload, activity)
                return
            }
            // A named activity is loaded by class name. If Class.forName fails, the catch below
            // starts the launcher intent instead.
            val activityName = payload.getString("gcm_activityName", "")
            val intent = if (!activityName.isNullOrBlank()) {
                val className: Class<*> = Class.forName(activityName)
                Intent(activity, className)
            } else {
                launchIntent
            }
            if (intent != null) {
                // Records the negation of SideSheetEdgeHelper.isCameraReady into the payload
                // before the payload is copied into the intent.
                payload.putBoolean("FROM_BACKGROUND", !SideSheetEdgeHelper.isCameraReady)
                intent.putExtras(payload)
                val clickHandler = ClickHandler(sdkInstance)
                clickHandler.trackClick(activity, payload)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                if (sdkInstance.components.pushModule.pushConfig.isTaskStackEnabled) {
                    sdkInstance.logger.log { "handleDefaultAction() : TaskStack enabled" }
                    val builder = TaskStackBuilder.create(activity)
                    builder.addNextIntentWithParentStack(intent)
                    builder.startActivities()
                } else {
                    activity.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "handleDefaultAction() : " }
            // Fallback for any failure in the click path, such as a bad class name: the app's
            // launcher activity is opened when one exists.
            if (launchIntent != null) {
                activity.startActivity(launchIntent)
            }
        }
    }

    /**
     * Tracks an activity start event for every activity of the package that was not reported yet
     * and is not opted out, then stores the reported activity names.
     * When whitelisting is enabled only activities whose names start with a whitelisted package
     * are considered.
     *
     * @param context context
     */
    fun trackActivities(
        context: Context
    ) {
        val whiteListConfig: WhiteListConfig = sdkInstance.components.sdkConfig.whiteList
        sdkInstance.logger.log { "trackActivities() : " }
        val screenList: Set<String>
        // With whitelisting on, only activities matching a whitelisted prefix are considered.
        // Otherwise every activity declared in the package is.
        if (whiteListConfig.isEnabled) {
            val whiteListedPackages = whiteListConfig.whitelistedPackages
            val installedActivities = getActivityNames(context)
            sdkInstance.logger.log { "trackActivities() : tracking whitelisted activities only" }
            val activityList = LinkedHashSet<String>()
            // An enabled whitelist with no packages leaves the list empty. The stored "sent" set
            // is then overwritten with an empty set at the end.
            if (whiteListedPackages.isEmpty()) {
                sdkInstance.logger.log { "trackActivities() : no whitelisted packages" }
            } else {
                // Matching is a plain prefix test. For example, a whitelisted "com.app.ui" matches
                // both "com.app.ui.Main" and "com.app.uikit.Home". The break stops after the first
                // match, and LinkedHashSet keeps the declaration order.
                for (name in installedActivities) {
                    for (whiteListed in whiteListedPackages) {
                        if (name.startsWith(whiteListed)) {
                            activityList.add(name)
                            break
                        }
                    }
                }
            }
            screenList = activityList
        } else {
            screenList = getActivityNames(context).toSet()
        }
        val sharedPreference =
            IdentifierProvider.getLocalStore(context, sdkInstance).prefsStore.storage
        // Names reported on earlier runs are read from the shared preferences set
        // "sent_activity_list". A missing set reads as empty.
        val sentActivities: Set<String> =
            sharedPreference.sharedPreferences.getStringSet("sent_activity_list", emptySet())
                .orEmpty()
        for (screenName in screenList) {
            if (!sentActivities.contains(screenName)) {
                val optedOutScreenNames = sdkInstance.components.sdkConfig.optedOutScreenNames
                // Opted-out names are skipped here but still written to the stored set at the end.
                // They are therefore never reported on later runs either.
                val isOptedOut = (optedOutScreenNames.isNotEmpty()
                        && optedOutScreenNames.contains(screenName))
                if (!isOptedOut) {
                    val properties = MultiTypeHolder()
                    properties.putAttribute(screenName, "ACTIVITY_NAME")
                    properties.isInteractive = false
                    // The instance is looked up again by id in InstanceRegistry. If none is
                    // registered under that id, no event is submitted for this name.
                    val instance: SdkInstance? = InstanceRegistry.getInstanceById(
                        sdkInstance.instanceMeta.instanceId
                    )
                    if (instance != null) {
                        // Events are queued on the instance's task handler, not sent inline. The
                        // stored set below may therefore be written before they run.
                        instance.taskHandler.submit(
                            TaggedRunnable(
                                "TRACK_EVENT", false,
                                DispatchRunnable(
                                    instance,
                                    context,
                                    "EVENT_ACTION_ACTIVITY_START",
                                    properties
                                )
                            )
                        )
                    }
                }
            }
        }
        // The stored set is replaced by the current screenList, not merged. A name that drops out
        // of the list and later returns would be reported again.
        IdentifierProvider.getLocalStore(
            context = context,
            sdkInstance = sdkInstance
        ).prefsStore.storage.sharedPreferences.putStringSet(
            "sent_activity_list",
            screenList
        )
    }

    /**
     * Each Event field takes the value of the first ExtraKeys candidate found in the bundle. The
     * fifth field, which parseUri fills with the URI string, is always null here.
     */
    internal fun parseExtras(extras: Bundle): Event {
        val keys: Set<String>? = extras.keySet()
        // A null key set yields an Event whose fields are all null and whose properties are empty.
        val event = if (keys == null) {
            Event(null, null, null, null, null, null, null, emptyMap())
        } else {
            val campaign = getFirstBundleString(
                bundle = extras,
                keys = keys,
                list = ExtraKeys.campaignKeys
            )

            val action = getFirstBundleString(
                bundle = extras,
                keys = keys,
                list = ExtraKeys.actionKeys
            )

            val source = getFirstBundleString(
                bundle = extras,
                keys = keys,
                list = ExtraKeys.sourceKeys
            )

            val mediaUrl = getFirstBundleString(
                bundle = extras,
                keys = keys,
                list = ExtraKeys.mediaKeys
            )

            val pushLink = getFirstBundleString(
                bundle = extras,
                keys = keys,
                list = ExtraKeys.linkKeys
            )

            val payload = getFirstBundleString(
                bundle = extras,
                keys = keys,
                list = ExtraKeys.payloadKeys
            )

            // Only keys listed in keyConfig.extras.extraKeys are copied, and only when getString
            // returns a non-null value. Bundle.getString returns null for non-String values, so
            // those are dropped.
            val properties = HashMap<String, String?>()
            val extraKeys = sdkInstance.keyConfig.extras.extraKeys
            extraKeys.forEach { key ->
                extras.getString(key)?.let { value -> properties[key] = value }
                Unit
            }

            Event(
                campaign,
                action,
                source,
                mediaUrl,
                null,
                pushLink,
                payload,
                properties
            )
        }
        return event
    }

    /**
     * Unlike parseExtras, the fifth Event field carries the whole URI string.
     * Uri.getQueryParameterNames throws for non-hierarchical URIs, and that exception is not
     * caught here.
     */
    internal fun parseUri(uri: Uri): Event {
        val keys: Set<String>? = uri.queryParameterNames
        return if (keys == null) {
            Event(null, null, null, null, null, null, null, emptyMap())
        } else {
            val campaign = getFirstQueryParameter(
                uri = uri,
                keys = keys,
                list = ExtraKeys.campaignKeys
            )

            val action = getFirstQueryParameter(
                uri = uri,
                keys = keys,
                list = ExtraKeys.actionKeys
            )

            val source = getFirstQueryParameter(
                uri = uri,
                keys = keys,
                list = ExtraKeys.sourceKeys
            )

            val mediaUrl = getFirstQueryParameter(
                uri = uri,
                keys = keys,
                list = ExtraKeys.mediaKeys
            )

            // The full URI, query included, is kept as the fifth Event field.
            val urlString = uri.toString()

            val pushLink = getFirstQueryParameter(
                uri = uri,
                keys = keys,
                list = ExtraKeys.linkKeys
            )

            val payload = getFirstQueryParameter(
                uri = uri,
                keys = keys, list = ExtraKeys.payloadKeys
            )

            val properties = HashMap<String, String?>()

            // Same rule as in parseExtras: configured keys whose decoded query value is non-null
            // become properties.
            sdkInstance.keyConfig.extras.extraKeys.forEach { key ->
                uri.getQueryParameter(key)?.let { value -> properties[key] = value }
            }

            Event(
                campaign,
                action,
                source,
                mediaUrl,
                urlString,
                pushLink,
                payload,
                properties
            )
        }
    }

    /**
     * Records the given card in the card repository.
     */
    fun renderCard(context: Context, card: Card) {
        // Any failure while recording is logged and swallowed.
        try {
            sdkInstance.logger.log { "renderCard() : $card" }
            CardInstanceRegistry.getCardRepository(context, sdkInstance).recordCard(
                cardId = card.id,
                campaignId = card.meta.campaignId,
                deliveryType = card.meta.type,
                cardStatus = card.meta.status
            )
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "renderCard() : " }
        }
    }

    /**
     * The try wraps the whole loop. If one action throws, the remaining actions in actionList are
     * skipped.
     */
    fun executeActions(
        activity: Activity,
        actionList: List<NavigationAction>,
        card: Card,
        position: Int
    ) {
        try {
            // The card action is prepared with the clicked position as its label before any
            // navigation runs.
            CardActionHelper.prepareCardAction(
                context = activity,
                card = card,
                clickLabel = position
            )
            for (action in actionList) {
                performNavigation(activity, action, card)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "executeActions() : " }
        }
    }

    /**
     * Performs the [navigationAction]
     *
     * @param activity   activity
     * @param card       card
     * @param navigationAction NavigationAction to be performed
     */
    private fun performNavigation(activity: Activity, navigationAction: NavigationAction, card : Card) {
        // Only DEEPLINK actions are handled. Other action types leave the method without effect.
        val extras = navigationAction.keyValuePairs
        val url = navigationAction.value
        when (navigationAction.actionType) {
            NavigationAction.ActionType.DEEPLINK -> {
                sdkInstance.logger.log { "performNavigation() : navigation action $navigationAction" }
                // An empty value has nothing to open, so the action is dropped after logging.
                if (url.isEmpty()) {
                    sdkInstance.logger.log(1) { "performNavigation() : navigation url is empty" }
                    return
                }
                val config = SdkUtils.createConfig(sdkInstance)
                SdkRegistry.ensureRegistered(sdkInstance)
                // The deep link type picks the intent. DEEP_LINK passes the extras to
                // SdkUtils.buildUri, WEBVIEW appends them as query parameters, and CLASS_NAME puts
                // them into a Bundle.
                val intent: Intent? = when (navigationAction.deepLinkType) {
                    NavigationAction.DeepLinkType.DEEP_LINK -> Intent(
                        Intent.ACTION_VIEW,
                        SdkUtils.buildUri(SdkUtils.encodePhoneNumber(url = url), extras)
                    )

                    NavigationAction.DeepLinkType.WEBVIEW -> if (SdkUtils.isWebViewAvailable(activity.applicationContext)) {
                        val intent = Intent(activity, MoEActivity::class.java)
                        var uri = Uri.parse(url)
                        // Each value is stringified. For example, extras {id=5, ref=card} append
                        // "?id=5&ref=card" to the parsed URL.
                        if (!extras.isNullOrEmpty()) {
                            val builder = uri.buildUpon()
                            for ((key, value) in extras) {
                                builder.appendQueryParameter(key, value.toString())
                            }
                            uri = builder.build()
                        }
                        // putExtra returns the same Intent, so this expression is the branch's
                        // result.
                        intent.putExtra("gcm_webUrl", uri.toString())
                    } else {
                        sdkInstance.logger.log { "performNavigation() : launchWebActivity: No app found" }
                        null
                    }

                    // Class.forName throws for an unknown name. That exception propagates to
                    // executeActions' catch, which also skips the later actions.
                    NavigationAction.DeepLinkType.CLASS_NAME -> {
                        val intent = Intent(activity, Class.forName(url))
                        val bundle = Bundle()
                        // Bundle values are stored as strings, so a numeric 5 reaches the activity
                        // as "5".
                        if (!extras.isNullOrEmpty()) {
                            for ((key, value) in extras) {
                                bundle.putString(key, value.toString())
                            }
                            if (!bundle.isEmpty) {
                                intent.putExtras(bundle)
                            }
                        }
                        intent
                    }
                }

                if (intent != null) {
                    activity.startActivity(intent)
                }
            }

        }
    }

    /**
     * Returns the list of activity names available in the package
     *
     * @param context context
     * @return list of activity names
     */
    private fun getActivityNames(context: Context): List<String> {
        // Reads the package's own activity list through a package context. Any failure returns an
        // empty list, so trackActivities then reports nothing.
        val sdkInstance = sdkInstance
        return try {
            val packageName = context.packageName
            val packageContext = context.createPackageContext(packageName, 0)
            val packageManager = packageContext.packageManager
            val info: PackageInfo
            // From API 33 the PackageInfoFlags overload is used. Older releases take the int flag
            // form.
            if (Build.VERSION.SDK_INT >= 33) {
                info = packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                )!!
            } else {
                info = packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_ACTIVITIES
                )!!
            }
            // activities is null when the package declares none, which also gives an empty list.
            if (info.activities != null) {
                val x = info.activities!!
                val size = x.size
                val activities =
                    ArrayList<String>(size)
                for (activity in x) {
                    activities.add(activity.name)
                }
                activities
            } else {
                emptyList()
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "getActivityNames() : " }
            emptyList()
        }
    }

    /**
     * Returns the string from [bundle] for the first key of [list] that is contained in [keys]
     *
     * @param bundle bundle
     * @param keys   keys from bundle
     * @param list   list to match to bundle
     * @return value of the first matching key from the bundle else null
     */
    private fun getFirstBundleString(bundle: Bundle, keys: Set<String>, list: List<String>): String? {
        // Priority follows the order of list, not the bundle. The first listed key present wins
        // even if its value is not a String, in which case null is returned without trying later
        // keys.
        for (key in list) {
            if (keys.contains(key)) {
                return bundle.getString(key)
            }
        }
        return null
    }

    /**
     * Returns the query parameter of [uri] for the first key of [list] that is contained in [keys]
     *
     * @param uri  uri
     * @param keys   keys from uri
     * @param list   list to match to uri
     * @return value of the first matching key from the uri else null
     */
    private fun getFirstQueryParameter(uri: Uri, keys: Set<String>, list: List<String>): String? {
        // The first listed key present in the query wins, and its first decoded value is returned.
        // Later candidate keys are not consulted.
        for (key in list) {
            if (keys.contains(key)) {
                return uri.getQueryParameter(key)
            }
        }
        return null
    }
}
