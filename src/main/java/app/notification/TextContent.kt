/*
 * Groups the title, message and summary text of a notification.
 */
package app.notification

data class TextContent(
    val title: CharSequence,
    val message: CharSequence,
    val summary: CharSequence
)
