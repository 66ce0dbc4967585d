// Stand-in for Firebase A/B Testing's experiment info (the experiment set active: ids, trigger event, start
// time, trigger timeout and time to live), which no registry serves.
package app.analytics

import java.util.Date

class ExperimentEvent(
    val experimentId: String,
    val variantId: String,
    val triggerEventName: String,
    val startTime: Date,
    val triggerTimeoutMillis: Long,
    val timeToLiveMillis: Long,
)
