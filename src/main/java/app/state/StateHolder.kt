package app.state

import androidx.compose.runtime.State

/** A snapshot state, read by value. */
typealias StateHolder = State<Any?>
