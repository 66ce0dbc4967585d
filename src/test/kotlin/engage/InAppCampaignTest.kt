package engage

import android.app.Instrumentation
import android.content.Intent
import android.webkit.WebView
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.BaseProduct
import inapp.js.JsBridge
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.AppRun
import support.EngageSteps

/**
 * With the engagement SDK's keys in the store's settings, the SDK starts and syncs the campaigns its
 * server serves; when the user comes back to the app, the welcome in-app and the nudge show over the home
 * page, and the welcome's buttons act: a link opens its product, "Close" closes it (and it may show again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp") // a phone's screen: the home's sections show below its toolbar and category bar
class InAppCampaignTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theServedCampaignShowsOverTheFirstScreenAndItsButtonsAct() {
        app = AppRun(switches = mapOf("engage" to "true"))
        EngageSteps.awaitSdk(app)
        EngageSteps.comeBack(app)
        val welcome = { view: android.view.View -> view is WebView && shadowOf(view).lastLoadDataWithBaseURL?.data?.contains("Welcome!") == true }
        app.await("the welcome in-app") { app.views().any(welcome) }
        // MainActivity.onStart also asks for a nudge: the served one shows at the bottom.
        app.await("the nudge") { app.views().any { it is WebView && shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Free delivery") == true } }
        app.awaitText("Latest products")
        // The welcome's buttons call its page's interface (no script runs here, so the test calls it as they do).
        val page = app.views().single(welcome) as WebView
        val buttons = shadowOf(page).getJavascriptInterface("moengageInternal") as JsBridge
        // "Sukkari dates" opens the product's link, which the running MainActivity (singleTask) gets as a new intent.
        buttons.openDeepLink("https://dar-al-tamr.example/sukkari-dates-box/p101", "{}")
        val started = shadowOf(RuntimeEnvironment.getApplication())
        var link: Intent? = null
        app.await("the link to open") { link = generateSequence { started.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; link != null }
        Instrumentation().callActivityOnNewIntent(app.activity, link)
        app.await("the product page") {
            app.shown().filterIsInstance<ProductDetailsFragment>().any { it.requireArguments().getParcelable<BaseProduct>("product")?.id == 101L }
        }
        // "Close" closes the in-app; with none shown, the next return may show one again.
        buttons.dismissMessage()
        app.await("the welcome to close") { app.views().none { it === page } }
        EngageSteps.comeBack(app)
        app.await("the welcome again") { app.views().any(welcome) }
    }
}
