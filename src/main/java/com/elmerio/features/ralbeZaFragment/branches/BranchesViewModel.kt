/*
 * Holds the branches sheet's data. When created it launches BranchesViewModelTask kind 0. Both
 * reloadStore and changeLanguage collect a storeRepository flow and hand each success to a
 * BranchesSheetBinderTask: kind 1 for a store reload with its scope id, kind 2 for a schema sync
 * with the chosen language. initFetchBranches and fetchBranches each run a lambda object with this
 * view model and their arguments. The repositories and data stores passed to the constructor as
 * val stay reachable to those task and lambda objects.
 */
package com.elmerio.features.ralbeZaFragment.branches

import androidx.lifecycle.viewModelScope
import callbacks.BranchesSheetBinderTask
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.appArchitecture.SchemaModel
import app.userstore.CartRepository as CartDataStore
import app.userstore.CurrencyRepository as CurrencyDataStore
import app.userstore.SchemaRepository as LanguageDataStore
import app.userstore.LanguageRepository as LanguageWordsDataStore
import app.userstore.AppSchemaRepository as SchemaDataStore
import app.userstore.ScopesRepository as ScopesDataStore
import app.userstore.UserPreferencesRepository as UserDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.util4.CurrencyFlow as LocalDataResetManager
import app.util4.StoreSettingsReader as SettingsManager
import app.flow4.CartRepository
import app.flow4.StoreRepository
import app.branches.BranchesViewModelTask
import app.branches.BranchesInitLambda
import app.branches.BranchesLoadLambda
import com.elmerio.models.LanguageWords

class BranchesViewModel(
    val storeRepository: StoreRepository,
    cartRepository: CartRepository,
    val cartDataStore: CartDataStore,
    userDataStore: UserDataStore,
    settingsManager: SettingsManager,
    currencyDataStore: CurrencyDataStore,
    val languageDataStore: LanguageDataStore,
    val schemaDataStore: SchemaDataStore,
    val languageWordsDataStore: LanguageWordsDataStore,
    val scopesDataStore: ScopesDataStore,
    val localDataResetManager: LocalDataResetManager
) : BaseViewModel() {
    /**
     * The flow holds Any?, and cartCount exposes this same mutable instance, so outside code can
     * write to it.
     */
    private val _state = MutableStateFlow<Any?>(null)
    val cartCount = _state
    /**
     * Starts at false and is public and mutable.
     */
    val branchesState = MutableStateFlow(false)
    private val _isLoading = MutableStateFlow(false)
    /**
     * A read-only view of _isLoading, so only this class can change the value.
     */
    val isLoading: StateFlow<Boolean> = _isLoading

    init {
        // viewModelScope cancels this task when the view model is cleared.
        viewModelScope.launch { BranchesViewModelTask(0, this@BranchesViewModel).execute() }
    }

    fun reloadStore(scopeId: String, refresh: Boolean) {
        // The scope id and refresh flag are not passed to the store call; they reach only the
        // success task.
        storeRepository.store(true).collectFlowInScope(onSuccess = BranchesSheetBinderTask(this, scopeId, refresh, 1))
    }

    fun changeLanguage(selectedLang: SchemaModel.Supported, refresh: Boolean) {
        // A language with a null isoCode is synced as "ar".
        storeRepository.syncStoreSchema(selectedLang.isoCode ?: "ar", true).collectFlowInScope(onSuccess = BranchesSheetBinderTask(this, refresh, selectedLang, 2))
    }

    /** Loads the kept language again after a scope change that relaunches the app. */
    suspend fun triggerChangeLanguage() {
        // first() suspends until the stored schema emits once, then stops collecting; the change
        // always runs with refresh set to true.
        changeLanguage(languageDataStore.observeSchema().first(), true)
    }

    /** A fetched schema: saves its languages, selects the one of [isoCode] and loads its words. */
    suspend fun initFetchBranches(schema: SchemaModel, isoCode: String?, refresh: Boolean) =
        BranchesInitLambda(this, schema, isoCode, refresh)()

    /** A language's fetched words: saves them, then reloads the branches in that language. */
    suspend fun fetchBranches(words: LanguageWords, refresh: Boolean, selectedLang: SchemaModel.Supported?) =
        BranchesLoadLambda(this, words, refresh, selectedLang)()
}
