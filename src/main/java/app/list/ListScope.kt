package app.list

/** The pager whose page a scroll snaps to. */
typealias ListScope = androidx.compose.foundation.pager.PagerState
