// Stand-in for the engagement SDK's "remind later" dialog (com.moengage.pushbase.internal.fragments), which no
// registry serves: a dialog fragment that keeps the activity told about the chosen time.
package com.moengage.pushbase.internal.fragments

import androidx.fragment.app.DialogFragment
import com.moengage.pushbase.activities.PushClickDialogTracker

class LaterDialogFragment : DialogFragment() {
    var itemSelected: PushClickDialogTracker? = null
        private set

    fun setItemSelected(tracker: PushClickDialogTracker) {
        itemSelected = tracker
    }
}
