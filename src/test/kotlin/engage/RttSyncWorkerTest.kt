package engage

import android.app.Instrumentation
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.RttHelper
import app.sync.InstanceRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import rttcampaign.CampaignProcessor
import support.AppRun
import support.EngageSteps

/**
 * With the engagement SDK started, the RTT background sync (RttHelper's RTTSyncWorker request) runs under the
 * app's WorkManager configuration while the app is in the background, and keeps the real-time trigger
 * campaigns its server serves: their trigger events are what the RTT module listens for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp") // a phone's screen: the home's sections show below its toolbar and category bar
class RttSyncWorkerTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theWorkerKeepsTheServedCampaigns() {
        val context = RuntimeEnvironment.getApplication()
        // The app runs in its package's (default) process, as on a device, where WorkManager runs its work in-process.
        context.applicationInfo.processName = context.packageName
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        app = AppRun(switches = mapOf("engage" to "true"))
        EngageSteps.awaitSdk(app)
        with(Instrumentation()) { callActivityOnPause(app.activity); callActivityOnStop(app.activity) }
        EngageSteps.freshWorkManager()
        RttHelper.enqueueBackgroundSync(0, context)
        val work = WorkManager.getInstance(context)
        app.await("the RTT sync") {
            work.getWorkInfosForUniqueWork("RTT_BACKGROUND_DATA_SYNC_WORKER").get().any { it.state == WorkInfo.State.SUCCEEDED }
        }
        val processor = CampaignProcessor(context, InstanceRegistry.defaultInstance!!)
        assertEquals(setOf("ADD_TO_CART"), processor.trigger.events)
    }
}
