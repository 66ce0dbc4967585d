package com.elmerio.features.store.settings

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import app.userstore.LanguageRepository
import app.userstore.SchemaRepository
import app.userstore.UserPreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.util4.CurrencyFlow
import app.flow4.AuthRepository
import app.flow4.StoreRepository
import usecases.WalletDataUseCase
import app.coroutines.ViewModelActionCoroutine
import app.settings.handlers.ViewModelResponseHandler
import app.settings.handlers.OnGetLanguageSuccess

class SettingsViewModel(
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository,
    val languageDataStore: SchemaRepository,
    languageWordsDataStore: LanguageRepository,
    val userDataStore: UserPreferencesRepository,
    val walletDataUseCase: WalletDataUseCase,
    val localDataResetManager: CurrencyFlow
) : BaseViewModel(), CoroutineScope by CoroutineScope(Dispatchers.IO) {

    val loadingState = MutableStateFlow(false)
    val isLoading = loadingState

    /** Refreshes the signed-in user's loyalty points, as the main view model loads them. */
    fun getLoyaltyPoints() {
        viewModelScope.launch { ViewModelActionCoroutine(4, 0L, null, this@SettingsViewModel).run() }
    }

    /** Once the points are loaded, the settings page's content is asked of the store again, as the screen loads it. */
    fun fetchFaqs() {
        collectFlowInScope(flow = storeRepository.loadSchema(false), onSuccess = ViewModelResponseHandler(this, 0))
    }

    /**
     * After a language is picked from the settings, the screen loads the words of the saved
     * language.
     */
    fun onLanguageChanged() {
        viewModelScope.launch { launchAction(OnGetLanguageSuccess(languageDataStore.observeSchema().first())) }
    }

    fun updateLoading(state: Boolean) {
        // StateFlow drops equal values, so emitting the current state again notifies no collector.
        viewModelScope.launch {
            loadingState.emit(state)
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancel()
    }
}
