package collectors

/** The app's value collector (its case number picks the target it writes to). */
typealias FlowCollectorLambda = app.callbacks.ValueCollector
