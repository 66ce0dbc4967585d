// Stand-in for the engagement SDK inbox UI's InboxFragment (the inbox screen), which no registry
// serves: only the members the app's files read (its log tag, the list and empty-state views and the
// list's adapter, the app's own inbox adapter copy).
package com.moengage.inbox.ui.view

import android.view.View
import androidx.fragment.app.Fragment
import app.lambdas3.InboxListAdapter

open class InboxFragment : Fragment() {
    /** The log tag of the screen. */
    @JvmField
    val t: String = "InboxUi_InboxFragment"

    /** The messages list. */
    @JvmField
    var w: View? = null

    /** The empty-state view shown when there are no messages. */
    @JvmField
    var x: View? = null

    /** The messages list's adapter (null until the list is set up). */
    @JvmField
    internal var v: InboxListAdapter? = null
}
