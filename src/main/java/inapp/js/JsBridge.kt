/*
 * Turns calls from an HTML in-app page's scripts into in-app actions. Each JavascriptInterface
 * method checks its arguments and builds one action. toMap parses an optional JSON string of extra
 * data into that action's map. The action goes to dispatch, which posts it to the main looper,
 * where a new ActionHandler runs it against the view and payload. Each bridge method catches any
 * Throwable and logs it, so nothing is thrown back into the page's script.
 */
package inapp.js

import action.Action
import action.CustomAction
import action.NavigationAction
import action.RequestNotificationAction
import actiontype.ActionType
import actiontype.NavigationType
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import app.actions.DismissAction
import app.actions.NavigateToSettingsAction
import app.inapp3.ActionHandler
import app.logger.Logger3
import app.models.SdkInstance
import campaign.HtmlCampaignPayload
import org.json.JSONObject

/**
 * The interface an HTML in-app's page calls ("moengageInternal" in its scripts). Each call becomes
 * an in-app action, run by [ActionHandler] on the main thread against the in-app's [view].
 */
class JsBridge(
    private val activity: Activity,
    private val payload: HtmlCampaignPayload,
    private val view: View?,
    private val sdkInstance: SdkInstance,
) {
    /**
     * Every dispatch posts through this one handler, so actions run on the main thread in the
     * order the page made its calls.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun dismissMessage() {
        try {
            dispatch(DismissAction(ActionType.DISMISS))
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, JsInterfacePrefixMessage(this, 28), 4)
        }
    }

    @JavascriptInterface
    fun navigateToScreen(screenName: String?, dataJson: String?) {
        try {
            // A null or blank screen name logs the given value and returns. No action is built and
            // the catch is not reached. openDeepLink and openRichLanding check their url the same
            // way.
            if (screenName.isNullOrBlank()) {
                Logger3.log(sdkInstance.logger, 1, null, null, JsInterfaceValueMessage(this, screenName, 5), 6)
                return
            }
            dispatch(NavigationAction(ActionType.NAVIGATE, NavigationType.SCREEN, screenName, toMap(dataJson)))
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, JsInterfacePrefixMessage(this, 5), 4)
        }
    }

    @JavascriptInterface
    fun openDeepLink(url: String?, dataJson: String?) {
        try {
            if (url.isNullOrBlank()) {
                Logger3.log(sdkInstance.logger, 1, null, null, JsInterfaceValueMessage(this, url, 9), 6)
                return
            }
            dispatch(NavigationAction(ActionType.NAVIGATE, NavigationType.DEEP_LINKING, url, toMap(dataJson)))
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, JsInterfacePrefixMessage(this, 17), 4)
        }
    }

    @JavascriptInterface
    fun openRichLanding(url: String?, dataJson: String?) {
        try {
            if (url.isNullOrBlank()) {
                Logger3.log(sdkInstance.logger, 1, null, null, JsInterfaceValueMessage(this, url, 12), 6)
                return
            }
            dispatch(NavigationAction(ActionType.NAVIGATE, NavigationType.RICH_LANDING, url, toMap(dataJson)))
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, JsInterfacePrefixMessage(this, 15), 4)
        }
    }

    @JavascriptInterface
    fun customAction(dataJson: String?) {
        try {
            // The raw data string is logged before it is parsed. Unlike the navigation calls,
            // there is no blank check here, so null data still dispatches an action, carrying a
            // null map.
            Logger3.log(sdkInstance.logger, 0, null, null, JsInterfaceValueMessage(this, dataJson, 4), 7)
            dispatch(CustomAction(ActionType.CUSTOM_ACTION, toMap(dataJson)))
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, JsInterfacePrefixMessage(this, 3), 4)
        }
    }

    @JavascriptInterface
    fun requestNotificationPermission() {
        try {
            dispatch(RequestNotificationAction(ActionType.REQUEST_NOTIFICATION_PERMISSION))
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, JsInterfacePrefixMessage(this, 8), 4)
        }
    }

    @JavascriptInterface
    fun navigateToNotificationSettings() {
        try {
            dispatch(NavigateToSettingsAction(ActionType.NAVIGATE_SETTINGS_NOTIFICATIONS))
        } catch (t: Throwable) {
            Logger3.log(sdkInstance.logger, 1, t, null, JsInterfacePrefixMessage(this, 6), 4)
        }
    }

    /**
     * Runs the action on the main thread; the page calls in on a thread of its own.
     */
    fun dispatch(action: Action) {
        // Without a view there is nothing to act on, so the action is dropped without any log
        // line.
        val inAppView = view ?: return
        // A new ActionHandler is made for each action. The posted block runs after the bridge
        // method has returned, so anything it throws is not caught by that method's try.
        mainHandler.post { ActionHandler(activity, sdkInstance).onActionPerformed(inAppView, action, payload) }
    }

    private fun toMap(dataJson: String?): HashMap<String, Any>? {
        // Null, empty or whitespace-only data gives null rather than an empty map.
        if (dataJson.isNullOrBlank()) return null
        // A non-blank string that is not a JSON object makes this constructor throw. The calling
        // bridge method's catch logs it, and no action is dispatched.
        val json = JSONObject(dataJson)
        val map = HashMap<String, Any>()
        // Values are copied as JSONObject returns them: nested objects stay JSONObject or
        // JSONArray, and JSONObject.NULL stays that sentinel. Example: {"a":1,"b":{"c":2}} gives
        // a=1, and b as a JSONObject.
        json.keys().forEach { key -> map[key] = json.get(key) }
        return map
    }
}
