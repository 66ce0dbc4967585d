// Stand-in for the engagement SDK's push-click activity (com.moengage.pushbase.activities.PushTracker), which no
// registry serves: the notifications of the project's push copy open it; it hands the click on to that copy's
// default action (app.push.logging.PushActionHandler.handleDefaultAction: tracks the click and opens the link
// or screen the push names) and closes.
package com.moengage.pushbase.activities

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.dispatch2.PushHelper
import app.push.logging.PushActionHandler

class PushTracker : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payload = intent.extras
        val sdkInstance = payload?.let { PushHelper.getSdkInstanceFromPayload(it) }
        if (payload != null && sdkInstance != null) PushActionHandler(sdkInstance).handleDefaultAction(payload, this)
        finish()
    }

    /**
     * The log lines of the activity that push.callbacks.PushTrackerFunction builds on demand, one per member it
     * calls. The SDK's own texts are not known: each line names the activity, the member and the payload it holds.
     */
    companion object {
        private fun line(member: String, tracker: PushTracker) = "PushBase_PushTracker $member() : ${tracker.intent?.extras}"

        @JvmStatic fun i(tracker: PushTracker) = line("i", tracker)
        @JvmStatic fun k(tracker: PushTracker) = line("k", tracker)
        @JvmStatic fun j(tracker: PushTracker) = line("j", tracker)
    }
}
