/*
 * Handles a failed host menu request. NotFound and ForbiddenError first send a LoadingState
 * command, and every error is then shown as an error message event.
 */
package app.menu

import app.callbacks3.ShowErrorMessageEvent
import app.coroutines.LoadingState
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel

internal class HostMenuErrorHandler(
    private val viewModel: HostMenuViewModel,
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(p1: ApplicationError) {
        // Other error types skip the LoadingState command but still reach the message below.
        if (p1.errorType == ErrorType.Network.ClientSide.NotFound || p1.errorType == ErrorType.Network.ClientSide.ForbiddenError) viewModel.launchCommand(
            LoadingState
        )
        viewModel.launchAction(ShowErrorMessageEvent(error = p1))
    }
}
