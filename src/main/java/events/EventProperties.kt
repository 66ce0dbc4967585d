package events

/** The engagement SDK's event attributes. */
typealias EventProperties = app.flows.MultiTypeHolder
