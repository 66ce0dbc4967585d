/*
 * With the newDesign switch on, opens the dates box's page and scrolls its section list to the
 * second section. It waits there for the instalment row, and a tap on that row must open the
 * instalments sheet set to the tabby plan for product 101.
 */
package product

import app.ui.binding.SectionCardBinding
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** The product page shows the store's instalment plan for the product's price; its row opens the instalments sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class InstallmentsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun anInstalmentRowOpensItsSheet() {
        app = AppRun(switches = mapOf("newDesign" to "true"))
        app.idle(5)
        app.click("Sukkari Dates Box", 5)
        val list = (app.screen<ProductDetailsFragment>().binding as SectionCardBinding).recyclerView
        // A RecyclerView binds only the sections in view, so the list is scrolled for the row to
        // exist.
        list.scrollToPosition(1)
        // 79 SAR in four payments.
        app.await("the instalment row") { app.texts(list).any { it.startsWith("Split into 4 payments of 19.75") } }
        // The click matches only the row's leading words, so whatever follows the amount does not
        // affect which text is tapped.
        app.click(app.texts(list).first { it.startsWith("Split into 4 payments") }, 3, list)
        val sheet = app.screen<InstallmentsBottomSheetFragment>()
        assertEquals("tabby", sheet.installmentName)
        assertEquals(101L, sheet.productId)
    }
}
