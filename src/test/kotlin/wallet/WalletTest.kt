package wallet

import android.app.Application
import com.elmerio.features.store.wallet.WalletViewModel
import giftcards.ActivateGiftCardUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.StoreSession
import support.awaitEvent
import usecases.WalletDataUseCase

/** J28: a redeemed gift card raises the wallet balance that the wallet screen's view model loads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletTest {
    private val session = StoreSession()

    @After fun stop() = session.stop()

    @Test
    fun aGiftCardRaisesTheBalance() {
        session.signIn()
        val viewModel = WalletViewModel(WalletDataUseCase(session.authApi), ActivateGiftCardUseCase(session.authApi))
        val events = mutableListOf<Any>()
        viewModel.event.observeForever { events += it }

        viewModel.activateGiftCard("GIFT-100", "1234")
        awaitEvent(events) { it is GiftCardActivatedEvent }
        viewModel.getWalletData()
        val loaded = awaitEvent(events) { it is WalletLoadedEvent } as WalletLoadedEvent

        assertEquals(150.0, loaded.wallet.balance!!.amount!!, 0.001)
        assertTrue(loaded.wallet.transactions!!.data.isNotEmpty())
    }
}
