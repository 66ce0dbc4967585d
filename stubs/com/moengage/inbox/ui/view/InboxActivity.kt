// Stand-in for the engagement SDK inbox UI's InboxActivity (the screen that hosts the inbox), which no
// registry serves: only the member the app's files read (its log tag).
package com.moengage.inbox.ui.view

import androidx.appcompat.app.AppCompatActivity

open class InboxActivity : AppCompatActivity() {
    /** The log tag of the screen. */
    @JvmField
    val z: String = "InboxUi_InboxActivity"
}
