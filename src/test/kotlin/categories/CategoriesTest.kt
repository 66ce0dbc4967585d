package categories

import com.elmerio.features.store.categories.CategoriesFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** J07: the Categories tab lists the store's categories. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CategoriesTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theCategoriesTabListsTheCategories() {
        app = AppRun()
        app.click("Categories", 5)
        app.activity.window.decorView.requestLayout()
        app.idle(1)
        val categories = app.screen<CategoriesFragment>()
        val texts = app.texts(categories.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Dates", "Coffee")))
    }
}
