package wallet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.settings.handlers.SettingsSelectionHandler
import cart.CartSteps
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.wallet.WalletFragment
import com.elmerio.features.store.wallet.subControllers.GiftCardRedeemSuccessSheetFragment
import com.elmerio.features.store.walletDetails.WalletDetailsFragment
import com.elmerio.features.store.wallet.subControllers.WalletGiftCardBottomSheet
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import support.AppRun

/** A gift card refused for a wrong pin is told, then redeemed with the right one on the wallet screen shows its success sheet, raises the balance, and its transaction is listed; a tap on it opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
class GiftCardRedeemTest {
    private lateinit var app: AppRun

    @After fun stop() = app.stop()

    @Test
    fun aRedeemedGiftCardIsATransaction() {
        app = AppRun()
        app.awaitText("Cart")
        app.click("Cart", 3)
        CartSteps.signIn(app)
        app.click("More", 5)
        SettingsSelectionHandler(app.screen<SettingsFragment>(), 2).invoke("wallet")
        app.idle(6)

        app.click("Activate", 3)
        val (code, pin) = app.edits(app.sheet())
        assertTrue(app.screen<WalletGiftCardBottomSheet>().binding!!.A.height > 0) // the sheet's "PIN" label shows
        assertTrue(app.texts(app.screen<WalletGiftCardBottomSheet>().binding!!.t).contains("Activate")) // its button shows its word
        code.setText("GIFT-100")
        // a wrong pin first: the store's refusal is told, and the Activate button takes the corrected pin
        pin.setText("9999")
        val activate = app.screen<WalletGiftCardBottomSheet>().binding!!.t
        activate.performClick()
        app.await("the refusal told and Activate enabled again", 30) {
            activate.isClickable && ShadowDialog.getShownDialogs().any { app.texts(it.window!!.decorView).contains("The gift card code or pin is wrong") }
        }
        pin.setText("1234")
        activate.performClick()
        app.await("the redeemed card's sheet to close") { app.shown().none { it is WalletGiftCardBottomSheet } }
        // at once: the success sheet names the card's 100, the balance reads 150, the card's transaction is in the list
        app.await("the success sheet") { app.shown().any { it is GiftCardRedeemSuccessSheetFragment } }
        val success = app.screen<GiftCardRedeemSuccessSheetFragment>().dialog!!.window!!.decorView
        assertTrue(app.texts(success).toString(), app.texts(success).any { it.contains("100") && it.endsWith("added to your wallet") })
        val wallet = app.screen<WalletFragment>().binding!!
        assertTrue(wallet.z.text.toString(), wallet.z.text.contains("150"))
        assertTrue(wallet.w.adapter!!.itemCount == 1)

        // the customer pulls the wallet to refresh it
        val layout = app.screen<WalletFragment>().binding!!.x
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        app.idle(6)
        // 50 SAR and the card's 100
        assertTrue(app.texts().any { it.contains("150") && it.contains("ر.س") })
        assertTrue(app.screen<WalletFragment>().binding!!.w.childCount == 1)

        // a tap on the transaction opens its details
        app.click(app.screen<WalletFragment>().binding!!.w.getChildAt(0), 5)
        app.screen<WalletDetailsFragment>()
        assertTrue(app.texts().any { it.startsWith("+100.00") })
    }
}
