package com.elmerio.features.store.selectLanguage

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow4.StoreRepository
import app.userstore.LanguageRepository
import javax.inject.Inject

/**
 * Holds the injected repositories; all behavior comes from BaseViewModel.
 */
@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val languageWordsDataStore: LanguageRepository
) : BaseViewModel()
