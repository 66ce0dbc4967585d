/*
 * Runs the location map flow on the product page itself with the newDesign switch on. The page's
 * section list is scrolled until its location row is bound, and confirmPlaceOnTheMap taps that
 * row's map and confirms its default Riyadh place. The test then waits for the map fragment to
 * leave and for the address text to show on the page, and it checks that the options view spans
 * the list's full width.
 */
package product

import android.Manifest
import app.productoptions.LocationMapViewHolder
import app.ui.binding.SectionCardBinding
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productOptions.views.OptionsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import support.AppRun

/** The product page's own location option row opens the map; the place confirmed there shows on the row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class PageLocationOptionTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun thePagesMapRowTakesThePlace() {
        app = AppRun(switches = mapOf("newDesign" to "true"))
        // Both location permissions are held before the map flow below starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        app.click("Categories", 5)
        app.click("Coffee", 5)
        app.click("Cardamom Coffee Beans", 5)
        val page = (app.screen<ProductDetailsFragment>().binding as SectionCardBinding).recyclerView
        page.scrollToPosition(1)
        app.idle(2)
        // Collects the view holder of each child of every list in the page and keeps the
        // LocationMapViewHolder; single() fails if none is bound or more than one is.
        val row = app.lists(page).flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .filterIsInstance<LocationMapViewHolder>().single()
        app.confirmPlaceOnTheMap(row)
        app.await("the map to close") { app.shown().none { it is MapFragment } }
        // The expected text is the default place's locality and country name, joined with a
        // trailing separator.
        app.await("the place on the page's option row") { "Riyadh, Saudi Arabia, " in app.texts(page) }
        assertEquals(page.width, app.views(page).filterIsInstance<OptionsView>().single().width) // the options take the page's width
    }
}
