@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.survey.ui

import androidx.compose.foundation.pager.PagerState
import app.util4.UiHelpers

/** Resumes once the pager was first laid out. */
class ReadySignal internal constructor(private val state: PagerState) {
    suspend fun await() = state.awaitLayoutModifier.waitForFirstLayout()
}

internal val PagerState.readySignal: ReadySignal get() = ReadySignal(this)

/** The page kept within the pager's pages (the first page when there are none). */
internal fun PagerState.coercePage(page: Int): Int = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0

/** Moves the pager straight to [page], [offsetFraction] of a page past it. */
internal fun PagerState.snapToPage(page: Int, offsetFraction: Float, forceRemeasure: Boolean) =
    snapToItem(page, offsetFraction, forceRemeasure)

/** The pager as the scrolling part of the screen. */
internal val PagerState.scrollState: PagerState get() = this

/** The pager as the page keeper of the screen. */
internal val PagerState.pagerState: PagerState get() = this

internal fun PagerState.isScrollInProgress(): Boolean = isScrollInProgress

/** The page number as the copied code reads it. */
internal fun Int.intValue(): Int = this

/** The rounded rectangle with its corner radius in whole pixels; [defaults] marks the arguments left at their defaults. */
internal fun UiHelpers.createCornerDrawable(strokeWidth: Int, strokeColor: Int, cornerRadius: Int, solidColor: Int, defaults: Int) =
    createCornerDrawable(strokeWidth, strokeColor, cornerRadius.toFloat(), solidColor, defaults)

/** The scroll state itself, as the scroll node's field reads it. */
internal val androidx.compose.foundation.ScrollState.state: androidx.compose.foundation.ScrollState get() = this
