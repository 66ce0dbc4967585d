package app.state

/** Two status flags read together. */
class StatusFlags(val first: Boolean, val second: Boolean)
