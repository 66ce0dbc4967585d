package engage

import android.view.View
import android.webkit.WebView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.flows.MultiTypeHolder
import app.inapp3.InAppManager
import app.productcell.ProductCellView2
import app.sync.InstanceRegistry
import app.tracking2.AnalyticsEvent
import app.trigger.TrackEventTask
import campaign.model.CampaignModule
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.AppRun
import support.EngageSteps
import support.HomeSteps

/**
 * The SDK's server serves in-apps whose trigger is an event path; the SDK stores their paths when it syncs the
 * campaigns. Such an in-app does not show on its own: it shows once the events the app tracks complete its path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp") // a phone's screen: the home's sections show below its toolbar and category bar
class TriggeredCampaignTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    // The SDK's in-app state is static: a fresh app starts with none kept from an earlier test's app in this JVM.
    @Before fun freshInAppState() {
        InAppManager.clearActivityState(MainActivity::class.java.name)
        InAppManager.setNonIntrusiveEnabled(false)
    }

    private fun path(campaignId: String) =
        TrackEventTask.getEventQueueHolder(InstanceRegistry.getInstanceById("SHOP_APP_ID")!!).getCampaignPath(CampaignModule.IN_APP, campaignId)

    private fun inApp(title: String) = { view: View -> view is WebView && shadowOf(view).lastLoadDataWithBaseURL?.data?.contains(title) == true }

    private fun startWithPath(campaignId: String) {
        app = AppRun(switches = mapOf("engage" to "true"))
        EngageSteps.awaitSdk(app)
        app.await("the path of $campaignId to be stored") { path(campaignId) != null }
    }

    @Test
    fun aProductClickOnTheHomePageShowsTheInAppItTriggers() {
        startWithPath("dates-offer")
        assertFalse(app.views().any(inApp("Dates offer")))
        app.click("Sukkari Dates Box", 5)
        app.await("the triggered in-app") { app.views().any(inApp("Dates offer")) }
    }

    @Test
    fun aTwoEventPathFiresOnlyWhenItsSecondEventFollowsTheFirst() {
        startWithPath("share-offer")
        val tracker = (app.activity as MainActivity).moEngageTracker
        tracker.trackEvent(AnalyticsEvent.AddToWishList, MultiTypeHolder())
        tracker.trackEvent(AnalyticsEvent.ProductShared, MultiTypeHolder())
        app.await("the path to wait for its second event") { path("share-offer")!!.primaryEventTime != -1L }
        app.idle(1)
        assertFalse(app.views().any(inApp("Share offer")))
        tracker.trackEvent(AnalyticsEvent.AddToWishList, MultiTypeHolder())
        app.await("the in-app of the completed path") { app.views().any(inApp("Share offer")) }
    }

    /**
     * A path "AddToCart, then no CheckoutStarted within its wait" is decided by the evaluation that the first event
     * schedules with WorkManager for the wait's end: a CheckoutStarted within the wait keeps the in-app back, none shows it.
     * The second time the AddToCart is a home page product's add.
     */
    @Test
    fun aPathWhoseSecondEventMustNotFollowFiresWhenItsWaitEndsWithoutIt() {
        val context = RuntimeEnvironment.getApplication()
        // The app runs in its package's (default) process, as on a device, where WorkManager runs its work in-process.
        context.applicationInfo.processName = context.packageName
        startWithPath("cart-nudge")
        EngageSteps.freshWorkManager()
        val tracker = (app.activity as MainActivity).moEngageTracker
        tracker.trackEvent(AnalyticsEvent.AddToCart, MultiTypeHolder())
        tracker.trackEvent(AnalyticsEvent.CheckoutStarted, MultiTypeHolder())
        app.await("the evaluation at the wait's end") {
            WorkManager.getInstance(context).getWorkInfosForUniqueWork("cart-nudge").get().any { it.state == WorkInfo.State.SUCCEEDED }
        }
        assertFalse(app.views().any(inApp("Cart nudge")))
        // A home page product's add button tells the SDK of the add.
        val cell = app.views(HomeSteps.section(app, "Latest products")).filterIsInstance<ProductCellView2>().first()
        app.click(listOfNotNull(cell.option, cell.view).first { it.isShown }, 5)
        app.await("the in-app of the completed path") { app.views().any(inApp("Cart nudge")) }
    }
}
