package splash

/**
 * The first screen the splash opens (SplashFragment's StartNavigate branch).
 */
enum class NavigationType {
    Authentication,
    StoreType,
    Location,
    IntroSlider,
    Tabs,
    StoreHomePage,
}
