package app.screen

/** The pager of a tabbed screen, which both scrolls and keeps the current page. */
typealias ScreenState = androidx.compose.foundation.pager.PagerState
