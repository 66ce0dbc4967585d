/*
 * Each action reaches onActionPerformed, which routes it by its action type to one private
 * handler, and every handler acts on the activity given to the constructor. Most handlers log
 * first, then check that the action's class matches its type, and log and return without acting if
 * it does not. Dismiss removes the in-app's root view from the content frame and submits a
 * dismissal task to the instance's task handler. The other handlers start activities, request a
 * permission, or open the notification settings page. A throwable from any handler is caught and
 * logged in onActionPerformed.
 */
package app.inapp3

import action.Action
import action.CustomAction
import action.NavigationAction
import action.RequestNotificationAction
import actiontype.ActionType
import actiontype.NavigationType
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import app.actions.DismissAction
import app.actions.NavigateToSettingsAction
import app.dispatch2.DispatchRunnable
import app.logger.Logger3
import app.models.SdkInstance
import app.task.TaggedRunnable
import campaign.CampaignPayload

/**
 * Runs the actions of a shown in-app campaign in the activity it is shown on: dismiss, navigate
 * (an activity of the app, a deep link or a landing page), custom actions (logged; the app
 * registers no listener for them) and the notification permission and settings actions.
 */
class ActionHandler(private val activity: Activity, private val sdkInstance: SdkInstance) {

    /**
     * Runs on the caller's thread and keeps no state, so each action is handled on its own.
     */
    fun onActionPerformed(view: View, action: Action, payload: CampaignPayload) {
        try {
            when (action.actionType) {
                ActionType.DISMISS -> dismissAction(view, action, payload)
                ActionType.NAVIGATE -> navigateAction(action, payload)
                ActionType.CUSTOM_ACTION -> customAction(action, payload)
                ActionType.REQUEST_NOTIFICATION_PERMISSION -> requestNotificationPermissionAction(action, payload)
                ActionType.NAVIGATE_SETTINGS_NOTIFICATIONS -> navigateToNotificationSettingsAction(action, payload)
            }
        } catch (t: Throwable) {
            // Failures such as Class.forName not finding a screen, or startActivity finding
            // nothing to handle the intent, end here as a log and do not reach the caller.
            Logger3.log(sdkInstance.logger, 1, t, null, ActionHandlerLogSupplier(this, 0), 4)
        }
    }

    /**
     * Removes the in-app the view belongs to: the view's ancestor that sits in the activity's
     * content frame.
     */
    private fun dismissAction(view: View, action: Action, payload: CampaignPayload) {
        Logger3.log(sdkInstance.logger, 0, null, null, ActionHandlerNavigateLogSupplier(this, action, payload, 1), 7)
        // A dismiss type whose action is not a DismissAction is logged but removes nothing.
        if (action !is DismissAction) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        var inAppView: View = view
        // Climbs from the clicked view until the next parent is the content frame, so the last
        // view reached is the in-app's root; for a button inside a container inside the root, the
        // loop stops at the root. If the view never reaches the content frame, the loop ends at
        // its topmost ancestor.
        while (true) {
            val parent = inAppView.parent as? ViewGroup ?: break
            if (parent === content) break
            inAppView = parent
        }
        (inAppView.parent as? ViewGroup)?.removeView(inAppView)
        // The module then forgets the in-app as shown (so another may show) and runs its dismiss lifecycle:
        // the dismissal kind of the dispatcher (any kind above 16).
        val meta = InAppUtils.toConfigMeta(payload, sdkInstance)
        val dismissal = DispatchRunnable(StorageHandler(sdkInstance), activity, meta, activity.javaClass.name, 17)
        sdkInstance.taskHandler.submit(TaggedRunnable("INAPP_DISMISS_TASK", false, dismissal))
    }

    private fun navigateAction(action: Action, payload: CampaignPayload) {
        Logger3.log(sdkInstance.logger, 0, null, null, ActionHandlerNavigateLogSupplier(this, action, payload, 0), 7)
        if (action !is NavigationAction) {
            Logger3.log(sdkInstance.logger, 1, null, null, ActionHandlerInvalidLogSupplier(this, payload, 2), 6)
            return
        }
        val intent = when (action.navigationType) {
            NavigationType.SCREEN -> Intent(activity, Class.forName(action.navigationUrl)).apply {
                action.keyValuePairs?.forEach { (key, value) -> putExtra(key, value.toString()) }
            }
            NavigationType.DEEP_LINKING, NavigationType.RICH_LANDING -> {
                val builder = Uri.parse(action.navigationUrl).buildUpon()
                action.keyValuePairs?.forEach { (key, value) -> builder.appendQueryParameter(key, value.toString()) }
                Intent(Intent.ACTION_VIEW, builder.build())
            }
        }
        activity.startActivity(intent)
    }

    private fun customAction(action: Action, payload: CampaignPayload) {
        if (action !is CustomAction) {
            Logger3.log(sdkInstance.logger, 1, null, null, ActionHandlerInvalidLogSupplier(this, payload, 1), 6)
            return
        }
        // The app registers no in-app click listener, so a custom action's data is only logged.
        sdkInstance.logger.log(3) { "InApp_9.2.1_ActionHandler customAction() : ${action.keyValuePairs}, Campaign Id: ${payload.campaignId}" }
    }

    private fun requestNotificationPermissionAction(action: Action, payload: CampaignPayload) {
        Logger3.log(sdkInstance.logger, 0, null, null, ActionHandlerLogSupplier(this, 11), 7)
        if (action !is RequestNotificationAction) {
            Logger3.log(sdkInstance.logger, 1, null, null, ActionHandlerInvalidLogSupplier(this, payload, 8), 6)
            return
        }
        // Below API 33 there is no runtime notification permission to ask for, so the app's
        // notification settings open instead.
        if (Build.VERSION.SDK_INT < 33) {
            Logger3.log(sdkInstance.logger, 0, null, null, ActionHandlerLogSupplier(this, 12), 7)
            openNotificationSettings()
            return
        }
        // Uses request code 0; the answer comes back through the activity's own
        // onRequestPermissionsResult, not through this class.
        activity.requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
    }

    private fun navigateToNotificationSettingsAction(action: Action, payload: CampaignPayload) {
        Logger3.log(sdkInstance.logger, 0, null, null, ActionHandlerLogSupplier(this, 17), 7)
        if (action !is NavigateToSettingsAction) {
            Logger3.log(sdkInstance.logger, 1, null, null, ActionHandlerInvalidLogSupplier(this, payload, 10), 6)
            return
        }
        openNotificationSettings()
    }

    /**
     * Shared by the permission fallback and the settings action; EXTRA_APP_PACKAGE points the
     * settings screen at this app.
     */
    private fun openNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        activity.startActivity(intent)
    }
}
