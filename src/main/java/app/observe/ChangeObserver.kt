package app.observe

import kotlinx.coroutines.channels.Channel

/** The channel a snapshot flow's apply observer sends the applied change sets to. */
typealias ChangeObserver = Channel<Set<Any>>
