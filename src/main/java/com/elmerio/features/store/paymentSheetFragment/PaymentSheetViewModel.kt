package com.elmerio.features.store.paymentSheetFragment

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.flow4.OrdersRepository

/**
 * Declares no members of its own. It only injects ordersRepository.
 */
@HiltViewModel
class PaymentSheetViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository
) : BaseViewModel()
