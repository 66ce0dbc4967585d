package menu

import android.graphics.Bitmap
import android.graphics.Canvas
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.features.menuTheme.menu.MenuFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * Cart bar: in the menu theme a product added from its page's options sheet goes to the restaurant's
 * current cart, and back on the menu (by the menu host's back button) the cart bar comes up with the
 * cart's total and item count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class MenuCartTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun anAddShowsOnTheMenusCartBar() {
        app = AppRun(switches = mapOf("theme" to "menu"))
        app.await("the menu") { app.shown().any { it is MenuFragment } }
        app.click("Sukkari Dates Box", 5)
        app.click("Add to cart")
        app.click("500 g", root = app.sheet())
        app.click(app.texts(app.sheet()).first { it.endsWith("Add to cart") }, root = app.sheet())
        val back = app.screen<HostMenuFragment>().mBinding!!.btnBack
        app.await("the menu host's back") { back.isShown }
        app.click(back) // it closes the product's page
        app.await("the menu again") { app.shown().none { it is ProductDetailsFragment } && app.shown().any { it is MenuFragment } }
        val bar = app.screen<MenuFragment>().binding!!.cartBar
        app.await("the cart bar, shown with its count and total") {
            drawn() && bar.root.isShown && bar.productsCount.text.trim() == "1 product" && bar.totalPrice.text.isNotEmpty()
        }
    }

    /** Draws the window as a device's frames do (Robolectric draws none), so the menu's motion layout moves the bar. */
    private fun drawn(): Boolean = app.activity.window.decorView.let {
        it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)))
        true
    }
}
