package home

import android.graphics.Color
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.DelayedProductListAdapter
import app.home.adapters.HomePageSectionAdapter
import app.home.sections.ProductsCarouselViewHolder
import app.home.sections.SnapCarouselViewHolder
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.HomePageModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun
import support.HomeSteps

/**
 * The home page lists the store's sections, its product sections with their products, none in error, its photo
 * slider's slides, and a chosen-products section's "Display all" lists its products; its ad bar shows the store's home
 * ad, whose tap opens what the ad links to (the products on offer); its category bar lists the store's categories, one
 * of which, tapped, lists its products; its names show in the store's colours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class HomePageTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theProductSectionsShowTheirProducts() {
        app = AppRun()
        app.idle(5)
        val home = app.screen<HomePageFragment>()
        val sections = app.lists(home.requireView()).first { (it.adapter?.itemCount ?: 0) >= 8 }
        val seen = mutableSetOf<String>()
        for (position in 0 until sections.adapter!!.itemCount) {
            sections.scrollToPosition(position)
            relayout()
            seen += app.texts(sections)
        }
        assertFalse(seen.toString(), "Error occurred" in seen)
        assertTrue(seen.toString(), seen.containsAll(listOf("Latest products", "Dates", "Chosen for you")))
        assertTrue(seen.toString(), "Quick delivery and nice packing." in seen) // the store's testimonial
        val card = app.views(HomeSteps.section(app, "Testimonials")).filterIsInstance<app.home.holders.TestimonialView>().first().cardView!!
        assertEquals(0, android.graphics.Color.alpha(org.robolectric.Shadows.shadowOf(card.background as android.graphics.drawable.GradientDrawable).lastSetColor)) // its text reads on the section, not on black
        assertTrue(seen.toString(), seen.containsAll(listOf("Saudi Coffee Blend", "Sukkari Dates Box", "Eid Gift Hamper")))
        val hints = app.edits().map { it.hint?.toString() }
        assertTrue(hints.toString(), "Search for a product" in hints) // the search field's hint, in the store's words
        assertTrue(seen.toString(), "Ramadan offers" in seen) // the photo slider's first slide
        // A chosen-products section's "Display all" lists its chosen products
        app.click("Display all", 8, HomeSteps.section(app, "Chosen for you"))
        relayout()
        val chosen = app.texts(app.screen<ProductsCategoryFragment>().requireView())
        assertTrue(chosen.toString(), chosen.containsAll(listOf("Saudi Coffee Blend", "Dallah Coffee Pot", "Eid Gift Hamper")) && "Sukkari Dates Box" !in chosen)
    }

    @Test
    fun theCategoryBarOpensACategory() {
        app = AppRun()
        app.idle(5)
        val tea = app.showing("Tea", app.views().filterIsInstance<CategoriesHomePageView>().single()) as TextView
        assertNotEquals(Color.WHITE, tea.currentTextColor) // the store's colour, readable on the bar's white
        val coffee = app.showing("Coffee", app.views().filterIsInstance<CategoriesHomePageView>().single()) as TextView
        assertEquals(1, coffee.lineCount) // the bar's names are not broken inside a word
        app.click(tea, 5)
        relayout()
        val texts = app.texts(app.screen<ProductsCategoryFragment>().requireView())
        assertTrue(texts.toString(), "Karak Tea" in texts && "Saudi Coffee Blend" !in texts)
    }

    @Test
    fun theAdBarOpensItsLink() {
        app = AppRun()
        app.idle(5)
        val ad = app.views().filterIsInstance<AppAdsView>().single()
        assertTrue(app.texts(ad).toString(), "Eid hampers are on offer" in app.texts(ad))
        app.click(ad.binding.root, 5)
        relayout()
        val texts = app.texts(app.screen<ProductsCategoryFragment>().requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Sukkari Dates Box", "Eid Gift Hamper")))
        assertFalse(texts.toString(), "Dallah Coffee Pot" in texts)
    }

    @Test
    fun aCarouselTakesANewListWhileShown() {
        app = AppRun()
        app.idle(5)
        val row = app.lists(HomeSteps.section(app, "Latest products")).first { it.adapter is DelayedProductListAdapter }
        val adapter = row.adapter as DelayedProductListAdapter
        val count = adapter.itemCount
        // A new list while its rows show (as a rebound prize row hands one on), swiped on before it lands
        adapter.submitProducts(ArrayList(adapter.products))
        row.scrollBy(row.width, 0)
        app.idle(1)
        relayout()
        assertEquals(count, adapter.itemCount)
        assertTrue(app.texts(row).toString(), app.texts(row).isNotEmpty())
    }

    @Test
    fun aProductsRowBoundToAnotherSectionHearsOnlyThatSection() {
        app = AppRun()
        app.idle(5)
        val (list, adapter) = sectionsList()
        val position = adapter.sections.indexOfFirst { it.title == "Latest products" }
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(position)) as ProductsCarouselViewHolder
        // The row takes a section still loading, then (recycled) another one still loading
        adapter.sections[position] = adapter.sections[position].copy(status = null)
        adapter.onBindViewHolder(row, position)
        val first = row.viewModel
        adapter.sections[position] = adapter.sections.first { it.title == "Dates" }.copy(status = null)
        adapter.onBindViewHolder(row, position)
        assertFalse(first.products.hasObservers())
    }

    @Test
    fun aPhotoSliderRowBoundToAnotherSliderShowsItsSlides() {
        val (list, adapter, position) = startOnPhotoSlider()
        val row = adapter.onCreateViewHolder(list, adapter.getItemViewType(position)) as SnapCarouselViewHolder
        adapter.onBindViewHolder(row, position)
        // A second, boxed, photo slider with a slide of its own takes the recycled row
        val slide = adapter.sections[position].items!!.last().copy(id = 3, title = "Dates season")
        adapter.sections[position] = HomePageModel(
            id = "12", path = HomePageModel.ComponentType.PhotosSlider, items = arrayListOf(slide),
            design = HomePageModel.Design(carouselDesign = HomePageModel.PhotosSliderDesign.Boxed)
        )
        adapter.onBindViewHolder(row, position)
        assertEquals(listOf("Dates season"), row.carouselAdapter.items.map { it.title })
        assertEquals(HomePageModel.PhotosSliderDesign.Boxed, row.carouselAdapter.photosSliderDesign)
        assertEquals(1, row.binding.recyclerView.itemDecorationCount) // the boxed slider's spacing
    }

    @Test
    fun aTouchedPhotoSliderSkipsItsNextTurn() {
        val (list, _, position) = startOnPhotoSlider()
        val row = list.findViewHolderForAdapterPosition(position) as SnapCarouselViewHolder
        val slides = row.binding.recyclerView
        // A tap on the slides: down, then up
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            shadowOf(slides).onTouchListener.onTouch(slides, MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        }
        assertTrue(row.binding.pagerIndicator.autoScroll)
    }

    /** The home page's list of sections, with its adapter. */
    private fun sectionsList(): Pair<RecyclerView, HomePageSectionAdapter> {
        val list = app.lists().first { it.adapter is HomePageSectionAdapter }
        return list to list.adapter as HomePageSectionAdapter
    }

    /** Starts the app and gives the home page's list of sections, its adapter and its photo slider's position. */
    private fun startOnPhotoSlider(): Triple<RecyclerView, HomePageSectionAdapter, Int> {
        app = AppRun()
        app.idle(5)
        val (list, adapter) = sectionsList()
        return Triple(list, adapter, adapter.sections.indexOfFirst { it.path == HomePageModel.ComponentType.PhotosSlider })
    }

    /** Lays the window out again (the host doesn't run a layout pass after every change), so list rows exist. */
    private fun relayout() {
        app.activity.window.decorView.requestLayout()
        app.idle(1)
    }
}
