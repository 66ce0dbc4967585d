/*
 * Applies one kind of debugger data to the debugger activity's views, with the type code choosing
 * which: 0 a DebuggerState, 1 the device id, 2 the unique id, and any other value the debugger log
 * config. As a one-argument function, it casts p1 to whatever that code expects, so a value of
 * another type makes the cast throw.
 */
package debugger

import android.view.View
import app.debugger.DebuggerState
import app.logger.LogLevels
import app.logging2.DebuggerLogConfig as LogEntry
import com.moengage.sdk.debugger.MoEDebuggerActivity
import com.elmerio.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.Unit
import kotlin.jvm.functions.Function1

class DebuggerViewUpdater(val activity: MoEDebuggerActivity, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Exactly one of the progress bar, error message and info section is visible for
                // each state.
                when (p1 as DebuggerState) {
                    DebuggerState.LOADING -> {
                        activity.progressBarView.visibility = View.VISIBLE
                        activity.errorMessageView.visibility = View.GONE
                        activity.infoSectionView.visibility = View.GONE
                    }

                    DebuggerState.ERROR -> {
                        activity.progressBarView.visibility = View.GONE
                        activity.errorMessageView.visibility = View.VISIBLE
                        activity.infoSectionView.visibility = View.GONE
                    }

                    else -> {
                        activity.progressBarView.visibility = View.GONE
                        activity.errorMessageView.visibility = View.GONE
                        activity.infoSectionView.visibility = View.VISIBLE
                        // ENABLED offers stop and extend; any other state reaching here offers
                        // only start.
                        if (p1 == DebuggerState.ENABLED) {
                            activity.startDebuggerView.visibility = View.GONE
                            activity.stopDebuggerView.visibility = View.VISIBLE
                            activity.extendDebuggerTimeView.visibility = View.VISIBLE
                        } else {
                            activity.startDebuggerView.visibility = View.VISIBLE
                            activity.stopDebuggerView.visibility = View.GONE
                            activity.extendDebuggerTimeView.visibility = View.GONE
                        }
                    }
                }
            }
            1 -> {
                // A null id leaves the view empty, unlike type 2, which shows the unavailable
                // text.
                activity.deviceIdView.text = p1 as String?
            }
            2 -> {
                val uniqueId = p1 as String?
                activity.uniqueIdView.text =
                    if (uniqueId == null) activity.resources.getString(R.string.unavailable) else uniqueId
            }
            else -> {
                val logEntry = p1 as LogEntry
                // When logging is off, the level comes from the activity's current selection
                // instead of the entry, and both times show the unavailable text.
                if (logEntry.isTimed) {
                    activity.logLevelView.text = LogLevels.namesByLevel[logEntry.level]
                    // Both times use this pattern with Locale.ENGLISH, in the device's default
                    // time zone through Calendar.
                    val strFormat = "dd/MM/yyyy HH:mm:ss"
                    // Session start is shown two hours before its end
                    activity.startTimeView.text = SimpleDateFormat(strFormat, Locale.ENGLISH).format(
                        Calendar.getInstance().apply { timeInMillis = logEntry.timestamp - 7200000 }.time
                    )
                    activity.endTimeView.text = SimpleDateFormat(strFormat, Locale.ENGLISH).format(
                        Calendar.getInstance().apply { timeInMillis = logEntry.timestamp }.time
                    )
                } else {
                    activity.logLevelView.text = LogLevels.namesByLevel[activity.logLevel]
                    activity.startTimeView.text = activity.resources.getString(R.string.unavailable)
                    activity.endTimeView.text = activity.resources.getString(R.string.unavailable)
                }
            }
        }
    }
}

/** Whether debugger logging is on. */
private val LogEntry.isTimed: Boolean
    get() = isLoggingEnabled

/** The debugger's log level. */
private val LogEntry.level: Int
    get() = logLevel

/** When the debugger session ends, in milliseconds. */
private val LogEntry.timestamp: Long
    get() = expiryTime
