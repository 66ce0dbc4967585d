package app.callbacks

/** The collector whose branch 9 handles the loyalty screen's language changes. */
typealias FragmentCollector = ValueCollector
