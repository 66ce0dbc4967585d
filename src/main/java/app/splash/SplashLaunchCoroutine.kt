package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.FlowCollector
import com.elmerio.features.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// index selects which splash step this coroutine runs
class SplashLaunchCoroutine(
    val fragment: SplashFragment,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                fragment.userDataStore.resetStore()
            }
            1 -> {
                // Waits 2 s so the permission prompt does not appear at once.
                delay(2000)
                fragment.permissionLauncher.launch(fragment.cameraPermissions)
            }
            2 -> {
                // Hides the loading state 3 s after start, whether or not loading has finished.
                delay(3000)
                fragment.viewModel.loadingState.value = false
            }
            3 -> {
                // Collecting a state flow never completes
                fragment.viewModel.readyState.collect(FlowCollector(fragment, 17))
            }
            else -> {
                // Collection starts each time the view reaches STARTED and is cancelled when it
                // stops, so nothing is collected in the background.
                fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    SplashLaunchCoroutine(fragment, 3),
                )
            }
        }
    }
}
