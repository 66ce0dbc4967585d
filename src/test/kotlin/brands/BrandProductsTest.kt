package brands

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.brand.BrandDetailsLinearScrollListener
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
        openBrand()
        val products = app.texts(app.screen<BrandDetailsFragment>().requireView())
        assertTrue(products.toString(), products.containsAll(listOf("Saudi Coffee Blend", "Dallah Coffee Pot")))
        assertTrue(products.toString(), "Ajwa Dates" !in products)
        assertTrue(app.showing("Dallah Coffee Pot", app.screen<BrandDetailsFragment>().requireView()).getGlobalVisibleRect(Rect())) // its name, in its card
    }

    /** A later page with no products (the stand-in's page past the brand's last) keeps the products loaded before in view. */
    @Test
    fun anEmptyLaterPageKeepsTheLoadedProducts() {
        openBrand()
        val brand = app.screen<BrandDetailsFragment>()
        BrandDetailsLinearScrollListener(LinearLayoutManager(app.activity), brand).loadMore() // as the list's paging asks for page 2
        app.idle(8)
        relayout()
        val products = app.texts(brand.requireView())
        assertTrue(products.toString(), products.containsAll(listOf("Saudi Coffee Blend", "Dallah Coffee Pot")))
    }

    /** From the start: a product's brand, then that brand in the brands list (Qahwa House). */
    private fun openBrand() {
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
    }

    private fun clickable(view: View): View = if (view.hasOnClickListeners() || view !is ViewGroup) view else
        (0 until view.childCount).map { clickable(view.getChildAt(it)) }.firstOrNull { it.hasOnClickListeners() } ?: view

    private fun relayout() {
        app.activity.window.decorView.requestLayout()
        app.idle(1)
    }
}
