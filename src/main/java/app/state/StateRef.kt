package app.state

import androidx.compose.runtime.State

/**
 * The observed state of an in-app view: [ref] holds a [StateLoaded] once content is ready.
 */
class StateRef(@JvmField val ref: State<Any?>)
