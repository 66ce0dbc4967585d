package viewport

/** Where a paged list reports which items are in view. */
class ViewportHint

/** Receives the viewport hints of a paged list. */
interface Accessor {
    fun onViewportHint(x: ViewportHint)
}
