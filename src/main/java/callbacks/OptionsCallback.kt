package callbacks

/** A row of the options list to redraw: its adapter position and the value that changed there. */
typealias OptionsCallback = (position: Int, value: Any?) -> Unit
