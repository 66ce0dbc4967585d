package engage

import android.app.Instrumentation
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.sync.IdentifierProvider
import app.sync.InstanceRegistry
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.BaseProduct
import com.elmerio.utils.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.pushbase.activities.PushTracker
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.AppRun

/**
 * Once the engagement SDK has started, a push of its platform that Firebase hands to the app's messaging
 * service is shown as a notification; its tap opens the product its link names.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aPushOfTheSdkShowsItsNotificationWhoseTapOpensItsLink() {
        app = AppRun(switches = mapOf("engage" to "true"))
        app.awaitText("Latest products")
        app.await("the SDK to start") {
            InstanceRegistry.getInstanceById("SHOP_APP_ID")?.let { IdentifierProvider.getInstanceState(it).initState.isInitialized } == true
        }
        val message = RemoteMessage.Builder("shop@fcm.googleapis.com").setData(mapOf(
            "push_from" to "moengage", "moe_app_id" to "SHOP_APP_ID", "gcm_campaign_id" to "summer_sale",
            "gcm_title" to "Summer sale", "gcm_alert" to "Half price on all shoes",
            "gcm_notificationType" to "gcm_webNotification", "gcm_webUrl" to "https://dar-al-tamr.example/sukkari-dates-box/p101",
        )).build()
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        app.await("the push's notification") {
            notifications.allNotifications.any { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "Summer sale" }
        }
        // The tap: the notification opens the SDK's click activity, which opens the push's link; the running
        // MainActivity (singleTask) gets it as a new intent.
        notifications.allNotifications.single().contentIntent.send()
        val started = { matches: (Intent) -> Boolean ->
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first(matches) }
        Robolectric.buildActivity(PushTracker::class.java, started { it.component?.className == PushTracker::class.java.name }).setup()
        Instrumentation().callActivityOnNewIntent(app.activity, started { it.action == Intent.ACTION_VIEW })
        app.await("the product page") {
            app.shown().filterIsInstance<ProductDetailsFragment>().any { it.requireArguments().getParcelable<BaseProduct>("product")?.id == 101L }
        }
    }
}
