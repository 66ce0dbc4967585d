package start

import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.BaseProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** A product link the app is opened with leads, past the splash and the tab host, to that product's page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class DeepLinkTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aProductLinkOpensTheProduct() {
        app = AppRun("https://dar-al-tamr.example/sukkari-dates-box/p101")
        app.await("the product's page") { app.shown().any { it is ProductDetailsFragment } }
        val details = app.screen<ProductDetailsFragment>()
        assertEquals(101L, details.requireArguments().getParcelable<BaseProduct>("product")?.id)
    }

    /** A hashed id (no digits: the parser's ready ids hold one) is decoded by the store first (decode-id), then opens its product. */
    @Test
    fun aHashedProductLinkOpensTheDecodedProduct() {
        app = AppRun("https://dar-al-tamr.example/pXkQ")
        app.await("the product's page") { app.shown().any { it is ProductDetailsFragment } }
        assertEquals(101L, app.screen<ProductDetailsFragment>().requireArguments().getParcelable<BaseProduct>("product")?.id)
    }

    /** A category link lists that category's products, not every product. */
    @Test
    fun aCategoryLinkListsTheCategorysProducts() {
        app = AppRun("https://dar-al-tamr.example/coffee/c12")
        app.await("the category's products") {
            app.activity.window.decorView.requestLayout()
            app.shown().any { it is ProductsCategoryFragment && "Saudi Coffee Blend" in app.texts(it.requireView()) }
        }
        val texts = app.texts(app.screen<ProductsCategoryFragment>().requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Saudi Coffee Blend", "Dallah Coffee Pot")))
        assertFalse(texts.toString(), "Ajwa Dates" in texts)
    }

    /** A link whose last segment is a short word starting with b (no brand id) opens no screen of its own: the app stays on its home page, unbroken. */
    @Test
    fun aShortLastSegmentLinkLeavesTheHomePage() {
        // A failure on the main thread (an app crash on a device) reaches its handler, not the test
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        main.setUncaughtExceptionHandler { _, failure -> crashes += failure }
        try {
            app = AppRun("https://dar-al-tamr.example/coffee/beans")
            app.await("the home page") { app.shown().any { it is HomePageFragment } }
            app.idle(2)
        } finally {
            main.uncaughtExceptionHandler = null
        }
        assertTrue(crashes.toString(), crashes.isEmpty())
        assertTrue(app.shown().any { it is HomePageFragment })
    }
}
