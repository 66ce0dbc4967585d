// Stand-in for Firebase In-App Messaging's experiment payload (a campaign's A/B-testing experiment as the
// server sends it), which no registry serves: only the getters app/callbacks2/SwitchRunnable (kind 4) reads.
package app.experiments

class ExperimentPayload(
    private val experimentId: String,
    private val variantId: String,
    private val triggerEventName: String,
    private val startTimeMillis: Long,
    private val triggerTimeoutMillis: Long,
    private val timeToLiveMillis: Long,
) {
    fun experimentId(): String = experimentId
    fun variantId(): String = variantId
    fun triggerEventName(): String = triggerEventName
    fun startTimeMillis(): Long = startTimeMillis
    fun triggerTimeoutMillis(): Long = triggerTimeoutMillis
    fun timeToLiveMillis(): Long = timeToLiveMillis
}
