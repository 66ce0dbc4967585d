package app.geo

import com.elmerio.features.store.wallet.WalletViewModel
import com.elmerio.models.BaseModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The wallet's pull-to-refresh body, run in the view model's scope: the wallet is fetched again
 * from its first page.
 */
class NodeLogLambda(
    val viewModel: WalletViewModel,
    val completion: Continuation<Any?>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.pagination = BaseModel.Pagination()
        viewModel.getWalletData()
        return Unit
    }
}
