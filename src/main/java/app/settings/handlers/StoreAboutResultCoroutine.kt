package app.settings.handlers

import com.elmerio.features.store.settings.SettingsFragment

/** Keeps the loaded store-about sections and shows them as the settings rows. */
suspend fun storeAboutResultCoroutine(fragment: SettingsFragment, action: GetQuateTraSuccess) {
    fragment.quateTraList = action.quateTraList
    fragment.settingAdapter.run {
        items.clear()
        items.addAll(action.quateTraList)
        notifyDataSetChanged()
    }
}
