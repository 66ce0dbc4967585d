package consumers

import androidx.core.util.Consumer
import kotlinx.coroutines.channels.SendChannel

/** Offers each value it accepts to [channel] without suspending (a window-layout listener). */
class ChannelConsumer(private val channel: SendChannel<Any?>, private val kind: Int) : ValueConsumer, Consumer<Any?> {
    override fun accept(t: Any?) {
        channel.trySend(t)
    }
}
