package app.inapp.sync

import app.inapp3.InAppManager
import app.inapp3.SdkInstanceRegistry
import app.models.SdkInstance
import app.testinapp.TestInAppEvent

/**
 * Collects the events of a running test-in-app session for one instance and hands them to the
 * instance's in-app sync manager, which stores and sends them in the session's batches.
 */
class InAppSyncHandler(val sdkInstance: SdkInstance) {

    /**
     * Without a running test-in-app session the event is dropped.
     */
    fun trackEvent(event: TestInAppEvent) {
        val state = SdkInstanceRegistry.getStateStore(sdkInstance)
        if (state.testInAppMeta == null) return
        state.testInAppEvents.add(event)
    }

    /**
     * Stores the collected events through the sync manager; with no activity on screen they stay
     * collected for the next flush.
     */
    fun flushEvents() {
        val context = InAppManager.getCurrentActivity()?.applicationContext ?: return
        SdkInstanceRegistry.getManager(sdkInstance).restoreTestInAppEvents(context)
    }
}
