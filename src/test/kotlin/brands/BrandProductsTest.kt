package brands

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** A product's brand opens the brands list; a brand there lists its products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class BrandProductsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aBrandListsItsProducts() {
        app = AppRun()
        app.idle(5)
        app.click("Saudi Coffee Blend", 8)
        val details = app.lists(app.screen<ProductDetailsFragment>().requireView()).maxBy { it.adapter?.itemCount ?: 0 }
        for (position in 0 until details.adapter!!.itemCount) {
            details.scrollToPosition(position)
            relayout()
            if ("Qahwa House" in app.texts(details)) break
        }
        app.click("Qahwa House", 8, details)
        relayout()
        // The brands show as logos, in the store's order: the second is Qahwa House
        val brands = app.lists(app.screen<BrandsFragment>().requireView()).first { it.adapter?.itemCount == 3 }
        assertTrue(brands.findViewHolderForAdapterPosition(1)!!.itemView.getGlobalVisibleRect(Rect())) // its logo, on the screen
        clickable(brands.findViewHolderForAdapterPosition(1)!!.itemView).performClick()
        app.idle(8)
        relayout()
        val products = app.texts(app.screen<BrandDetailsFragment>().requireView())
        assertTrue(products.toString(), products.containsAll(listOf("Saudi Coffee Blend", "Dallah Coffee Pot")))
        assertTrue(products.toString(), "Ajwa Dates" !in products)
        assertTrue(app.showing("Dallah Coffee Pot", app.screen<BrandDetailsFragment>().requireView()).getGlobalVisibleRect(Rect())) // its name, in its card
    }

    private fun clickable(view: View): View = if (view.hasOnClickListeners() || view !is ViewGroup) view else
        (0 until view.childCount).map { clickable(view.getChildAt(it)) }.firstOrNull { it.hasOnClickListeners() } ?: view

    private fun relayout() {
        app.activity.window.decorView.requestLayout()
        app.idle(1)
    }
}
