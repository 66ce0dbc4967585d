package app.analytics.plugins

import app.misc.AnalyticsClient
import com.segment.analytics.kotlin.core.BaseEvent

class EventCountPlugin : BaseViewEngine {
    private var count = 0
    var threshold = 0

    override fun track(event: BaseEvent) {
        count++
    }

    override fun startFlushing(analytics: AnalyticsClient) {}

    override fun stopFlushing() {}

    override fun reset() {
        count = 0
    }

    /**
     * With the default threshold 0, this is ready even before any event.
     */
    override fun isReady() = count >= threshold
}
