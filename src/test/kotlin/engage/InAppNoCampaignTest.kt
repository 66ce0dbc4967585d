package engage

import android.webkit.WebView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.EngageSteps

/**
 * With no campaign on the engagement SDK's server, its sync stores none and nothing shows over the home page
 * when the user comes back to the app. (A class of its own: the engage tests' classes each run in a new JVM,
 * so this app starts the SDK afresh, as a new process would, with no campaign kept from another test's app.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp") // a phone's screen: the home's sections show below its toolbar and category bar
class InAppNoCampaignTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun withNoCampaignServedNothingShowsOverTheFirstScreen() {
        // The SDK's stand-in serves its data less the campaigns.
        val data = JsonParser.parseString(javaClass.getResource("/moestub/moestub.json")!!.readText()).asJsonObject
        data.remove("campaigns")
        val file = kotlin.io.path.createTempFile(suffix = ".json").toFile().apply { writeText(data.toString()); deleteOnExit() }
        System.setProperty("moestub.data", file.path)
        try { app = AppRun(switches = mapOf("engage" to "true")) } finally { System.clearProperty("moestub.data") }
        EngageSteps.awaitSdk(app)
        val prefs = app.activity.getSharedPreferences("moe_inapp_SHOP_APP_ID", 0)
        app.await("the campaigns' sync") { prefs.getLong("inapp_last_sync_time", 0L) > 0L }
        EngageSteps.comeBack(app)
        app.idle(5)
        assertFalse(app.views().any { it is WebView })
    }
}
