package app.language3

import app.userstore.AppSchemaRepository
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.models.appArchitecture.SchemaModel

// The language sheet's store, pick flag and button builder under the names its loaders use.

/** The schema store that holds the supported languages. */
internal val SelectLanguageSheetFragment.schemaDataStore: AppSchemaRepository get() = languageStore

/** Whether the language is the picked one. */
internal var SchemaModel.Supported.selected: Boolean
    get() = isSelected
    set(value) {
        isSelected = value
    }

/** Adds the language's radio button at [index], as the sheet's own builder does. */
internal fun SelectLanguageSheetFragment.addLanguageButton(language: SchemaModel.Supported, index: Int) =
    with(SelectLanguageSheetFragment) { this@addLanguageButton.addLanguageButton(language, index) }
