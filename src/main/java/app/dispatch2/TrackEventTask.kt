package app.dispatch2

import android.content.Context
import app.flows.MultiTypeHolder
import app.models.SdkInstance
import app.sync.IdentifierProvider

/** Tracks one event with its attributes on the instance's core controller; [kind] 1 is a push action's event. */
class TrackEventTask(
    val sdkInstance: SdkInstance,
    val context: Context,
    val eventName: String,
    val properties: MultiTypeHolder,
    val kind: Int,
) : Runnable {
    override fun run() {
        IdentifierProvider.getInstance(sdkInstance).handle(context, eventName, properties)
    }
}
