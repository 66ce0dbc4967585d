package app.intro

import app.userstore.DataStoreManager
import com.elmerio.features.intro.IntroFragment
import com.elmerio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks the intro images as opened in the intro images data store.
 */
internal suspend fun IntroFragment.markIntroImagesOpened() {
    dataStoreHolder.dataStore.writeValue(DataStoreManager.isOpenIntroImagesKey, true)
}

/**
 * Saves the opened flag on the IO dispatcher, then navigates to the intro destination.
 */
internal suspend fun IntroFragment.loadIntro() {
    // withContext suspends until the flag is written, so navigation always runs after the save,
    // back on the caller's dispatcher.
    withContext(Dispatchers.IO) { markIntroImagesOpened() }
    navigateWithDefaults(R.id.nav_intro)
}
