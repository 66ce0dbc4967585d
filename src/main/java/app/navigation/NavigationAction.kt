package app.navigation

/**
 * One click action of a card: a deep link ([actionType]) of [deepLinkType] to [value], with the
 * [keyValuePairs] it passes on.
 */
data class NavigationAction(
    val actionType: ActionType,
    val deepLinkType: DeepLinkType,
    val value: String,
    val keyValuePairs: Map<String, Any>?,
) {
    enum class ActionType {
        DEEPLINK,
    }

    /** Where the link leads: a URI, a web page in the SDK's web view, or an activity class. */
    enum class DeepLinkType {
        DEEP_LINK,
        WEBVIEW,
        CLASS_NAME,
    }
}
