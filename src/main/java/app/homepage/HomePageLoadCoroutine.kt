package app.homepage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.HomePageBinding
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.StoreScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun HomePageFragment.homePageCoroutine(kind: Int) {
    when (kind) {
        0 -> {
            val scope = scopesDataStore.scopesFlow().first() as StoreScope?
            val b = binding as HomePageBinding?
            if (b?.toolbar != null && scope != null && scope.name != null) {
                // Only an empty title is filled, so a title that is already set is kept.
                if (b.toolbar!!.locationTitle.isEmpty()) {
                    // The name from the loaded scope list wins. The stored scope's own name is the
                    // fallback.
                    b.toolbar!!.locationTitle = storeScopes?.find { it.id == scope.id }?.name ?: scope.name!!
                    b.toolbar!!.tvLocationIsGone = false
                }
            }
        }

        1 -> {
            // collect suspends for as long as the flow keeps emitting, so this branch returns only
            // on completion or cancellation.
            currencyRepository.symbolFlow.collect(HomePageCollector(this, 0))
        }

        2 -> {
            // Currency collection starts each time the view resumes and is cancelled when it
            // pauses.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homePageCoroutine(1)
            }
        }

        3 -> {
            viewModel.navigateToHome
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(HomePageCollector(this, 1))
        }

        else -> {
            val model = viewModel
            model.collectFlowInScope(
                flow = model.storeRepository.fetchStore(true),
                body = HomePageResponseHandler(1, model)
            )
            delay(500L)
            // Without a scope setting, the scope list and toolbar label below are left untouched.
            if (!settingsManager.hasScope()) return
            val scopeList = scopesDataStore.scopeListFlow().first() as ArrayList<StoreScope>
            // An empty cached list triggers a fetch. Otherwise the cached scopes are dispatched
            // directly.
            if (scopeList.isEmpty()) {
                val listModel = viewModel
                listModel.collectFlowInScope(
                    flow = listModel.storeRepository.fetchScopes(),
                    body = HomePageResponseHandler(3, listModel)
                )
            } else {
                onAction(ScopesLoadedEvent(scopeList))
            }
            (binding as HomePageBinding?)?.toolbar?.tvLocationIsGone = true
        }
    }
}
