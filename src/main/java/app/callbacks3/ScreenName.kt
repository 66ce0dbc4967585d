package app.callbacks3

/**
 * The screen the toolbar is set up for; the toolbar's `name` attribute reads back by these names.
 */
enum class ScreenName {
    NONE,
    HOME,
    SEARCH,
    CATEGORIES,
    LAVERNE_CATEGORIES,
    MENU,
    BRANCHES,
    ADD_NEW_ADDRESS,
}
