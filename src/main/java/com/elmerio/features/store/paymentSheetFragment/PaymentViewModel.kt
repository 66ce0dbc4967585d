package com.elmerio.features.store.paymentSheetFragment

import app.flow4.OrdersRepository
import com.elmerio.bases.BaseViewModel
import javax.inject.Inject

/**
 * Declares no members of its own, like PaymentSheetViewModel. It only injects ordersRepository.
 */
class PaymentViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository
) : BaseViewModel()
