package com.elmerio.features.store.cart

import androidx.lifecycle.lifecycleScope
import app.callbacks.CheckoutGuardTask
import app.callbacks.SuspendBlock
import com.elmerio.views.CartTotalView
import kotlinx.coroutines.launch

/**
 * The cart total's buttons: kind 0 checks the order options and goes on to checkout, kind 1
 * asks for a special price (SuspendBlock 1).
 */
class NodeLogLambda(
    private val fragment: CartFragment,
    private val totalView: CartTotalView,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            fragment.lifecycleScope.launch { CheckoutGuardTask(fragment, totalView)() }
        } else {
            fragment.lifecycleScope.launch { SuspendBlock(totalView, fragment, 1)(this) }
        }
    }
}
