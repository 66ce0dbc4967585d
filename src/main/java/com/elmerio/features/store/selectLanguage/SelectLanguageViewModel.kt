package com.elmerio.features.store.selectLanguage

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flow4.StoreRepository
import app.userstore.LanguageRepository
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import app.language3.SaveLanguageWordsAction
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.launch

/**
 * Holds the injected repositories; saving a chosen language's words is its own step.
 */
@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val languageWordsDataStore: LanguageRepository
) : BaseViewModel() {

    /** Saves the chosen language's words, then reports the language (SaveLanguageWordsAction). */
    fun saveLanguageWords(words: LanguageWords, supported: SchemaModel.Supported) {
        viewModelScope.launch { SaveLanguageWordsAction(this@SelectLanguageViewModel, words, supported).execute() }
    }
}
