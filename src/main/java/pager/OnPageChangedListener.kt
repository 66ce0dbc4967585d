package pager

/** Told the page a pager moved to, with the page it left. */
typealias OnPageChangedListener = (Int, Int) -> Unit
