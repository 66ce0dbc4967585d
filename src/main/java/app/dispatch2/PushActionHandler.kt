/*
 * Handles push-notification work for one SdkInstance: it carries out the actions a user picks on a
 * notification (call, share, dismiss, snooze, remind later, navigate, custom payload, tracking),
 * checks incoming notification payloads, and runs account-level jobs such as logout,
 * advertising-id refresh, opt-out compliance, permission tracking and trigger-campaign parsing.
 * Each action method first checks the runtime type of the PushAction it receives. A wrong type is
 * logged at level 1 and the method returns without doing anything. The payload checks are separate
 * predicates (valid fields, duplicate campaign, newest for its notification id, template support)
 * that each return a Boolean and can be applied in any order. Every method uses the logger, task
 * handler and configuration of the same sdkInstance, and reaches stored data through
 * IdentifierProvider and PushInstances.
 */
package app.dispatch2

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.actions.CallAction
import app.actions.CustomAction
import app.actions.DismissAction
import app.actions.NavigationAction
import app.navigation.NavActionData
import app.actions.PushAction
import app.actions.RemindLaterAction
import app.actions.ShareAction
import app.actions.SnoozeAction
import app.actions.TrackAction
import advertising.fetchAdvertisingIdInfo
import app.analytics.UserAttributes
import app.tasks.DispatchRunnable as LogoutRunnable
import app.campaign.DeliveryControls
import app.campaign.TriggerCampaign
import app.campaign.TriggerCondition
import app.core.ComplianceHelper
import app.core.ComplianceTask
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry
import query.QueryParams
import app.entities.EventEntity
import app.errors.IntegrationException
import app.log.storage.FolderHandler as FileManager
import app.geofence.GeofenceManager
import app.helpers.IntegrationChecks
import app.helpers.PushHelper
import app.query.WhereClause
import app.task.TaggedRunnable as SdkJob
import app.data2.LogoutData
import app.models.AttributeData2
import app.models.AttributeType
import app.models.EventData
import app.models.SdkInstance
import app.modules.ModuleLogoutHandler
import app.payload.NotificationPayload
import app.flows.MultiTypeHolder
import app.dispatch2.PushHelper as PushBaseHelper
import app.richnotification.RichNotificationManager
import app.state.StatusFlags
import app.sync.DataSync
import app.sync.SyncType
import app.tasks.FlagTrackingTask
import app.threads.Handlers
import app.tracking.TrackingDefaults
import core.config.TrackingOptOutConfig
import core.config.WhiteListConfig
import app.helpers.CoreUtils
import com.moengage.core.internal.push.PushManager
import com.moengage.pushbase.activities.PushClickDialogTracker
import com.moengage.pushbase.internal.MoEPushReceiver
import com.moengage.pushbase.internal.fragments.LaterDialogFragment
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Every kind keeps the same instance; the kind does not change behaviour.
class PushActionHandler(val sdkInstance: SdkInstance, kind: Int) {

    /**
     * Dials only when the action is a CallAction whose number is non-blank and passes
     * CoreUtils.isPhoneNumberValid. A wrong action type or an invalid number is logged at level 1,
     * but a blank number returns without any log.
     */
    fun callNumber(activity: FragmentActivity, action: PushAction) {
        if (action !is CallAction) {
            sdkInstance.logger.log(1) {
                "$TAG callNumber() : invalid action. ${action::class.java}"
            }
            return
        }
        sdkInstance.logger.log {
            "$TAG callNumber() : $action"
        }
        val phoneNumber = action.phoneNumber
        if (phoneNumber.isBlank()) return
        if (!CoreUtils.isPhoneNumberValid(phoneNumber)) {
            sdkInstance.logger.log(1) {
                "$TAG callNumber() : not a valid phone number"
            }
            return
        }
        CoreUtils.dialNumber(activity, phoneNumber)
    }

