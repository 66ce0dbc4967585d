package app.splash

/**
 * Where the splash goes once the store is loaded (resolveSplashDestination); kept in
 * SplashViewModel.theme and parcelled by name in StartNavigate.
 */
enum class StatusType {
    ForceLogin,
    Intro,
    LaverneTheme,
    MenuThem,
    StoreTheme,
}
