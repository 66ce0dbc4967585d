// Stand-in for the engagement SDK's time picker of the "remind later" flow (com.moengage.pushbase.internal.fragments),
// which no registry serves: only the log lines the app's log dispatcher reads from it.
package com.moengage.pushbase.internal.fragments

import androidx.fragment.app.DialogFragment

class TimePickerFragment : DialogFragment() {
    companion object {
        @JvmStatic
        fun n(): String = "PushBase_9.2.1_TimePickerFragment onCreateDialog() : "

        @JvmStatic
        fun m(): String = "PushBase_9.2.1_TimePickerFragment onTimeSet() : "

        @JvmStatic
        fun l(): String = "PushBase_9.2.1_TimePickerFragment onCancel() : "
    }
}
