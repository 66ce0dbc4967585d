package com.elmerio.features.splash

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.appArchitecture.SchemaModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.AppSchemaRepository
import app.userstore.CartRepository
import app.userstore.CurrencyRepository
import app.userstore.DataStoreHolder
import app.userstore.LanguageRepository
import app.userstore.SchemaRepository
import app.userstore.ScopesRepository
import app.userstore.UserPreferencesRepository
import handlers.SplashCoroutine
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.flow4.StoreRepository
import splash.ResultCallback
import app.splash.resolveSplashDestination
import app.splash.runSplashSetup
import app.splash.selectStoreScope
import com.elmerio.models.StoreScope
import kotlinx.coroutines.Dispatchers
import app.splash.SplashResponseHandler
import app.splash.StatusType
import app.util4.StoreSettingsReader

@HiltViewModel
class SplashViewModel
    @Inject
    constructor(
        val settingsManager: StoreSettingsReader,
        val schemaDataStore: AppSchemaRepository,
        val introImagesDataStore: DataStoreHolder,
        val userDataStore: UserPreferencesRepository,
        val currencyDataStore: CurrencyRepository,
        val storeRepository: StoreRepository,
        val cartDataStore: CartRepository,
        val scopesDataStore: ScopesRepository,
        val languageWordsDataStore: LanguageRepository,
        val languageDataStore: SchemaRepository,
        val appScope: CoroutineScope,
    ) : BaseViewModel() {

        var hasSettings = false
        var hasSchema = false
        var isFirstRun = true
        var hasLanguage = false

        var isNavigating = false

        // Settings, and the language words and first-time flag, are saved off the main thread, in a
        // scope that outlives this view model.
        val ioScope: CoroutineScope = CoroutineScope(appScope.coroutineContext + Dispatchers.IO)

        // Set to true by the fragment just before a locale change, and read on navigation to
        // decide whether the post-change step runs.
        val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
        val loading: StateFlow<Boolean> = _loading

        val _theme: MutableStateFlow<StatusType> = MutableStateFlow(StatusType.StoreTheme)
        val theme: StateFlow<StatusType> = _theme

        // Collected in appScope rather than the view model's scope, so the fetch can outlive this
        // view model; on the main thread, where the start and end steps set the dialog LiveData.
        fun fetchStore() = storeRepository.store(false).collectFlowInScope(
            CoroutineScope(appScope.coroutineContext + Dispatchers.Main),
            onSuccess = SplashResponseHandler(this, 0)
        )

        /** After a failed store read the store is loaded again without a scope, as SplashCoroutine does. */
        fun handleError() = refreshStore()

        fun checkReady() {
            // All five flags must hold; isNavigating is set before launching, so repeated calls
            // return early while it stays true.
            if (hasSettings && isFirstRun && !isNavigating && hasSchema && hasLanguage) {
                isNavigating = true
                viewModelScope.launch { resolveSplashDestination(this@SplashViewModel) }
            }
        }

        /**
         * Unlike fetchStore, this collects in the view model's own default scope.
         */
        fun refreshStore() =
            storeRepository.refresh(false).collectFlowInScope(onSuccess = SplashResponseHandler(this, 2))

        /**
         * The only store request here with an error handler; the others pass failures to the
         * base defaults.
         */
        fun fetchStoreData() = storeRepository.apiStore().collectFlowInScope(
            onSuccess = SplashResponseHandler(this, 1),
            onError = SplashCoroutine(this)
        )

        /**
         * Settings arrived: currency and symbol are saved, then the readiness check runs.
         */
        suspend fun onSettingsLoaded() = runSplashSetup(this)

        /**
         * Scopes arrived with the device's country code: the scope is chosen and the store
         * reloaded for it.
         */
        fun handelThePayLoad(scopes: ArrayList<StoreScope>?, countryCode: String?) {
            viewModelScope.launch { selectStoreScope(this@SplashViewModel, scopes, countryCode.orEmpty()) }
        }

        // Collected as fetchStore is: the words may arrive after the splash has navigated on.
        fun changeLanguage(model: SchemaModel.Supported, changed: Boolean = true, updateStore: Boolean = true) =
            storeRepository.syncStoreSchema(model.isoCode ?: "ar", true).collectFlowInScope(
                CoroutineScope(appScope.coroutineContext + Dispatchers.Main),
                onSuccess = ResultCallback(
                    viewModel = this,
                    supportedLanguage = model,
                    updateStore = updateStore,
                    changed = changed
                ),
            )

        companion object {
            /**
             * A language is stored (on a first start, the device's): the splash goes on once the other
             * steps are ready. hasLanguage is left to the steps that apply a store language (the schema's
             * match, the pick, the startup's stored one): a device language the store lacks still gets
             * the picker.
             */
            fun continueToApp(model: SplashViewModel) {
                model.checkReady()
            }

            /** The user still has to pick a language: the splash waits for the pick. */
            fun prepareLanguageSelection(model: SplashViewModel) {
                model.hasLanguage = false
            }
        }
    }
