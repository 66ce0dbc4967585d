package product

import android.view.View
import app.product.adapters.ProductDetailsItemType
import app.productcell.ProductCellView2
import app.ui.binding.ProductDetailsOffersSheetBinding
import app.ui.binding.SectionCardBinding
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.ProductDetailsOffersSheetFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import kotlinx.coroutines.runBlocking
import java.net.URL

/**
 * A product's page lists the store's offers on it (the product's offers request) in its offers section, and
 * an offer's tag opens the offers sheet on the product, with the offer's products; a product cell's add there puts
 * its product in the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ProductOffersTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun anOfferOpensTheOffersSheet() {
        val sheet = openOffersSheet()
        assertTrue(app.texts(app.sheet()).contains("Sukkari Dates Box"))
        val binding = sheet.binding as ProductDetailsOffersSheetBinding
        assertTrue(binding.rvOffers.top >= binding.productNameText.bottom) // the offers list no longer lies over the product's card
        val offers = sheet.requireArguments().getParcelable<com.elmerio.models.BaseProduct>("product")!!.promotionOffers!!
        assertEquals(listOf(101L, 102L, 103L), offers.single { it.name == "Dates week: 15% off" }.products!!.map { it.id })
    }

    /** The sheet's untagged offer shows its products as cells; a cell's add goes to the store's cart and the cart badge. */
    @Test
    fun theSheetsProductCellAddsItsProductToTheCart() {
        openOffersSheet()
        val cell = app.showing("Eid Gift Hamper", app.sheet()).let { generateSequence(it) { v -> v.parent as? View }.filterIsInstance<ProductCellView2>().first() }
        app.click(listOfNotNull(cell.option, cell.view).first { it.isShown }, 5)
        val tabs = app.screen<RalbeZaFragment>().binding!!.bottomNavigation
        app.await("the cart badge") { tabs.getBadge(R.id.select_cart_tab_item)?.let { it.isVisible && it.number == 1 } == true }
        val cart = JsonParser.parseString(URL(app.store.baseUrl() + "cart/latest?type=current_cart").readText()).asJsonObject.getAsJsonObject("data")
        assertEquals(108L, cart.getAsJsonArray("itemList").single().asJsonObject.get("productId").asLong)
    }

    /** A cell's heart in the sheet likes its product: the customer's liked products hold it. */
    @Test
    fun theSheetsProductCellsHeartLikesItsProduct() {
        val sheet = openOffersSheet()
        val cell = app.showing("Eid Gift Hamper", app.sheet()).let { generateSequence(it) { v -> v.parent as? View }.filterIsInstance<ProductCellView2>().first() }
        app.click(cell.btnLike!!, 5)
        app.await("the liked product", 20) { runBlocking { sheet.viewModel.likedProductsDataStore.isFavorite(108L) } }
    }

    /** From the start: the product's page, its offers section, and the offer's tag that opens the sheet. */
    private fun openOffersSheet(): ProductDetailsOffersSheetFragment {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        val page = app.screen<ProductDetailsFragment>()
        app.await("the product's offers") { page.argProductsDetails.promotionOffers?.map { it.name } == listOf("Buy 2 coffee, get 10% off", "Dates week: 15% off") }
        val list = (page.binding as SectionCardBinding).recyclerView
        list.scrollToPosition(page.adapter.sections.indexOf(ProductDetailsItemType.PromotionOffers))
        app.await("the offers section") { "Dates" in app.texts(list) }
        app.click("Dates", 3, list)
        return app.screen<ProductDetailsOffersSheetFragment>()
    }
}
