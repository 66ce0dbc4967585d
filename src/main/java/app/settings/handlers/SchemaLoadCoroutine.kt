/*
 * Reads the first language data emitted and stores its supported list and the manager's currencies
 * on the fragment. It then copies each into the adapter's item lists and notifies position 2.
 */
package app.settings.handlers

import com.elmerio.features.store.settings.SettingsFragment
import kotlinx.coroutines.flow.first

suspend fun schemaLoadCoroutine(fragment: SettingsFragment) {
    val messageObject = fragment.languageWordsDataStore.observeLanguages().first()
    // A null supported list becomes an empty list.
    fragment.optionsList = messageObject.supported ?: arrayListOf()
    fragment.itemList = fragment.settingsManager.getCurrencies()
    fragment.settingAdapter.run {
        secondaryItems.clear()
        secondaryItems.addAll(fragment.optionsList)
        notifyItemChanged(2)
    }
    fragment.settingAdapter.run {
        extraItems.clear()
        extraItems.addAll(fragment.itemList)
        notifyItemChanged(2)
    }
}
