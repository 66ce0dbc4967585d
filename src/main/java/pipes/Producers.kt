package pipes

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/** The app's coroutine bodies name a flow producer's scope and its send channel by these names. */
typealias Producer = ProducerScope<Any?>

typealias SendingProducer = SendChannel<Any?>
