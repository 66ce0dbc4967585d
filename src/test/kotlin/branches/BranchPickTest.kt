package branches

import com.elmerio.features.ralbeZaFragment.branches.BranchesSheetFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import java.net.URL

/**
 * In a store that sells by branch, the start asks for a branch in a sheet that can't be put
 * away before one is picked; it lists the open branches, and the one confirmed is kept, the store told and
 * the home reloaded for it; the home's location title names it and its tap opens the sheet again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class BranchPickTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theBuyerPicksABranchAtTheStart() {
        app = AppRun(switches = mapOf("branches" to "true"))
        app.await("the branches sheet") { app.shown().any { it is BranchesSheetFragment } }
        val sheet = app.screen<BranchesSheetFragment>()
        val listed = app.texts(app.sheet())
        assertTrue(listed.toString(), listed.containsAll(listOf("Riyadh branch", "Dammam branch")))
        assertFalse("Jeddah branch" in listed) // closed
        // the sheet's heading, list and Confirm stand one under the other
        app.sheet().requestLayout()
        app.idle(1)
        val y = { text: String -> app.showing(text, app.sheet()).let { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] to it.height } }
        assertTrue(y("Select branch").first < y("Riyadh branch").first && y("Dammam branch").let { it.first + it.second } <= y("Confirm").first)
        @Suppress("DEPRECATION") sheet.dialog!!.onBackPressed()
        app.idle(1)
        assertTrue(sheet.isVisible)

        app.click("Dammam branch", 2, app.sheet())
        app.click("Confirm", 5, app.sheet())
        app.await("the sheet to close", 60) { !sheet.isAdded }
        val home = app.screen<HomePageFragment>()
        assertEquals(3L, runBlocking { home.scopesDataStore.scopesFlow().first() }?.id)
        val scopes = JsonParser.parseString(URL(app.store.baseUrl() + "scopes").readText()).asJsonObject
            .getAsJsonObject("data").getAsJsonArray("scopes")
        assertEquals(3L, scopes.single { it.asJsonObject.get("selected").asBoolean }.asJsonObject.get("id").asLong)
        // The home reloads for the branch: its sections are asked for again under it, and its title names it.
        app.await("the home's sections for the branch") { app.store.lastScope("component/list") == "3" }
        app.await("the branch title") { home.binding?.toolbar?.getLocationTitle()?.endsWith("Dammam branch") == true }
        // The title shows, and its tap opens the branches sheet again.
        val title = home.binding!!.toolbar!!.binding.tvLocation
        app.await("the title to show") { title.isShown }
        app.click(title, 2)
        app.await("the branches sheet again") { app.shown().any { it is BranchesSheetFragment } }
        // in the language the app started in (English), not the first one the branch lists
        app.await("the sheet's Confirm", 30) { app.texts(app.sheet()).contains("Confirm") }
    }
}
