package engage

import android.app.Instrumentation
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import com.elmerio.R
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.BaseProduct
import app.sync.InstanceRegistry
import com.moengage.inbox.ui.internal.viewmodels.InboxDataSource
import com.moengage.inbox.ui.internal.viewmodels.InboxRepository
import com.moengage.inbox.ui.internal.viewmodels.InboxViewModel
import com.moengage.pushbase.activities.PushTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationManager
import support.AppRun
import support.EngageSteps

/**
 * Once the engagement SDK has started, a push of its platform that Firebase hands to the app's messaging
 * service is shown as a notification (a rich push's by its template); its tap opens the product its link names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp") // a phone's screen: the home's sections show below its toolbar and category bar
class PushNotificationTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aPushOfTheSdkShowsItsNotificationWhoseTapOpensItsLink() {
        val notifications = startSdkAndPush(emptyMap())
        app.await("the push's notification") {
            notifications.allNotifications.any { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "Summer sale" }
        }
        tapOpensProduct101(notifications.allNotifications.single())
    }

    /** A rich push whose features name the timer template is built by it: its countdown view in the decorated style. */
    @Test
    fun aRichTimerPushShowsItsTemplateWhoseTapOpensItsLink() {
        val expiry = System.currentTimeMillis() / 1000 + 3600
        val notifications = startSdkAndPush(mapOf("moeFeatures" to
            """{"richPush":{"collapsed":{"type":"timer"},"expanded":{"type":"timer"},"timer":{"expiry":$expiry}}}"""))
        app.await("the timer template's notification") {
            notifications.allNotifications.any { it.contentView?.layoutId == R.layout.moe_rich_push_timer }
        }
        val shown = notifications.allNotifications.single()
        assertEquals(Notification.DecoratedCustomViewStyle::class.java.name, shown.extras.getString(Notification.EXTRA_TEMPLATE))
        tapOpensProduct101(shown)
    }

    /** The push is kept in the SDK's inbox: the inbox screen's fetch lists it first (newest first; the SDK's store outlives a test in this JVM), unread. */
    @Test
    fun theInboxListsAReceivedPush() {
        val notifications = startSdkAndPush(emptyMap())
        app.await("the push's notification") { notifications.allNotifications.isNotEmpty() }
        val inbox = InboxViewModel(InboxRepository(InboxDataSource(app.activity, InstanceRegistry.getInstanceById("SHOP_APP_ID")!!)), "")
        inbox.fetchMessages()
        app.await("the inbox's messages") { inbox.g.value != null }
        val message = inbox.g.value!!.messages.first()
        assertEquals("Summer sale" to "Half price on all shoes", message.content.title to message.content.body)
        assertFalse(message.isRead)
    }

    /** Leaving the app (its last activity stops) has the push module schedule its push-amp sync. */
    @Test
    fun leavingTheAppSchedulesThePushAmpSync() {
        app = AppRun(switches = mapOf("engage" to "true"))
        EngageSteps.awaitSdk(app)
        EngageSteps.freshWorkManager()
        with(Instrumentation()) { callActivityOnPause(app.activity); callActivityOnStop(app.activity) }
        app.await("the push-amp sync to be scheduled") {
            WorkManager.getInstance(app.activity).getWorkInfosByTag("PUSH_AMP_BACKGROUND_DATA_SYNC_WORKER").get().isNotEmpty()
        }
    }

    /** Starts the app and the SDK, then hands the app's messaging service a push of the SDK with [extra] data. */
    private fun startSdkAndPush(extra: Map<String, String>): ShadowNotificationManager {
        app = AppRun(switches = mapOf("engage" to "true"))
        EngageSteps.awaitSdk(app)
        EngageSteps.push(mapOf(
            "gcm_campaign_id" to "summer_sale", "gcm_title" to "Summer sale", "gcm_alert" to "Half price on all shoes",
            "gcm_notificationType" to "gcm_webNotification", "gcm_webUrl" to "https://dar-al-tamr.example/sukkari-dates-box/p101",
        ) + extra)
        return shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    }

    private fun tapOpensProduct101(notification: Notification) {
        // The tap: the notification opens the SDK's click activity, which opens the push's link; the running
        // MainActivity (singleTask) gets it as a new intent.
        notification.contentIntent.send()
        val started = { matches: (Intent) -> Boolean ->
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first(matches) }
        Robolectric.buildActivity(PushTracker::class.java, started { it.component?.className == PushTracker::class.java.name }).setup()
        Instrumentation().callActivityOnNewIntent(app.activity, started { it.action == Intent.ACTION_VIEW })
        app.await("the product page") {
            app.shown().filterIsInstance<ProductDetailsFragment>().any { it.requireArguments().getParcelable<BaseProduct>("product")?.id == 101L }
        }
    }
}
