package app.inapp3

import testinapp.MetaState

/**
 * Log lines of starting a test in-app session; kind 1 on start, 2 when it started.
 */
class DataStoreFlow(val controller: InAppController, val meta: MetaState, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        1 -> "InApp_9.2.1_InAppController startNewSession() : Starting new test session: ${meta.campaignId}"
        else -> "InApp_9.2.1_InAppController startNewSession() : Test session started: ${meta.campaignId}, ${meta.sessionStartTime}"
    }
}
