package engage

import android.Manifest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.AppRun

/**
 * The main activity's start-up events (MainViewModel.dispatchStartUpActions, InitMoEngageEvent among
 * them) are set before it is started, and each of them reaches it once it is: the first one asks for
 * the notification permission as the activity starts (the last one alone used to arrive).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp") // a phone's screen: the home's sections show below its toolbar and category bar
class StartUpEventsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun eachStartUpEventReachesTheActivity() {
        app = AppRun()
        app.awaitText("Latest products")
        // The user backs out and opens the app again: the new activity's start, before anything else runs.
        val context = RuntimeEnvironment.getApplication()
        val again = Robolectric.buildActivity(app.activity.javaClass, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        val asked = shadowOf(again.get()).lastRequestedPermission?.requestedPermissions.orEmpty().toList()
        again.pause().stop().destroy()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked)
    }
}
