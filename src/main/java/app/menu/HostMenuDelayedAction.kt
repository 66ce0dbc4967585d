package app.menu

import app.coroutines.LoadingState
import com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Coroutine bodies launched by the host menu, chosen by [kind]. */
internal class HostMenuDelayedAction(
    private val viewModel: HostMenuViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launched form: the continuation slot is not kept. */
    constructor(viewModel: HostMenuViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(p1: CoroutineScope) {
        when (kind) {
            0 -> {
                // Clearing the cart completes before LoadingState is sent.
                viewModel.cartDataStore.clearCart()
                viewModel.launchCommand(LoadingState)
            }

            1 -> viewModel.cartDataStore.clearCart()
            else -> {
                // Other kinds wait 5 seconds before reloading, and cancelling the scope stops the
                // reload.
                delay(timeMillis = 5000L)
                viewModel.loadStoreStatus()
            }
        }
    }
}
