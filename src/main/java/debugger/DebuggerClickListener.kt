/*
 * Handles the debugger screen's buttons, with the action code given at construction choosing the
 * effect: 0 turns the debugger on with the selected log level, 1 turns it off, and any other value
 * rewrites only the log level. Storage writes are queued on the SDK instance's task handler, while
 * the toast is shown at once on the click thread, so it can appear before the write finishes.
 */
package debugger

import android.view.View
import app.models.SdkInstance
import app.work.TaskHandler
import app.debugger.DebuggerMessageType
import app.debugger.DebuggerState
import com.moengage.sdk.debugger.MoEDebuggerActivity
import com.elmerio.R
import com.moengage.sdk.debugger.internal.viewmodel.DebuggerViewModel

class DebuggerClickListener(private val activity: MoEDebuggerActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val viewModel: DebuggerViewModel = activity.viewModel
                val analyticsInstance = viewModel.sdkInstance
                // The level is read at click time, so the queued task stores that value even if
                // the selection changes before it runs.
                val logLevel = activity.logLevel
                // Both writes share one task, so state and level are written in that order.
                analyticsInstance.taskManager.submitToDataThread {
                        viewModel.storageProvider.writeDebuggerEnabledState(DebuggerState.ENABLED)
                        viewModel.storageProvider.setDebuggerLogLevel(logLevel)
                    }
                val message = activity.resources.getString(R.string.debugger_started)
                activity.showMessage(message, DebuggerMessageType.TOAST)
            }

            1 -> {
                val viewModel2: DebuggerViewModel = activity.viewModel
                val analyticsInstance2 = viewModel2.sdkInstance
                analyticsInstance2.taskManager.submitToDataThread {
                        // Only the state is written; the stored log level is left as it was.
                        viewModel2.storageProvider.writeDebuggerEnabledState(DebuggerState.DISABLED)
                    }
                activity.showMessage(
                    activity.resources.getString(R.string.debugger_has_been_cleared),
                    DebuggerMessageType.TOAST
                )
            }

            else -> {
                val viewModel3: DebuggerViewModel = activity.viewModel
                val analyticsInstance3 = viewModel3.sdkInstance
                val logLevel = activity.logLevel
                // The enabled state is not touched for this action.
                analyticsInstance3.taskManager.submitToDataThread {
                        viewModel3.storageProvider.setDebuggerLogLevel(logLevel)
                    }
                activity.showMessage(
                    activity.resources.getString(R.string.debugger_time_extended),
                    DebuggerMessageType.TOAST
                )
            }
        }
    }
}

/** The instance's task thread. */
private val SdkInstance.taskManager: TaskHandler
    get() = taskHandler

/** Runs [block] on the instance's worker thread, where storage is written. */
private fun TaskHandler.submitToDataThread(block: () -> Unit) = submitRunnable(Runnable(block))
