// Stand-in for the engagement SDK's push-click dialog callback (com.moengage.pushbase.activities), which no
// registry serves: the type an activity showing the "remind later" dialog implements.
package com.moengage.pushbase.activities

import android.os.Bundle

interface PushClickDialogTracker {
    /**
     * The log lines of the tracker that the project's log suppliers (push.callbacks) build on demand, one per
     * member they call. The SDK's own texts are not known: each line names the tracker, the member and the values
     * it is given.
     */
    companion object {
        private fun line(member: String, tracker: PushClickDialogTracker, vararg values: Any?) =
            "PushBase_PushClickDialogTracker $member() : ${tracker.javaClass.simpleName} ${values.joinToString()}".trimEnd()

        @JvmStatic fun o(tracker: PushClickDialogTracker) = line("o", tracker)
        @JvmStatic fun i(tracker: PushClickDialogTracker) = line("i", tracker)
        @JvmStatic fun t(tracker: PushClickDialogTracker) = line("t", tracker)
        @JvmStatic fun k(tracker: PushClickDialogTracker) = line("k", tracker)
        @JvmStatic fun j(tracker: PushClickDialogTracker) = line("j", tracker)
        @JvmStatic fun r(tracker: PushClickDialogTracker) = line("r", tracker)
        @JvmStatic fun l(tracker: PushClickDialogTracker) = line("l", tracker)
        @JvmStatic fun p(tracker: PushClickDialogTracker, payload: Bundle) = line("p", tracker, payload)
        @JvmStatic fun n(tracker: PushClickDialogTracker, payload: Bundle) = line("n", tracker, payload)
        @JvmStatic fun s(tracker: PushClickDialogTracker, payload: Bundle) = line("s", tracker, payload)
        @JvmStatic fun u(tracker: PushClickDialogTracker, timestamp: Long) = line("u", tracker, timestamp)
        @JvmStatic fun q(tracker: PushClickDialogTracker, timestamp: Long) = line("q", tracker, timestamp)
        @JvmStatic fun v(tracker: PushClickDialogTracker, first: Int, second: Int) = line("v", tracker, first, second)
    }
}
