package app.transport

/** A callback that receives one result and returns nothing. */
typealias ResultCallback = (Any) -> Unit
