package items

/** A row that hands its item to a click callback; a row without a callback ignores the tap. */
interface ItemClickHolder {
    val item: Any?
    val onItemClick: ((Any?) -> Unit)?
}
