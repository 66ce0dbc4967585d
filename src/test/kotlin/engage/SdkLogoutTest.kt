package engage

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import support.AppRun
import support.EngageSteps
import support.signInFromMore
import support.signOutFromMore

/**
 * With the SDK started, signing out from More logs the SDK's user out too, which registers the device again:
 * with no push token sent yet, its device add is retried once (a retry of that tag while one runs is not taken),
 * not without end on the SDK's worker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class SdkLogoutTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun signingOutRetriesTheSdksDeviceAddOnce() {
        app = AppRun(switches = mapOf("engage" to "true"))
        EngageSteps.awaitSdk(app)
        app.signInFromMore("sara@example.invalid")
        app.signOutFromMore()
        app.idle(3)
        assertEquals(1, ShadowLog.getLogs().count { "Retrying device add" in it.msg })
    }
}
