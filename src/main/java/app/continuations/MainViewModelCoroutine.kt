/*
 * Runs one of three suspending MainViewModel tasks picked by kind: clearing the cart, starting the
 * free-trial status check after a delay, or recording that OneSignal was sent.
 */
package app.continuations

import app.userstore.DataStoreManager
import com.elmerio.features.mainActivity.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun MainViewModel.mainViewModelCoroutine(kind: Int) {
    when (kind) {
        0 -> cartDataStore.clearCart()
        1 -> {
            // The check starts only after a 10000 ms (10 second) wait, and waiting ends early if
            // the coroutine is cancelled.
            delay(10000L)
            launch { getFreeTrailStatus() }
        }
        else -> userDataStore.dataStore.writeValue(DataStoreManager.oneSignalSentKey, true)
    }
}
