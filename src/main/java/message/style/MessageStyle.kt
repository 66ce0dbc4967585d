/*
 * An optional image and optional title and body text colours as strings, each null by default.
 */
package message.style

class MessageStyle(
    val image: String? = null,
    val titleTextColor: String? = null,
    val bodyTextColor: String? = null
)