    /**
     * The result is false as soon as remote config disables the app. Otherwise it is true only
     * when the instance is enabled, the SDK is enabled and data tracking is allowed. Example:
     * remote config on, instance on, SDK on, tracking not allowed gives false, returned through
     * isAllowed.
     */
    fun isEnabled(context: Context): Boolean {
        sdkInstance.logger.log {
            "$TAG isEnabled() : "
        }
        sdkInstance.logger.log {
            "$TAG isEnabled() : checking state"
        }
        if (!sdkInstance.remoteConfig.isAppEnabled) {
            sdkInstance.logger.log {
                "$TAG isEnabled() : disabled by remote config"
            }
            return false
        }
        // The && short-circuits, so isDataTrackingAllowed is called only after both enable checks
        // pass.
        if (CoreUtils.isInstanceEnabled(sdkInstance) && CoreUtils.isSdkEnabled(context, sdkInstance)) {
            val isAllowed = CoreUtils.isDataTrackingAllowed(context, sdkInstance)
            sdkInstance.logger.log {
                "$TAG isEnabled() : data tracking allowed: $isAllowed"
            }
            return isAllowed
        }
        sdkInstance.logger.log {
            "$TAG isEnabled() : instance or SDK disabled"
        }
        sdkInstance.logger.log {
            "$TAG isEnabled() : not enabled"
        }
        return false
    }

