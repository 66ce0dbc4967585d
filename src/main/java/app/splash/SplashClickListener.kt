/*
 * A one-argument callback bound to a SplashFragment and a fixed index. Each call casts its
 * argument to the type that index expects, then runs the work in the fragment's lifecycle scope or
 * through its permission launcher.
 */
package app.splash

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.userstore.DataStoreManager
import com.elmerio.features.splash.SplashFragment
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.launch

// index selects the callback: 0 resets the user store, 1 applies a chosen language, else requests permissions
class SplashClickListener(
    val fragment: SplashFragment,
    val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // The cast throws ClassCastException if anything but a View is passed; the View
                // itself is not used afterwards.
                p1 as View
                fragment.lifecycleScope.launch(block = SplashLaunchCoroutine(fragment, 0))
            }
            1 -> {
                val supported = p1 as SchemaModel.Supported
                fragment.lifecycleScope.launch {
                    fragment.viewModel.hasLanguage = true
                    val scopesDataStore = fragment.scopesDataStore
                    // The stored scope list is overwritten with an empty JSON array before the
                    // language changes, so any previously saved scopes are cleared.
                    val scopesString = scopesDataStore.gson.toJson(arrayListOf<String>())
                    scopesDataStore.dataStore.writeValue(DataStoreManager.scopeListKey, scopesString)
                    fragment.viewModel.changeLanguage(supported)
                }
            }
            else -> {
                fragment.permissionLauncher.launch(fragment.cameraPermissions)
            }
        }
    }
}
