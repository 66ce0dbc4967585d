package app.splash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.ValueCollector
import com.elmerio.features.splash.SplashFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
                fragment.viewModel._loading.value = false
            }
            3 -> {
                // Collecting a state flow never completes
                fragment.viewModel.loading.collect(ValueCollector(fragment, 17))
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

    companion object {
        /**
         * The splash's start: the store's first fetch, the camera prompt after 2 s, and the
         * ready-state collection while the view is started. As the base-URL dialog refetches, a
         * store with scopes reads them first (their handler then loads the store for the chosen
         * scope); any other reads its settings and schema at once.
         */
        suspend fun start(fragment: SplashFragment) = coroutineScope {
            if (fragment.settingsManager.hasScope) {
                fragment.viewModel.fetchStoreData()
            } else {
                fragment.viewModel.refreshStore()
                fragment.viewModel.fetchStore()
            }
            launch(block = SplashLaunchCoroutine(fragment, 1))
            launch(block = SplashLaunchCoroutine(fragment, 4))
        }

        /**
         * Opens the host of the store's theme: the restaurant host for the menu theme (the action a
         * log-out takes under it), else the tab host.
         */
        fun openTabs(fragment: SplashFragment) {
            fragment.navigate(if (fragment.viewModel.theme.value == StatusType.MenuThem) 2131427500 else 2131427557)
        }

        /**
         * After a locale change the loading flag is cleared again 3 s later.
         */
        suspend fun afterLanguageChange(fragment: SplashFragment) = coroutineScope {
            launch(block = SplashLaunchCoroutine(fragment, 2))
        }
    }
}
