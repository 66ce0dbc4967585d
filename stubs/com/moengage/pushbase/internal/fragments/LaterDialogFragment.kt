// Stand-in for the engagement SDK's "remind later" dialog (com.moengage.pushbase.internal.fragments), which no
// registry serves: a dialog fragment that keeps the activity told about the chosen time.
package com.moengage.pushbase.internal.fragments

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.moengage.pushbase.activities.PushClickDialogTracker

class LaterDialogFragment : DialogFragment() {
    var itemSelected: PushClickDialogTracker? = null
        private set

    fun setItemSelected(tracker: PushClickDialogTracker) {
        itemSelected = tracker
    }

    companion object {
        /**
         * The click on option [which] of the dialog's list ([labels], each label's time in [options]): the stand-in
         * keeps no reminder, so the choice only closes the dialog.
         */
        @JvmStatic
        fun n(fragment: LaterDialogFragment, options: LinkedHashMap<*, *>, labels: Array<CharSequence>, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
