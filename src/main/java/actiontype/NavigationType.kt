package actiontype

/**
 * Where a navigation action leads: an activity of the app, a deep link, or a rich landing page.
 */
enum class NavigationType {
    SCREEN,
    DEEP_LINKING,
    RICH_LANDING,
}
