package engage

import app.sync.InstanceRegistry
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

/** Once the engagement SDK has started, it syncs the user's cards from its server; a category's cards list them. */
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
    }
}
