package engage

import androidx.core.os.bundleOf
import app.sync.InstanceRegistry
import com.moengage.cards.ui.CategoryFragment
import com.moengage.cards.ui.CategoryResult
import com.moengage.cards.ui.CategoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.CardsRepository
import support.AppRun
import support.EngageSteps

/** Once the engagement SDK has started, it syncs the user's cards from its server; a category's cards list them, and its screen shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp") // a phone's screen: the home's sections show below its toolbar and category bar
class CardsTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theAppOpenSyncsTheCardsThatTheirCategoryLists() {
        app = AppRun(switches = mapOf("engage" to "true"))
        EngageSteps.awaitSdk(app)
        val offers = CategoryViewModel(CardsRepository(app.activity, InstanceRegistry.getInstanceById("SHOP_APP_ID")!!))
        app.await("the synced cards of Offers") {
            offers.fetchCategory("Offers")
            app.idle(1)
            offers.categories.value?.getResult()?.result == CategoryResult.UPDATED
        }
        assertEquals(listOf("dates-card"), offers.categories.value!!.getResult()!!.listOfSections.map { it.cardId })
        // The category's screen lays its cards out in its list
        val screen = CategoryFragment().apply { arguments = bundleOf("moe_app_id" to "SHOP_APP_ID", "category_name" to "Offers") }
        app.activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        app.await("the Offers card in its list") { app.activity.window.decorView.requestLayout(); screen.recyclerView!!.childCount == 1 }
    }
}