    /**
     * Builds either an ACTION_VIEW intent for the normalized gcm_webUrl, or an explicit intent for
     * the activity class named in gcm_activityName with the whole payload copied in as extras. A
     * failed class lookup or extras conversion is logged and gives null. The two getString reads
     * sit outside the try, so a missing key throws JSONException from this method.
     */
    fun createInboxIntent(
        payload: JSONObject,
        action: String,
        context: Context
    ): Intent? {
        var intent: Intent? = null
        if (action.contentEquals("gcm_webNotification")) {
            val webAction: String =
                CoreUtils.normalizeUrl(payload.getString("gcm_webUrl"))
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(webAction))
        } else {
            val gcmActivityName = payload.getString("gcm_activityName")
            try {
                intent = Intent(context, Class.forName(gcmActivityName))
                intent.putExtras(CoreUtils.jsonToBundle(payload))
                // A time-based action string makes intents built at different moments differ under
                // Intent.filterEquals, even when they target the same activity.
                intent.action = "" + System.currentTimeMillis()
                intent.putExtra("source", "inbox")
            } catch (ex: Exception) {
                sdkInstance.logger.log(1, ex) {
                    "$TAG createInboxIntent() : "
                }
            }
        }
        return intent
    }

    /**
     * Puts the action's payload under "remindLater" in the launching intent's extras and opens a
     * LaterDialogFragment with those extras as its arguments. If there is no intent or no extras,
     * the method returns and no dialog is shown.
     */
    fun showRemindLaterDialog(activity: FragmentActivity, action: PushAction) {
        if (action !is RemindLaterAction) {
            sdkInstance.logger.log(1) {
                "$TAG: invalid called with invalid action. ${action::class.java}"
            }
            return
        }
        sdkInstance.logger.log {
            "$TAG:remindLaterCallback "
        }
        val intent = activity.intent
        if (intent == null) return
        val intentExtras = intent.extras ?: return
        intentExtras.putString("remindLater", action.payload.toString())
        val laterDialogFragment = LaterDialogFragment()
        // Precondition: the activity must implement PushClickDialogTracker, or this cast throws
        // ClassCastException before the dialog is shown.
        laterDialogFragment.setItemSelected(activity as PushClickDialogTracker)
        laterDialogFragment.setArguments(intentExtras)
        laterDialogFragment.show(activity.supportFragmentManager, "laterDialog")
    }

    /**
     * Sends the action's content as text/plain through the system chooser, so the user picks the
     * receiving app rather than a fixed target.
     */
    fun shareText(activity: FragmentActivity, action: PushAction) {
        if (action !is ShareAction) {
            sdkInstance.logger.log(1) {
                "$TAG: invalid called with invalid action"
            }
            return
        }
        sdkInstance.logger.log {
            "$TAG: shareTextCallBack "
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_TEXT, action.content)
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }

    /**
     * For a CustomAction, makes sure PushBaseHelper.instance exists, then logs the custom payload
     * through the logger of the push listener's sdkInstance. No log line is written when that
     * sdkInstance is null.
     */
    fun onPushPayload(context: Context, action: PushAction) {
        if (action !is CustomAction) {
            sdkInstance.logger.log(1) {
                "$TAG invalid action. ${action::class.java}"
            }
            return
        }
        sdkInstance.logger.log {
            "$TAG received push payload: ${action.customPayload}"
        }
        // Double-checked creation: the outer check avoids taking the lock once an instance exists,
        // and re-reading under the lock keeps two racing threads from each installing their own
        // instance.
        if (PushBaseHelper.instance == null) {
            synchronized(PushBaseHelper::class.java) {
                val current = PushBaseHelper.instance
                PushBaseHelper.instance = current ?: PushBaseHelper(0)
            }
        }
        val listener = PushInstances.getPushListener(sdkInstance).pushListener
        val customPayload = action.customPayload
        listener.sdkInstance?.logger?.log {
            "$TAG onPushPayload() : payload: $customPayload"
        }
    }

    /**
     * Cancels only the notification posted with no tag and the id 17987; notifications with other
     * ids or with a tag stay visible.
     */
    fun dismissNotification(context: Context, action: PushAction) {
        if (action !is DismissAction) {
            sdkInstance.logger.log(1) {
                "$TAG invalid action. ${action::class.java}"
            }
            return
        }
        sdkInstance.logger.log {
            "$TAG dismissNotification() : $action"
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(null, 17987)
    }

    /**
     * Marks the launching intent's extras for re-notification and, when the hours value is in
     * 0..25 inclusive, sets an RTC_WAKEUP alarm that broadcasts MOE_ACTION_SHOW_NOTIFICATION to
     * MoEPushReceiver. Missing intent or extras ends the method early. An out-of-range value still
     * sets the two flags but schedules nothing.
     */
    fun scheduleSnoozeNotification(activity: FragmentActivity, action: PushAction) {
        if (action !is SnoozeAction) {
            sdkInstance.logger.log(1) {
                "$TAG invalid action. ${action::class.java}"
            }
            return
        }
        val intent = activity.intent
        if (intent == null) return
        val intentExtras = intent.extras
        if (intentExtras == null) return
        intentExtras.putBoolean("moe_re_notify", true)
        intentExtras.putString("moe_n_r_s", "moe_source_r_l_s")
        sdkInstance.logger.log {
            "$TAG snoozeCallBack: toDelayInHours ${action.hours}"
        }
        val applicationContext = activity.applicationContext
        val delay = action.hours
        // Example: hours 3 schedules the alarm three hours from now; hours 26 or -1 skips
        // scheduling entirely.
        if (delay >= 0 && delay <= 25) {
            val snoozeIntent = Intent(applicationContext, MoEPushReceiver::class.java)
            val snoozePayload = CoreUtils.copyBundle(intentExtras)
            // The alarm payload is a copy of the extras without the clicked action's two keys, so
            // only the remaining notification data reaches the receiver.
            snoozePayload.remove("moe_action_id")
            snoozePayload.remove("moe_action")
            // The same code serves as the PendingIntent request code and is stored in the payload
            // as snooze_alarm_id. Different request codes keep PendingIntents from separate
            // snoozes from matching and replacing one another.
            val snoozeCampaignId = CoreUtils.generateRequestCode()
            snoozePayload.putInt("snooze_alarm_id", snoozeCampaignId)
            snoozeIntent.putExtras(snoozePayload)
            sdkInstance.taskHandler
                .execute(FlagTrackingTask(activity, this, snoozePayload, 6))
            snoozeIntent.setAction("MOE_ACTION_SHOW_NOTIFICATION")
            val receiverContext = activity.applicationContext
            val pendingIntent = CoreUtils
                .broadcastPendingIntent(receiverContext, snoozeCampaignId, snoozeIntent)
            sdkInstance.logger.log {
                "$TAG snoozeCallBack: Setting up a snooze of ${action.hours} hour(s)"
            }
            val calendarInstance = Calendar.getInstance()
            // Calendar.add carries hours across midnight, so 22:00 plus 3 gives 01:00 on the next
            // day.
            calendarInstance.add(Calendar.HOUR_OF_DAY, delay)
            val alarmManager = CoreUtils
                .getSystemService(applicationContext!!, Context.ALARM_SERVICE) as AlarmManager
            // The index-set form calls AlarmManager.set(type, triggerAtMillis, operation). On API
            // 19 and later that alarm is inexact, so delivery may come somewhat after the computed
            // time.
            alarmManager[AlarmManager.RTC_WAKEUP, calendarInstance.timeInMillis] = pendingIntent
        }
    }

    /**
     * Copies the NavigationAction's key-value pairs, action type, navigation type and URL into a
     * parcelable NavActionData, flags the click as not the default action, and passes the bundle
     * to the push controller along with the activity.
     */
    fun handleNavigationAction(activity: FragmentActivity, action: PushAction) {
        if (action !is NavigationAction) {
            sdkInstance.logger.log(1) {
                "$TAG invalid action received: ${action::class.java}"
            }
            return
        }
        sdkInstance.logger.log {
            "$TAG navigateToAction "
        }
        val eventBundle = Bundle()
        val clickAction = NavActionData(
            action.keyValuePairs,
            action.actionType,
            action.navigationType,
            action.navigationUrl
        )
        eventBundle.putParcelable("moe_navAction", clickAction)
        eventBundle.putBoolean("moe_isDefaultAction", false)
        PushInstances.getController(sdkInstance).handleNavigation(eventBundle, activity)
    }

    /**
     * A payload is valid only with a non-blank campaign id, title and message and a configured
     * small icon, meaning a value other than -1. Example: every text present but smallIcon -1
     * returns false after the integration check runs.
     */
    fun isValidPayload(payload: NotificationPayload): Boolean {
        sdkInstance.logger.log {
            "$TAG isValidPayload() : ${payload.campaignId}"
        }
        val campaignId = payload.campaignId
        val text = payload.text
        if (!campaignId.isBlank() && !text.title.isBlank() && !text.message.isBlank()) {
            val initConfig = sdkInstance.initConfig
            // The predicate given to verify holds exactly when the small icon is missing, paired
            // with the exception that describes that case.
            IntegrationChecks.verify(
                IntegrationException("Small icon is required for displaying push notification")
            ) { initConfig.push.meta.smallIcon == -1 }
            if (initConfig.push.meta.smallIcon != -1) {
                sdkInstance.logger.log {
                    "$TAG isValidPayload() : valid payload ${payload.campaignId}"
                }
                return true
            }
            sdkInstance.logger.log {
                "$TAG isValidPayload() : small icon not set"
            }
            return false
        }
        sdkInstance.logger.log {
            "$TAG isValidPayload() : campaign id, title or message is blank"
        }
        return false
    }

    /**
     * Unless PushHelper.skipsDuplicateCheck exempts the payload data, looks in CAMPAIGNLIST for a
     * row with the same campaign_id and returns true only when one is found. A blank id, an empty
     * result or a failed query all count as not a duplicate, and the cursor is closed in every
     * case.
     */
    fun isDuplicateCampaign(context: Context, payload: NotificationPayload): Boolean {
        sdkInstance.logger.log {
            "$TAG isDuplicateCampaign() : ${payload.campaignId}"
        }
        val repository = PushInstances.getFirebaseHandler(context, sdkInstance)
        if (!PushHelper.skipsDuplicateCheck(payload.data)) {
            val campaignId = payload.campaignId
            val localRepository = repository.pushWorker
            var exists = false
            var cursor: Cursor? = null
            if (!campaignId.isBlank()) {
                try {
                    cursor = localRepository.dataAccessor.dbAdapter.query(
                        "CAMPAIGNLIST",
                        QueryParams(
                            arrayOf("campaign_id"),
                            WhereClause(26, "campaign_id =? ", arrayOf(campaignId))
                        )
                    )
                    // moveToFirst is false on an empty cursor, so exists stays false when no row
                    // matches.
                    if (cursor != null && cursor.moveToFirst()) {
                        exists = true
                    }
                } catch (t: Throwable) {
                    localRepository.sdkInstance.logger.log(1, t) {
                        "$TAG isDuplicateCampaign() : "
                    }
                } finally {
                    cursor?.close()
                }
            }
            if (exists) {
                sdkInstance.logger.log {
                    "$TAG isDuplicateCampaign() : campaign already shown ${payload.campaignId}"
                }
                return true
            }
        }
        sdkInstance.logger.log {
            "$TAG isDuplicateCampaign() : not a duplicate ${payload.campaignId}"
        }
        return false
    }

    /**
     * With a non-blank notification id, reads the newest stored sent_time for that id (rows
     * ordered by sent_time DESC, first row taken). Returns false only when that stored time is
     * later than the payload's sentTime. Example: stored 1000 and incoming 900 gives false;
     * incoming 1000 gives true, because equal times pass.
     */
    fun isLatestForNotificationId(context: Context, payload: NotificationPayload): Boolean {
        val addOnFeatures = payload.addOnFeatures
        val notificationId = addOnFeatures.notificationId
        if (notificationId != null && !notificationId.isBlank()) {
            val localRepository = PushInstances.getFirebaseHandler(context, sdkInstance).pushWorker
            val repositoryInstance = localRepository.sdkInstance
            // The -1 start value means no matching row or a failed query leaves the payload
            // accepted, since -1 is below any non-negative sent time.
            var storedSentTime = -1L
            var cursor: Cursor? = null
            if (!notificationId.isBlank()) {
                try {
                    cursor = localRepository.dataAccessor.dbAdapter.query(
                        "CAMPAIGNLIST",
                        QueryParams(
                            arrayOf("notification_id", "sent_time"),
                            WhereClause(26, "notification_id =?", arrayOf(notificationId)),
                            orderBy = "sent_time DESC"
                        )
                    )
                    if (cursor != null && cursor.moveToFirst()) {
                        val storedTime = cursor.getLong(cursor.getColumnIndexOrThrow("sent_time"))
                        repositoryInstance.logger.log {
                            "$TAG isLatestForNotificationId() : stored sent time: $storedTime"
                        }
                        storedSentTime = storedTime
                    }
                } catch (t: Throwable) {
                    repositoryInstance.logger.log(1, t) {
                        "$TAG isLatestForNotificationId() : "
                    }
                } finally {
                    cursor?.close()
                }
            }
            // A stored notification with the same id and a later sent time wins.
            if (storedSentTime > payload.delivery.sentTime) {
                return false
            }
        }
        return true
    }

    /**
     * True only for a rich-push payload when a RichNotificationManager handler is installed and
     * reports the template as supported. A non-rich payload always yields false.
     */
    fun isTemplateSupported(context: Context, payload: NotificationPayload): Boolean {
        val isRichPush = payload.addOnFeatures.isRichPush
        var isSupported = false
        if (isRichPush && RichNotificationManager.handler != null) {
            val handler = RichNotificationManager.handler
            // The elvis turns a null handler into false, covering the handler being cleared
            // between the two reads.
            if (handler?.isTemplateSupported(context, payload, sdkInstance) ?: false) {
                isSupported = true
            }
        }
        sdkInstance.logger.log {
            "$TAG isTemplateSupported() : $isSupported"
        }
        // This predicate holds when a rich push arrives and no rich-notification handler is
        // installed, the case the integration exception describes.
        IntegrationChecks.verify(
            IntegrationException("Rich Notification module is missing which is required to display the push template")
        ) { payload.addOnFeatures.isRichPush && RichNotificationManager.handler == null }
        return isSupported
    }

    /**
     * True when either flag of the StatusFlags pair is set.
     */
    fun hasAnyFlag(state: StatusFlags): Boolean {
        val isSet = state.first || state.second
        sdkInstance.logger.log {
            "$TAG hasAnyFlag() : $isSet"
        }
        return isSet
    }

    /**
     * For a TrackAction with non-blank type and name, "event" submits a TrackEventTask to the
     * instance found in InstanceRegistry under this instanceId, and "userAttribute" sets the
     * attribute name to the value. Matching is exact and case-sensitive; any other type is only
     * logged.
     */
    fun trackAction(context: Context, action: PushAction) {
        val instanceMeta = sdkInstance.instanceMeta
        if (action !is TrackAction) {
            sdkInstance.logger.log(1) {
                "$TAG trackAction() : invalid action. ${action::class.java}"
            }
            return
        }
        sdkInstance.logger.log {
            "$TAG trackAction() : $action"
        }
        val trackType = action.trackType
        val value = action.value
        val name = action.name
        // A blank type or name drops the action without a log line.
        if (!trackType.isBlank() && !name.isBlank()) {
            if (trackType == "event") {
                val properties = MultiTypeHolder(1)
                // A null or blank value sends the event without the valueOf property.
                if (value != null && !value.isBlank()) {
                    properties.putAttribute(value, "valueOf")
                }
                val appId = instanceMeta.instanceId
                val instance = InstanceRegistry.getInstanceById(appId)
                // When the registry has no instance for this id, the event is dropped without a
                // log.
                if (instance != null) {
                    instance.taskHandler.submit(
                        SdkJob("TRACK_EVENT", false, TrackEventTask(instance, context, name, properties, 1))
                    )
                    return
                }
            } else if (trackType == "userAttribute") {
                // A null value means no attribute is set.
                if (value != null) {
                    UserAttributes.setUserAttribute(value, context, name, instanceMeta.instanceId)
                    return
                }
            } else {
                sdkInstance.logger.log {
                    "$TAG trackAction() : unsupported track type"
                }
            }
        }
    }

    /**
     * Runs only when data tracking is allowed and the SDK is enabled. In order it tracks a logout
     * event, syncs with FORCE_LOGOUT or USER_LOGOUT, clears session and core data, deletes the
     * storage directory, refreshes the session, requests a new push token, registers the device
     * and dispatches logout callbacks. Any throw is logged at level 1 and skips every later step.
     */
    fun logout(context: Context, isForced: Boolean) {
        try {
            sdkInstance.logger.log {
                "$TAG logout() : logging out"
            }
            if (CoreUtils.isDataTrackingAllowed(context, sdkInstance) &&
                CoreUtils.isSdkEnabled(context, sdkInstance)
            ) {
                // Tracking comes before the sync call, so the logout event is already in the
                // repository when syncData runs.
                trackLogoutEvent(context, isForced)
                DataSync.syncData(
                    context,
                    sdkInstance,
                    if (isForced) SyncType.FORCE_LOGOUT else SyncType.USER_LOGOUT,
                    false
                )
                // Modules are told that logout started before any local data is cleared, and told
                // it completed only after the clears and the directory removal.
                ModuleLogoutHandler.onLogoutStarted(sdkInstance, isForced)
                IdentifierProvider.getSessionHandler(context, sdkInstance).clear()
                IdentifierProvider.getCoreRepository(context, sdkInstance).clearData()
                val fileManager = FileManager(context, sdkInstance)
                val file = File(fileManager.basePath)
                // Only an existing directory is deleted; a missing path, or a plain file at that
                // path, is left alone.
                if (file.exists() && file.isDirectory) {
                    FileManager.deleteDirectory(file)
                }
                IdentifierProvider.getCoreRepository(context, sdkInstance).clearData()
                ModuleLogoutHandler.onLogoutCompleted(sdkInstance, isForced)
                val sessionHandler = IdentifierProvider.getSessionHandler(context, sdkInstance)
                sessionHandler.sdkInstance.logger.log {
                    "$TAG logout() : refreshing session"
                }
                // The session refresh is called with null as its second argument.
                sessionHandler.refresh(sessionHandler.appContext, null)
                PushManager.fcmHandler?.registerForPushToken(context)
                val syncHandler = IdentifierProvider.getInstance(sdkInstance).tokenManager.value
                val handlerInstance = syncHandler.sdkInstance
                try {
                    // If an add request is already pending, registration is skipped so no second
                    // request starts. Registration errors are caught here, so dispatchCallbacks
                    // still runs after a failed registration.
                    if (syncHandler.addRequested) {
                        handlerInstance.logger.log {
                            "$TAG logout() : sync already in progress"
                        }
                    } else {
                        syncHandler.registerDevice(context)
                    }
                } catch (t: Throwable) {
                    handlerInstance.logger.log(1, t) {
                        "$TAG logout() : sync failed"
                    }
                }
                dispatchCallbacks()
                sdkInstance.logger.log {
                    "$TAG logout() : logout completed"
                }
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$TAG logout() : "
            }
        }
    }

    /**
     * Stores a MOE_LOGOUT event in the core repository, adding "forced" under "type" when the flag
     * is true. logout passes its isForced value here. The event is stored with id -1L and the
     * event's own time. When tracking is off or the SDK is disabled, the method only logs and
     * stores nothing.
     */
    fun trackLogoutEvent(context: Context, isAppDataCleared: Boolean) {
        try {
            if (CoreUtils.isDataTrackingAllowed(context, sdkInstance) &&
                CoreUtils.isSdkEnabled(context, sdkInstance)
            ) {
                val properties = MultiTypeHolder(1)
                if (isAppDataCleared) {
                    properties.putAttribute("forced", "type")
                }
                // closed is set to false before buildEventJson is called.
                properties.closed = false
                val event = EventData("MOE_LOGOUT", properties.buildEventJson())
                IdentifierProvider.getCoreRepository(context, sdkInstance)
                    .addEvent(EventEntity(event.details, -1L, event.time))
                return
            }
            sdkInstance.logger.log {
                "$TAG trackLogoutEvent() : SDK disabled or data tracking not allowed."
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {
                "$TAG trackLogoutEvent() : "
            }
        }
    }

    /**
     * When ad-id tracking is enabled, fetches the advertising info once and syncs two values. A
     * new non-blank GAID that differs from the stored one updates the MOE_GAID attribute and
     * preference. A limit-ad-tracking value that differs from the stored one (0 when unset)
     * updates MOE_ISLAT. A null result changes nothing, and errors are logged.
     */
    fun updateAdvertisingId(context: Context) {
        try {
            val store = IdentifierProvider.getCoreRepository(context, sdkInstance)
            val instanceMeta = sdkInstance.instanceMeta
            val localRepository = store.localRepository
            if (localRepository.getTrackingState().isAdIdTrackingEnabled) {
                val storedGaid = localRepository.getStoredGaid()
                val currentLat = localRepository.storage.getInt(
                    "PREF_KEY_MOE_ISLAT",
                    0,
                )
                val gaidResult = fetchAdvertisingIdInfo(context)
                if (gaidResult != null) {
                    val lat = gaidResult.orientation
                    // A null id becomes an empty string, which the blank check then skips.
                    val gaid = gaidResult.activityName ?: ""
                    if (!gaid.isBlank() && gaid != storedGaid) {
                        UserAttributes.setUserAttribute(gaid, context, "MOE_GAID", instanceMeta.instanceId)
                        store.localRepository.storage.putString("PREF_KEY_MOE_GAID", gaid)
                    }

                    // Example: stored 0 and fetched 1 sets MOE_ISLAT to "1" and stores 1; fetching
                    // 0 again changes nothing.
                    if (lat != currentLat) {
                        UserAttributes.setUserAttribute(
                            lat.toString(),
                            context,
                            "MOE_ISLAT",
                            instanceMeta.instanceId
                        )
                        store.localRepository.storage.storeInt(lat, "PREF_KEY_MOE_ISLAT")
                    }
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$TAG updateAdvertisingId() : "
            }
        }
    }

    /**
     * Sends the name of the detected device-type enum value as a DEVICE attribute named
     * "deviceType".
     */
    fun trackDeviceType(context: Context) {
        val deviceType = CoreUtils.getDeviceType(context).name
        IdentifierProvider.getInstance(sdkInstance).trackAttribute(
            context,
            AttributeData2(
                "deviceType",
                deviceType,
                AttributeType.DEVICE
            )
        )
    }

    /**
     * Runs two independent checks, so both compliance tasks can be queued in one call, in this
     * order. On a data-tracking opt-out it stops geofence monitoring, replaces trackingOptOut
     * while keeping the carrier flag and opted-out activity names, sets the second flag to false
     * with a NONE whitelist, and queues the first task. If tracking is not allowed, it queues the
     * second.
     */
    fun handleOptOutChange(context: Context) {
        val repository = IdentifierProvider.getCoreRepository(context, sdkInstance)
        val taskHandler = sdkInstance.taskHandler
        val optOutState = repository.localRepository.getOptOutState()
        val complianceHelper = ComplianceHelper(sdkInstance, 0)
        if (optOutState.isDataTrackingOptedOut) {
            val initConfig = sdkInstance.initConfig
            sdkInstance.logger.log {
                "$TAG handleOptOutChange() : data tracking opted out"
            }
            GeofenceManager.handler?.stopGeofenceMonitoring(context, sdkInstance)
            val trackingOptOut = initConfig.trackingOptOut
            // The config object is replaced rather than changed in place, so only the carrier
            // setting and activity names carry over.
            initConfig.trackingOptOut = TrackingOptOutConfig(
                trackingOptOut.isCarrierTrackingEnabled,
                false,
                trackingOptOut.optedOutActivityNames,
                WhiteListConfig(TrackingDefaults.NONE, false)
            )
            taskHandler.execute(ComplianceTask(context, complianceHelper))
        }
        if (!CoreUtils.isDataTrackingAllowed(context, sdkInstance)) {
            sdkInstance.logger.log {
                "$TAG handleOptOutChange() : data tracking not allowed, clearing data"
            }
            taskHandler.execute(ComplianceTask(complianceHelper, context))
        }
    }

    /**
     * Builds LogoutData from the account meta once and shares it across every entry. Each post
     * goes to the main handler, so the runnables run on the main thread after this method returns.
     */
    fun dispatchCallbacks() {
        val accountMeta = CoreUtils.getAccountMeta(sdkInstance)
        val logoutData = LogoutData(accountMeta)
        for (listener in IdentifierProvider.getCallbackCache(sdkInstance).logoutListeners) {
            // Only empty entries can be handled; any registered listener fails the cast.
            if (listener != null) {
                throw ClassCastException()
            }
            Handlers.mainHandler().post(LogoutRunnable(logoutData, this))
        }
    }

    fun dispatchPendingFailures() {
        CoreUtils.getAccountMeta(sdkInstance)
        for (listener in IdentifierProvider.getCallbackCache(sdkInstance).accountListeners) {
            // A registered listener fails the cast; an empty entry fails the call and is logged.
            if (listener != null) {
                throw ClassCastException()
            }
            try {
                throw NullPointerException()
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) {
                    "$TAG dispatchPendingFailures() : "
                }
            }
        }
    }

    /**
     * Tracks the notification-permission state when more than one day has passed since the stored
     * timestamp. The default of 0 means that, with no stored value, the first call always tracks.
     * Errors are logged and nothing propagates.
     */
    fun checkNotificationPermissionTracking(context: Context) {
        try {
            sdkInstance.logger.log {
                "$TAG: checkNotificationPermissionTracking() : "
            }
            val previousTimestamp = IdentifierProvider.getCoreRepository(context, sdkInstance)
                .localRepository.storage.getLong(
                    "notification_permission_tracked_time",
                    0L,
                )

            sdkInstance.logger.log {
                "$TAG checkNotificationPermissionTracking() : Previous tracked timestamp: $previousTimestamp"
            }
            // 86400000 ms is 24 hours. Because the comparison is strict, a call at exactly 24
            // hours does not track yet.
            if (previousTimestamp + 86400000
                < System.currentTimeMillis()
            ) {
                sdkInstance.logger.log {
                    "$TAG: checkNotificationPermissionTracking(): Tracking permission status."
                }
                PushHelper.trackPermissionState(context, sdkInstance, false)
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$TAG checkNotificationPermissionTracking() : "
            }
        }
    }

    /**
     * Builds one TriggerCampaign per array element. An element with a missing or mistyped field is
     * logged and skipped, so one bad entry does not drop the rest. getJSONObject(i) sits outside
     * the try, so a non-object element throws JSONException from the whole method.
     */
    @Throws(JSONException::class)
    fun parseCampaigns(campaignData: JSONArray): ArrayList<TriggerCampaign> {
        val campaignList = ArrayList<TriggerCampaign>(campaignData.length())
        for (i in 0 until campaignData.length()) {
            val campaign = campaignData.getJSONObject(i)
            val triggerCampaign: TriggerCampaign? = try {
                val id = campaign.getString("campaign_id")
                val status = campaign.getString("status")

                TriggerCampaign(id, status, campaign).apply {
                    // return@apply leaves only the apply block: a campaign whose status is not
                    // "active" is still added, holding just its id, status and raw JSON.
                    if (status != "active") return@apply

                    campaignType = campaign.getString("type")
                    triggerCondition = TriggerCondition(
                        campaign.getString("trigger_event_name"),
                        campaign.getJSONObject("condition")
                    )
                    // Every delivery field except priority is required. Priority falls back to 3
                    // when absent, and payload may be missing, giving null.
                    deliveryControls = DeliveryControls(
                        maxTimes = campaign.getLong("max_times"),
                        showDelay = campaign.getLong("show_delay"),
                        minimumDelayBetweenNotifications = campaign.getLong(
                            "min_delay_between_notifications"
                        ),
                        shouldSupportOffline = campaign.getBoolean("should_support_offline"),
                        maxSyncDelayToDeliver = campaign.getLong("max_sync_delay"),
                        priority = campaign.optLong("priority", 3),
                        shouldIgnoreDnd = campaign.getBoolean("should_ignore_dnd"),
                    )
                    lastUpdatedTime = campaign.getLong("last_updated")
                    expiry = campaign.getLong("expiry")
                    notificationPayload = campaign.optJSONObject("payload")
                }
            } catch (e: Exception) {
                sdkInstance.logger.log(1, e) {
                    "$TAG parseCampaigns() : "
                }
                null
            }
            if (triggerCampaign != null) {
                campaignList.add(triggerCampaign)
            }
        }
        return campaignList
    }

    private companion object {
        /**
         * The prefix on every log line this class writes.
         */
        const val TAG = "PiActionHandler"
    }

}
