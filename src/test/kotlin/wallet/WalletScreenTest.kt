package wallet

import app.settings.handlers.SettingsSelectionHandler
import cart.CartSteps
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.wallet.WalletFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.AppRun

/** The signed-in customer's More tab shows the wallet balance, and its wallet row opens the wallet screen with the served balance. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class WalletScreenTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun theWalletShowsTheServedBalance() {
        app = AppRun()
        app.awaitText("Cart")
        app.click("Cart", 3)
        CartSteps.signIn(app)
        app.click("More", 5)
        // the More tab's wallet balance is the customer's 50 SAR
        app.await("the More tab's wallet balance", 30) { "Wallet balance" in app.texts() && app.texts().any { it.contains("50") && it.contains("ر.س") } }
        // formatted as a price: a whole balance without ".0"
        assertTrue(app.texts().toString(), app.texts().none { it.contains("50.0") })
        // the More tab's wallet row, as its click hands its key on
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("wallet")
        app.idle(6)
        app.screen<WalletFragment>()
        // the customer's 50 SAR
        assertTrue(app.texts().any { it.contains("50") && it.contains("ر.س") })
    }
}
