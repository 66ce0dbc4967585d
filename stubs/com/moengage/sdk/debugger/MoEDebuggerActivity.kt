// Stand-in for the engagement SDK's debugger activity (com.moengage.sdk.debugger.MoEDebuggerActivity),
// which no registry serves. A plain activity with only the members the project's files call on it
// (app.shortcut.util.ShortcutUtils, debugger/*): its log tag, the selected log level, its view model,
// the views the screen's observers show, hide and fill, and its toast messages.
package com.moengage.sdk.debugger

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.debugger.DebuggerMessageType
import com.moengage.sdk.debugger.internal.viewmodel.DebuggerViewModel

open class MoEDebuggerActivity : Activity() {

    /** Prefix of the screen's log messages. */
    val logTag: String = "SDKDebugger_DebuggerActivity"

    /** The log level the start and extend buttons store (5, verbose, unless changed). */
    var logLevel: Int = 5

    /** The screen's view model: the instance and its debugger repository. */
    lateinit var viewModel: DebuggerViewModel

    lateinit var progressBarView: View
    lateinit var errorMessageView: View
    lateinit var infoSectionView: View
    lateinit var startDebuggerView: View
    lateinit var stopDebuggerView: View
    lateinit var extendDebuggerTimeView: View
    lateinit var deviceIdView: TextView
    lateinit var uniqueIdView: TextView
    lateinit var logLevelView: TextView
    lateinit var startTimeView: TextView
    lateinit var endTimeView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One column: the progress bar, the error message, then the info section with the ids,
        // the level, the start and end times and the three buttons.
        progressBarView = ProgressBar(this)
        errorMessageView = TextView(this)
        deviceIdView = TextView(this)
        uniqueIdView = TextView(this)
        logLevelView = TextView(this)
        startTimeView = TextView(this)
        endTimeView = TextView(this)
        startDebuggerView = Button(this)
        stopDebuggerView = Button(this)
        extendDebuggerTimeView = Button(this)
        val info = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (view in listOf(deviceIdView, uniqueIdView, logLevelView, startTimeView, endTimeView,
                startDebuggerView, stopDebuggerView, extendDebuggerTimeView)) {
            info.addView(view)
        }
        infoSectionView = info
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(progressBarView)
        root.addView(errorMessageView)
        root.addView(infoSectionView)
        setContentView(root)
    }

    /** Shows [message] the way [type] names. */
    fun showMessage(message: String, type: DebuggerMessageType) {
        when (type) {
            DebuggerMessageType.TOAST -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }
}
