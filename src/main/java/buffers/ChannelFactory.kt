package buffers

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** Makes the kotlinx channels the app's flow bodies read from. */
object ChannelFactory {
    /**
     * A channel of [capacity]; bit 2 of [defaults] set means the default overflow policy (suspend)
     * instead of [overflow].
     */
    fun create(capacity: Int, defaults: Int, overflow: BufferOverflow?): Channel<Any?> =
        Channel(capacity, if (defaults and 2 != 0 || overflow == null) BufferOverflow.SUSPEND else overflow)
}
