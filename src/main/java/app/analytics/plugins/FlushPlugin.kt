/*
 * Flush policy that never asks for a flush per event; instead schedule launches one looping
 * coroutine on the analytics scope and dispatcher that calls flush every timeoutMillis until
 * unschedule cancels it.
 */
package app.analytics.plugins

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.platform.policies.FlushPolicy
import com.segment.analytics.kotlin.core.BaseEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FlushPlugin : FlushPolicy {
    override fun shouldFlush(): Boolean = false
    private var flushJob: Job? = null
    var timeoutMillis = 0L
    private var started: Boolean = false

    override fun reset() {}

    override fun updateState(event: BaseEvent) {
        /* no-op */
    }

    override fun schedule(analytics: Analytics) {
        // started keeps repeated schedule calls from launching a second loop.
        if (started) return
        started = true
        flushJob = analytics.analyticsScope.launch(analytics.analyticsDispatcher) {
            while (true) {
                // timeoutMillis is reread on each pass.
                delay(timeoutMillis)
                analytics.flush()
            }
        }
    }

    override fun unschedule() {
        if (!started) return
        started = false
        flushJob?.cancel()
    }

}
