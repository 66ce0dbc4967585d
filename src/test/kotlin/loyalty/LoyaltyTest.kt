package loyalty

import app.settings.handlers.SettingsSelectionHandler
import app.ui.binding.LoyaltyProgramBinding
import cart.CartSteps
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun
import support.signInFromMore

/**
 * The signed-in customer's loyalty screen, opened from the More tab, shows the balance the store keeps and the
 * ways to earn points; a tap on one tells how to earn it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class LoyaltyTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theProgramShowsThePointsBalance() {
        app = AppRun()
        app.awaitText("More")
        app.signInFromMore(CartSteps.EMAIL)

        app.click("More", 5)
        // the More tab's loyalty row, as its click hands its key on
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("loyalty")
        app.await("the points balance") {
            app.shown().any { it is LoyaltyProgramFragment && (it.binding as LoyaltyProgramBinding).tvPoints.text.toString() == "450" }
        }
        val binding = app.screen<LoyaltyProgramFragment>().binding as LoyaltyProgramBinding

        // the store's ways to earn points, as rows; the first one's how-to-earn sheet names it
        app.await("the earn rows") { binding.productsList.childCount >= 2 }
        assertEquals(2, binding.productsList.childCount)
        assertTrue(app.showing("1 point for every 1 SAR", binding.productsList).width > 0) // the first row names its way to earn
        binding.productsList.getChildAt(0).performClick()
        app.await("the how-to-earn sheet") {
            app.shown().any { it is HowToEarnPointsSheetFragment && it.binding!!.tvPointName.text.toString() == "1 point for every 1 SAR" }
        }
        assertTrue(app.screen<HowToEarnPointsSheetFragment>().binding!!.tvPointsTitle.height > 0) // its points show under its title
    }
}
