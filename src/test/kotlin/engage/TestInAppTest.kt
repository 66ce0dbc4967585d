package engage

import android.app.NotificationManager
import android.content.Context
import android.webkit.WebView
import app.inapp3.InAppManager
import com.elmerio.features.mainActivity.MainActivity
import com.moengage.pushbase.activities.PushTracker
import moestub.MoeServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.AppRun
import support.EngageSteps

/**
 * A test push of the engagement SDK (its campaign attributes name a campaign, with a test-in-app version):
 * its tap starts a test in-app session, whose campaign is fetched from the SDK's server and shown over the
 * current screen, and the session's events are sent to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp") // a phone's screen: the home's sections show below its toolbar and category bar
class TestInAppTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    // The SDK's in-app state is static: a fresh app starts with none kept from an earlier test's app in this JVM.
    @Before fun freshInAppState() {
        InAppManager.clearActivityState(MainActivity::class.java.name)
        InAppManager.setNonIntrusiveEnabled(false)
        MoeServer.TEST_EVENTS.clear()
    }

    @Test
    fun aTestPushsTapShowsItsCampaignAndSendsTheSessionsEvents() {
        app = AppRun(switches = mapOf("engage" to "true"))
        EngageSteps.awaitSdk(app)
        EngageSteps.push(mapOf(
            "gcm_campaign_id" to "spring_test_push", "gcm_title" to "Test in-app", "gcm_alert" to "Tap to preview",
            "gcm_notificationType" to "normal notification", "moe_cid_attr" to """{"cid":"spring-test"}""", "test_inapp_version" to "2",
        ))
        val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        app.await("the test push's notification") { notifications.allNotifications.isNotEmpty() }
        // The tap opens the SDK's click activity, which hands the click on and finishes at its creation.
        notifications.allNotifications.single().contentIntent.send()
        val tracker = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.component?.className == PushTracker::class.java.name }
        Robolectric.buildActivity(PushTracker::class.java, tracker).create()
        app.await("the test campaign over the home page") {
            app.views().any { it is WebView && shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Spring sale preview") == true }
        }
        app.awaitText("Latest products")
        app.await("the session's events to reach the server") {
            MoeServer.TEST_EVENTS.containsAll(listOf("spring-test/TEST_INAPP_SESSION_STARTED", "spring-test/TEST_INAPP_SHOWN"))
        }
    }
}
