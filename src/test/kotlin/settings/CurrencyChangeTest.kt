/*
 * Two Robolectric tests on the currency sheet: one walks through More, Currency, US Dollar and
 * Save, then checks the settings row, the home page's prices and the More tab again; the other
 * shows the sheet directly with a currency list in its arguments.
 */
package settings

import androidx.core.os.bundleOf
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragment
import com.elmerio.models.Currency
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/**
 * From the start, More's Currency row opens the currency sheet; US Dollar saved, the row shows its symbol,
 * the home page's prices follow (its currency watcher reloads the store) and the language stays English.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class CurrencyChangeTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun usDollarFromMoreShowsInTheRowAndTheHomePrices() {
        app = AppRun()
        app.idle(5)
        app.click("More", 5)
        app.click("Currency", 5)
        // The search root is the window of the last shown dialog fragment, so only the sheet's
        // views are matched, not the page behind it.
        app.click("US Dollar", 2, app.sheet())
        app.click("Save", 10, app.sheet())
        val texts = app.texts(app.screen<SettingsFragment>().requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("$", "Currency")))
        app.click("Home", 5)
        // await's default limit is 120 seconds of real time; both checks must hold on the same
        // pass, so any riyal price still showing keeps it waiting.
        app.await("the home page's prices in dollars") { app.texts().any { it.contains("$") } && app.texts().none { it.contains("ر.س") } }
        app.click("More", 5)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("English", "$", "Currency")))
    }

    @Test
    fun theSettingsCurrencySheetListsTheCurrenciesItIsGiven() {
        app = AppRun()
        SettingsCurrencySheetFragment().apply {
            // The sheet gets its list under the currency_list key and is shown on the running
            // activity's fragment manager, without going through More.
            arguments = bundleOf("currency_list" to arrayListOf(Currency("Saudi Riyal", "SAR", "ر.س", "1"), Currency("US Dollar", "USD", "$", "1")))
        }.show(app.activity.supportFragmentManager, "SettingsCurrencySheetFragment")
        app.await("the sheet", 5) { app.shown().any { it is SettingsCurrencySheetFragment } }
        app.await("the sheet's currencies", 15) { app.texts(app.sheet()).containsAll(listOf("Saudi Riyal", "US Dollar")) }
    }
}
