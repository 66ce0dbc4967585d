/*
 * Chooses the screen that follows the splash from the first values of the schema and intro-seen
 * flows, stores it in the view model's theme state, then starts navigation to it.
 */
package app.splash

import com.elmerio.features.splash.SplashViewModel
import com.elmerio.models.appArchitecture.AppData
import app.userstore.DataStoreManager

internal suspend fun resolveSplashDestination(splashModel: SplashViewModel) {
    val schemaData = app.splash.awaitFirst(splashModel.schemaDataStore.observeAppData())
    val isIntroOpened = app.splash.awaitFirst(
        splashModel.introImagesDataStore.dataStore
            .flowOf(DataStoreManager.isOpenIntroImagesKey, false)
    )

    val destination = when {
        // The login flow is awaited only when auth is forced, and login then beats intro and
        // theme.
        splashModel.settingsManager.isAuthForced &&
            !app.splash.awaitFirst(splashModel.userDataStore.loginStateFlow) -> {
            StatusType.ForceLogin
        }
        // The intro-seen flag defaults to false when nothing has been stored yet.
        !schemaData.introImageList.isEmpty() && !isIntroOpened -> {
            StatusType.Intro
        }
        schemaData.themeType == AppData.ThemeType.Laverne -> {
            StatusType.LaverneTheme
        }
        schemaData.themeType == AppData.ThemeType.Menu -> {
            StatusType.MenuThem
        }
        else -> {
            StatusType.StoreTheme
        }
    }
    splashModel._theme.value = destination
    splashModel.launchDelegate(StartNavigate(destination))
}
