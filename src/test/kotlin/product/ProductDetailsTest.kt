package product

import android.webkit.WebView
import android.widget.TextView
import com.elmerio.R
import app.ui.binding.SectionCardBinding
import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import app.productdetails.callbacks.ProductDetailsFunction1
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

/** A product of the home page opens its page with its name, price, images and description. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ProductDetailsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aHomeProductOpensItsPage() {
        val page = openDatesBox()
        val texts = app.texts(page.requireView())
        assertTrue(texts.contains("Sukkari Dates Box"))
        assertTrue(texts.any { it.contains("79") })
        assertTrue(texts.toString(), texts.any { it.contains("79 ر.س") }) // in the store's currency, as the cards show it
        assertTrue(texts.toString(), texts.contains("17")) // the store's discount (discountPercent) on the header
        val binding = page.binding as SectionCardBinding
        // The images in the top bar's image list.
        assertEquals(listOf("media/p101.png"), page.imagesAdapter.items.map { it.url?.substringAfter("/store/v1/") })
        assertTrue(binding.summary.recyclerView.childCount > 0)
        // The description, in the details section's web view.
        binding.recyclerView.scrollToPosition(1)
        app.idle(1)
        val description = app.views(binding.recyclerView).filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }
        assertTrue(description.any { it.contains("Soft Sukkari dates from Qassim, hand packed.") })
        // The store's instalment plan for the product's price (79 SAR in four payments).
        app.await("the instalment row") { app.texts(binding.recyclerView).any { it.startsWith("Split into 4 payments of 19.75") } }
    }

    /** A tap on the page's image opens the zoom sheet with the product's images. */
    @Test
    fun anImageOpensTheZoomSheet() {
        val binding = openDatesBox().binding as SectionCardBinding
        app.click(binding.summary.recyclerView.getChildAt(0), 2)
        val zoom = app.screen<ImageSliderZoomSheetFragment>()
        assertEquals(listOf("media/p101.png"), zoom.imageAdapter.items.map { it?.url?.substringAfter("/store/v1/") })
        assertTrue(zoom.binding!!.imagesRecycler.height > 0) // the images are laid out (the list has its layout manager)
    }

    /** A bundle's page lists the products it holds (its included products, fetched with the page). */
    @Test
    fun aBundlesPageListsItsProducts() {
        app = AppRun()
        app.idle(5)
        app.click("Eid Gift Hamper", 5)
        val list = (app.screen<ProductDetailsFragment>().binding as SectionCardBinding).recyclerView
        list.scrollToPosition(3)
        app.await("the bundle's products") { app.texts(list).containsAll(listOf("Sub products", "Sukkari Dates Box")) }
        // the product's name shows under its image (the image no longer takes the row's whole height)
        val bundled = app.views(list).filter { it.id == R.id.rvProducts }.flatMap { app.views(it) }
        assertTrue(bundled.first { it is TextView && it.text.toString() == "Sukkari Dates Box" }.height > 0)
    }

    /**
     * In a store that sells by branch, the page names the buyer's branch with the product's availability
     * there, and "Select branch" lists the product's availability in each branch, read-only.
     */
    @Test
    fun selectBranchListsTheProductsAvailability() {
        app = AppRun(switches = mapOf("branches" to "true"))
        app.await("the branches sheet") { app.shown().any { it is BranchesSheetFragment } }
        val start = app.screen<BranchesSheetFragment>()
        app.click("Riyadh branch", 2, app.sheet())
        app.click("Confirm", 5, app.sheet())
        app.await("the sheet to close", 60) { !start.isAdded }
        app.click("Sukkari Dates Box", 5)
        val list = (app.screen<ProductDetailsFragment>().binding as SectionCardBinding).recyclerView
        list.scrollToPosition(1)
        app.await("the branch's availability") { app.texts(list).containsAll(listOf("Riyadh branch", "available")) }
        app.click("Select branch", 3, list)
        val sheet = app.screen<BranchesSheetFragment>()
        assertTrue(sheet.isAvailabilityMode())
        val listed = app.texts(app.sheet())
        assertTrue(listed.toString(), listed.containsAll(listOf("Riyadh branch", "(available)", "Jeddah branch", "(not available)")))
    }

    /** The page's group sheet, opened with the group's products, shows its title and its products list, and its close icon closes it. */
    @Test
    fun theGroupSheetShowsItsTitleAndList() {
        val page = openDatesBox()
        ProductDetailsFunction1(page, 2).invoke(arrayListOf(page.argProductsDetails))
        app.await("the group sheet") { app.shown().any { it is ProductGroupSheetFragment } }
        val sheet = app.screen<ProductGroupSheetFragment>().binding!!
        assertEquals("Sub products", sheet.tvTitle.text.toString())
        assertTrue(sheet.rvProducts.adapter != null)
        app.click(sheet.close, 2)
        assertTrue(app.shown().none { it is ProductGroupSheetFragment })
    }

    /** Starts the app and opens the Sukkari Dates Box's page from the home page. */
    private fun openDatesBox(): ProductDetailsFragment {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        return app.screen<ProductDetailsFragment>()
    }
}
