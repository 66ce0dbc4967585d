/*
 * Hands one event to a BaseViewModel as state, action or command depending on type: 0 posts state,
 * 1 launches an action, and any other value launches a command.
 */
package app.callbacks3

import com.elmerio.bases.BaseViewModel
import kotlinx.coroutines.sync.Mutex

internal class ViewModelEventDispatcher(private val viewModel: BaseViewModel, private val event: BaseEvent, private val type: Int) {
    private companion object {
        /**
         * One mutex in the companion is shared by every dispatcher, so dispatches never overlap,
         * even across instances.
         */
        val mutex = Mutex()
    }

    suspend fun dispatch() {
        mutex.lock()
        try {
            when (type) {
                0 -> viewModel.postState(event)
                1 -> viewModel.launchAction(event)
                else -> viewModel.launchCommand(event)
            }
        } finally {
            // Unlocking in finally releases the lock even if posting throws.
            mutex.unlock()
        }
    }
}
