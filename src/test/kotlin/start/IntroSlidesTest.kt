package start

import com.elmerio.features.intro.IntroFragment
import com.elmerio.features.store.homePage.HomePageFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * On a first start, when the store's served settings turn the intro slides on, the slides show
 * before the tabs; Next turns to the next slide, whose button goes on to the home page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class IntroSlidesTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theSlidesShowThenTheHomePage() {
        app = AppRun(switches = mapOf("introSlides" to "true"))
        app.awaitText("Fresh dates every day")
        app.screen<IntroFragment>()
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Fresh dates every day", "Next")))
        app.click("Next", 3)
        assertTrue(app.texts().toString(), "Delivered to your door" in app.texts())
        app.click("Start shopping", 10)
        app.await("the home page") { app.shown().any { it is HomePageFragment } }
    }
}
