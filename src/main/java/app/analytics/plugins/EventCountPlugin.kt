/*
 * Flush policy that counts events and requests a flush once the count reaches threshold, until
 * reset zeroes it.
 */
package app.analytics.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.platform.policies.FlushPolicy
import com.segment.analytics.kotlin.core.BaseEvent

class EventCountPlugin : FlushPolicy {
    private var count = 0
    var threshold = 0

    override fun updateState(event: BaseEvent) {
        count++
    }

    override fun schedule(analytics: Analytics) {}

    override fun unschedule() {}

    override fun reset() {
        count = 0
    }

    /**
     * With threshold 3, the third updateState call makes this true.
     */
    override fun shouldFlush() = count >= threshold
}
