package app.work.dispatch

/**
 * A list owner that keeps the last completely visible position of its list and the one before
 * it; the scroll listener's kind 2 updates both on each scroll.
 */
interface RecyclerHolder {
    var previousVisible: Int
    var lastVisible: Int
}
