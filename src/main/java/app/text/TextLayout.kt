/*
 * Gives Compose's text layout result a shorter name in the app.
 */
package app.text

typealias TextLayout = androidx.compose.ui.text.TextLayoutResult
