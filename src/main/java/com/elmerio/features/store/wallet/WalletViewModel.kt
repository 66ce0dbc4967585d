package com.elmerio.features.store.wallet

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import giftcards.ActivateGiftCardUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import usecases.WalletDataUseCase
import wallet.GiftCardActivatedEvent
import wallet.WalletLoadedEvent

class WalletViewModel(
    private val walletDataUseCase: WalletDataUseCase,
    private val activateGiftCardUseCase: ActivateGiftCardUseCase,
) : BaseViewModel(), CoroutineScope {
    var pagination = BaseModel.Pagination()
    var hasLoaded = false

    /**
     * This fetches whatever page pagination holds, so callers set currentPage before calling.
     * Nothing is returned.
     */
    fun getWalletData() {
        launch {
            walletDataUseCase(pagination.currentPage)?.let { launchDelegate(WalletLoadedEvent(it)) }
        }
    }

    /**
     * Code and PIN are passed through unchecked. WalletGiftCardBottomSheet only calls this when
     * both are non-empty.
     */
    fun activateGiftCard(
        code: String,
        pin: String,
    ) {
        launch {
            // A refused card (or a pin that is no number) goes to the shared failure handler, as the other requests' errors do.
            runCatching { activateGiftCardUseCase(code, pin) }
                .onSuccess { launchDelegate(GiftCardActivatedEvent(it)) }
                .onFailure { handleErrorException(it) }
        }
    }

    // Requests of this view model run on the IO dispatcher.
    private val scope = CoroutineScope(Dispatchers.IO)

    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
