// Stand-in for the engagement SDK's date picker of the "remind later" flow (com.moengage.pushbase.internal.fragments),
// which no registry serves: only the log lines the app's log dispatcher reads from it.
package com.moengage.pushbase.internal.fragments

import androidx.fragment.app.DialogFragment

class DatePickerFragment : DialogFragment() {
    companion object {
        @JvmStatic
        fun n(): String = "PushBase_9.2.1_DatePickerFragment onCreateDialog() : "

        @JvmStatic
        fun l(): String = "PushBase_9.2.1_DatePickerFragment onDateSet() : "

        @JvmStatic
        fun m(): String = "PushBase_9.2.1_DatePickerFragment onCancel() : "
    }
}
