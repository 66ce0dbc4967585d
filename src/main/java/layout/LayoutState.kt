package layout

/** The items a lazy layout measured in its last pass, in order. */
class LayoutState(val items: List<Any?>)

/** One measured item of a lazy layout and its offset along each axis. */
class MeasuredItem(val horizontalOffset: Int, val verticalOffset: Int)
