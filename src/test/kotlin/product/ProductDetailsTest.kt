package product

import android.webkit.WebView
import app.ui.binding.SectionCardBinding
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/** J11: a product of the home page opens its page with its name, price, images and description. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ProductDetailsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aHomeProductOpensItsPage() {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        val page = app.screen<ProductDetailsFragment>()
        val texts = app.texts(page.requireView())
        assertTrue(texts.contains("Sukkari Dates Box"))
        assertTrue(texts.any { it.contains("79") })
        val binding = page.binding as SectionCardBinding
        // The images in the top bar's image list.
        assertEquals(listOf("media/p101.png"), page.imagesAdapter.items.map { it.url?.substringAfter("/store/v1/") })
        assertTrue(binding.summary.recyclerView.childCount > 0)
        // The description, in the details section's web view.
        binding.recyclerView.scrollToPosition(1)
        app.idle(1)
        val description = app.views(binding.recyclerView).filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
        assertTrue(description.any { it.contains("Soft Sukkari dates from Qassim, hand packed.") })
    }

    /** A tap on the page's image opens the zoom sheet with the product's images. */
    @Test
    fun anImageOpensTheZoomSheet() {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        val binding = app.screen<ProductDetailsFragment>().binding as SectionCardBinding
        app.click(binding.summary.recyclerView.getChildAt(0), 2)
        val zoom = app.screen<ImageSliderZoomSheetFragment>()
        assertEquals(listOf("media/p101.png"), zoom.imageAdapter.items.map { it?.url?.substringAfter("/store/v1/") })
    }
}
