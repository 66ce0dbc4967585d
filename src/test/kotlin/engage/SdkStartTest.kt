package engage

import android.app.Application
import app.sync.IdentifierProvider
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import moestub.MoeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The engagement SDK's start (InitMoEngageEvent): initialise, then the config synced from its server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkStartTest {
    private val server = MoeServer()

    // The SDK's base-URL setting names a fixed port; when another run on this machine holds it, that
    // run's stand-in answers (as in support.AppRun).
    @Before fun startServer() { try { server.start(MoeServer.DEFAULT_PORT) } catch (busy: java.net.BindException) {} }
    @After fun stopServer() { server.stop() }

    @Test
    fun initialiseSyncsTheServedConfig() {
        val app = RuntimeEnvironment.getApplication()
        val builder = MoEngage.Builder(app, "SHOP_APP_ID", DataCenter.DATA_CENTER_1)
        val instance = MoEngage.initialise(builder.initConfig, app)!!
        val state = IdentifierProvider.getInstanceState(instance).initState
        val deadline = System.currentTimeMillis() + 10_000
        while (!state.isInitialized && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(state.isInitialized)
        // the served config says log_level "info"; the default has none (0)
        assertEquals(3, instance.remoteConfig.logConfig.level)
    }
}
