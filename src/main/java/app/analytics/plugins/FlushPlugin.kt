package app.analytics.plugins

import app.misc.AnalyticsClient
import com.segment.analytics.kotlin.core.BaseEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlushPlugin : BaseViewEngine {
    /**
     * Always false, so readiness never depends on this plugin.
     */
    override fun isReady(): Boolean = false
    private var flushJob: Job? = null
    var timeoutMillis = 0L
    private var started: Boolean = false

    override fun reset() {}

    override fun track(event: BaseEvent) {
        /* no-op */
    }

    override fun startFlushing(analytics: AnalyticsClient) {
        // The started guard stops a second call from launching a second flush loop.
        if (started) return
        started = true
        val config = analytics.coroutineConfig
        flushJob = config.scope.launch(config.dispatcher) {
            while (true) {
                // The wait comes before the flush, so the first flush is one timeout after start.
                // With 0 it flushes back to back.
                delay(timeoutMillis)
                analytics.flush()
            }
        }
    }

    override fun stopFlushing() {
        if (!started) return
        started = false
        flushJob?.cancel()
    }

}
