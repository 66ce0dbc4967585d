package start

import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.homePage.HomePageFragment
import app.userstore.DataStoreManager
import app.util4.AppComponentImpl
import app.util4.BaseApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.Manifest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/** From the launcher, the splash loads the store and opens its tab host on the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class StartTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theSplashOpensTheHomeTab() {
        app = AppRun()
        app.idle(5)
        app.screen<RalbeZaFragment>()
        val home = app.screen<HomePageFragment>()
        assertTrue(app.texts().containsAll(listOf("Home", "Categories", "Cart", "More")))
        assertTrue(app.lists(home.requireView()).any { (it.adapter?.itemCount ?: 0) > 0 })
        // the splash keeps the words it fetched and ends the first run (also when it is left before the save)
        val store = ((app.activity.application as BaseApplication).generatedComponent() as AppComponentImpl).createLocalStorage().dataStore
        app.await("the served words and the first-time flag to be stored", 10) {
            runBlocking { store.data.first() }.let { "Your account is ready" in it[DataStoreManager.languageWordsModelKey].orEmpty() && it[DataStoreManager.isFirstTimeKey] == false }
        }
    }

    @Test
    fun aStartWithLocationAllowedOpensTheHomeTab() {
        // a device whose user allowed the location: the fraud SDK's collector asks for location updates on resume
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        app = AppRun()
        app.await("the home tab") { app.shown().any { it is HomePageFragment } }
    }

    @Test
    fun anAnimatedSplashWhoseAnimationFailsToLoadOpensTheHomeTab() {
        // the splash's animation link answers with a picture, which is no animation
        app = AppRun(switches = mapOf("splash" to "json_animation"))
        app.await("the home tab", 30) { app.shown().any { it is HomePageFragment } }
    }
}
