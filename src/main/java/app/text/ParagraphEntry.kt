/*
 * Names compose-ui's internal paragraph info, reachable only with visibility checks suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

internal typealias ParagraphEntry = androidx.compose.ui.text.ParagraphInfo
