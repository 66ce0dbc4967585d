package model

/** What a card's action does; the JSON names it in lower case. */
enum class NavigationActionType {
    NAVIGATE_TO,
}
