/*
 * Reads the current cart id once and requests its status, sending success to the CartStatus branch
 * of HostMenuResponseHandler and failure to HostMenuErrorHandler.
 */
package app.menu

import com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class HostMenuLoader(private val viewModel: HostMenuViewModel) : suspend (CoroutineScope) -> Unit {
   override suspend fun invoke(p1: CoroutineScope) {
      // first() suspends until the cart flow emits, then stops collecting.
      val cartId = viewModel.cartDataStore.cartFlowWrapper().first()
      viewModel.request(viewModel.cartRepository.getCartStatus(cartId = cartId, true), onSuccess = HostMenuResponseHandler(viewModel, 2), onError = HostMenuErrorHandler(viewModel))
   }
}
