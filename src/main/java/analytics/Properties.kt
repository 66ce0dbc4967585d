package analytics

/** The attributes of a tracked event, under the name the cards' trackers use. */
typealias Properties = app.flows.MultiTypeHolder
