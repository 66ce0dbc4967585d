/*
 * Computes a value on demand, with mode choosing how. Modes 0, 6 and 8 return the target cast to a
 * fragment type. Modes 1 and 7, and any mode not listed, invoke a nested LazyFragmentSupplier and
 * cast its result to ViewModelStoreOwner. Mode 2 starts a coroutine and returns Unit, and mode 4
 * runs a callback and returns true. A target of the wrong type throws ClassCastException.
 */
package app.productdetails2

import androidx.lifecycle.ViewModelStoreOwner
import K1.c_2
import androidx.compose.ui.Modifier.Node as r_2
import kotlinx.coroutines.launch
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import j0.C_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import app.compose.items.MultiStepSuspendLambda as y_2
import nd.b_2
import o1.E0_2
import drawer.DrawerController as W_2

class LazyFragmentSupplier(val target: Any, val mode: Int) : Lambda<Any?>(0), Function0<Any?> {

    // The second argument is not used; this form always runs the callback branch.
    constructor(callback: b_2, source: E0_2) : this(callback, 4)

    override fun invoke(): Any? = when (mode) {
        0 -> target as QuickOrderSheetFragment
        1 -> (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
        2 -> {
            val node: r_2 = target as W_2
            // launch only starts the coroutine and does not wait for it, so this branch returns
            // Unit at once.
            node.coroutineScope.launch(block = y_2(node, null, 9) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        3 -> (target as C_2).d.b.g()
        4 -> {
            (target as b_2).invoke()
            true
        }
        5 -> (target as c_2).n0(125)
        6 -> target as VerificationFragment
        7 -> (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
        8 -> target as CustomFieldsSheetFragment
        else -> (target as LazyFragmentSupplier).invoke() as ViewModelStoreOwner
    }
}
