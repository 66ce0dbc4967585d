package product

import app.product.adapters.ProductDetailsItemType
import app.ui.binding.SectionCardBinding
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.ProductDetailsOffersSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * J11: a product's page lists the store's offers on it (the product's offers request) in its offers section, and
 * an offer's tag opens the offers sheet on the product, with the offer's products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class ProductOffersTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun anOfferOpensTheOffersSheet() {
        app = AppRun()
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        val page = app.screen<ProductDetailsFragment>()
        app.await("the product's offers") { page.argProductsDetails.promotionOffers?.map { it.name } == listOf("Dates week: 15% off") }
        val list = (page.binding as SectionCardBinding).recyclerView
        list.scrollToPosition(page.adapter.sections.indexOf(ProductDetailsItemType.PromotionOffers))
        app.await("the offers section") { "Dates" in app.texts(list) }
        app.click("Dates", 3, list)
        val sheet = app.screen<ProductDetailsOffersSheetFragment>()
        assertTrue(app.texts(app.sheet()).contains("Sukkari Dates Box"))
        val offer = sheet.requireArguments().getParcelable<com.elmerio.models.BaseProduct>("product")!!.promotionOffers!!.single()
        assertEquals(listOf(101L, 102L, 103L), offer.products!!.map { it.id })
    }
}
