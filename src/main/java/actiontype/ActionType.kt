package actiontype

/**
 * What an in-app action does when its widget is clicked; each value has its action class in
 * `action` / `app.actions`.
 */
enum class ActionType {
    DISMISS,
    NAVIGATE,
    CUSTOM_ACTION,
    REQUEST_NOTIFICATION_PERMISSION,
    NAVIGATE_SETTINGS_NOTIFICATIONS,
}
