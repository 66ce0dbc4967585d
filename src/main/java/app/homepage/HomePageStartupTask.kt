/*
 * Runs one home-page startup job chosen by kind: collecting the favorite count, loading the cart
 * after a delay, or loading startup data.
 */
package app.homepage

import app.callbacks.ValueCollector as ViewModelCollector
import com.elmerio.features.store.homePage.HomePageViewModel
import kotlinx.coroutines.delay

class HomePageStartupTask(private val kind: Int, private val viewModel: HomePageViewModel) {
    suspend fun run() {
        when (kind) {
            0 -> viewModel.likedProductsDataStore.favoriteCountFlow.collect(ViewModelCollector(viewModel, 8))
            1 -> {
                delay(6000)
                viewModel.loadCurrentCart()
            }
            else -> {
                viewModel.localDataResetManager.loadStartupData()
                // isLoading becomes true only after loadStartupData returns.
                viewModel.isLoading.value = true
            }
        }
    }
}
