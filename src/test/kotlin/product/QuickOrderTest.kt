package product

import android.view.View
import app.product.adapters.ProductDetailsAdapter
import cart.CartSteps
import com.elmerio.R
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** On a product's page a guest orders it at once through the quick order: name and mobile, and the store takes the order; its last unit sold, the product is out of stock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class QuickOrderTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aGuestOrdersAProductAtOnce() {
        app = AppRun("https://dar-al-tamr.example/sukkari-dates-box/p101")
        val page = app.screen<ProductDetailsFragment>()
        val sections = app.lists(page.requireView()).single { it.adapter is ProductDetailsAdapter }
        sections.scrollToPosition(2) // the quick order follows the description
        app.await("the quick order section") { app.texts(sections).containsAll(listOf("Quick order", "Order now")) }
        // Other buyers' quick orders (5 units at most each) took all but the last of its 40 units.
        (1..39).chunked(5).forEach { units ->
            CartSteps.post(app, "products/quick-order", """{"full_name":"Other buyer","full_phone":"+966500000001","product_ids":${units.map { 101 }}}""", null)
        }
        app.click("Order now", 3, sections)
        val sheet = app.sheet()
        assertTrue(app.shown().any { it is QuickOrderSheetFragment })
        val orderNow = generateSequence(app.showing("Order now", sheet)) { it.parent as? View }.first { it.javaClass.simpleName == "ElmerioButtonView" }
        assertTrue(orderNow.height > 0) // the form's button is laid out (no longer pushed under the screen by its divider)
        val fields = app.edits(sheet) // name, e-mail, mobile
        fields[0].setText("Huda Guest")
        fields[2].setText("2015550123") // a number of the country the picker detects here
        app.click("Order now", 1, sheet)
        app.await("the quick order sheet to close") { app.shown().none { it is QuickOrderSheetFragment } }
        // The order took the last unit: back on the store's tabs, the product's card in its category shows it out of stock, with its notify button.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.click("Categories", 5)
        app.click("Dates", 5)
        val card = generateSequence(app.showing("Sukkari Dates Box").parent as View) { it.parent as? View }.first { it.findViewById<View>(R.id.btnNotify) != null }
        assertTrue(app.texts(card).toString(), card.findViewById<View>(R.id.btnNotify)!!.isShown && app.texts(card).contains("Out of stock"))
    }

    /** The store asks no e-mail for a quick order (its quick checkout's emailRequired is false), so the form's e-mail hint calls it optional. */
    @Test
    fun theQuickOrderEmailIsMarkedOptional() {
        app = AppRun("https://dar-al-tamr.example/sukkari-dates-box/p101")
        val sections = app.lists(app.screen<ProductDetailsFragment>().requireView()).single { it.adapter is ProductDetailsAdapter }
        sections.scrollToPosition(2)
        app.await("the quick order section") { app.texts(sections).contains("Order now") }
        app.click("Order now", 3, sections)
        val hint = app.edits(app.sheet())[1].hint.toString() // name, e-mail, mobile
        assertTrue(hint, hint.endsWith("Optional"))
    }
}
