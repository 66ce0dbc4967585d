/*
 * Supplies the debugger activity's log messages lazily, picking the text by type code; every
 * message starts with the activity's log tag, and any code outside 0 to 5 gives the
 * onOptionsItemSelected text.
 */
package debugger

import com.moengage.sdk.debugger.MoEDebuggerActivity
import kotlin.jvm.functions.Function0

class DebuggerLogSupplier(private val activity: MoEDebuggerActivity, val type: Int) : Function0<Any> {

    override fun invoke() = when (type) {
        0 -> "${activity.logTag} initStaticViewData(): "
        1 -> "${activity.logTag} initUIElements(): "
        2 -> "${activity.logTag} initViewModel(): "
        3 -> "${activity.logTag} onCreate(): ${activity.intent.data}"
        4 -> "${activity.logTag} onCreate(): SDK instance not found."
        5 -> "${activity.logTag} onCreate(): "
        else -> "${activity.logTag} onOptionsItemSelected(): "
    }
}
