package engage

import android.app.Instrumentation
import android.webkit.WebView
import androidx.core.os.bundleOf
import main.InitMoEngageEvent
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.AppRun

/**
 * With the engagement SDK's keys in the store's settings, the SDK starts and syncs the campaigns its
 * server serves; when the user comes back to the app, the welcome in-app shows over the home page.
 */
@RunWith(RobolectricTestRunner::class)
class InAppCampaignTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theServedCampaignShowsOverTheFirstScreen() {
        app = AppRun(switches = mapOf("engage" to "true"))
        app.awaitText("Latest products")
        // The splash hands its InitMoEngageEvent to the activity as an "action" result; at a cold start a
        // later result of the splash can replace it before the activity listens, so it is handed on here.
        app.activity.supportFragmentManager.setFragmentResult("action", bundleOf("action" to InitMoEngageEvent))
        // The user leaves the app and comes back: MainActivity.onStart asks the SDK for its in-app.
        with(Instrumentation()) {
            callActivityOnPause(app.activity); callActivityOnStop(app.activity)
            callActivityOnRestart(app.activity); callActivityOnStart(app.activity); callActivityOnResume(app.activity)
        }
        app.await("the welcome in-app") {
            app.views().any { it is WebView && shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Welcome!") == true }
        }
        app.awaitText("Latest products")
    }
}
