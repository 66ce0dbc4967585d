package handlers

import com.elmerio.features.splash.SplashViewModel

/**
 * Error handler of SplashViewModel.fetchStoreData: when the scopes cannot be read, the store is
 * loaded without choosing a scope, as StoreScopeSelector does when no language is set.
 */
class SplashCoroutine(private val viewModel: SplashViewModel) : suspend (String?) -> Unit {
    override suspend fun invoke(error: String?) {
        viewModel.refreshStore()
        viewModel.fetchStore()
    }
}
