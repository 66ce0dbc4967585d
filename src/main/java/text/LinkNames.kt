@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package text

import androidx.compose.ui.text.TextRange

/** Compose's annotated string, under the name the merged lambdas use. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

/** One annotated range of an annotated string (its item and bounds). */
typealias EventWrapper = androidx.compose.ui.text.AnnotatedString.Range<*>

/** A link annotation that opens its URL. */
typealias UrlLinkAnnotation = androidx.compose.ui.text.LinkAnnotation.Url

/** A link annotation that only runs its listener. */
typealias ClickableLinkAnnotation = androidx.compose.ui.text.LinkAnnotation.Clickable

/** Text range comparisons. */
object OffsetUtils {
    /** Whether both ranges have the same start and end. */
    @JvmStatic
    fun rangesEqual(first: TextRange, second: TextRange): Boolean = first == second
}
