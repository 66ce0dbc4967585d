/*
 * Routes one dialog button press to one of three handlers chosen by kind, with first, second and
 * third carrying that handler's inputs as untyped values that are cast on each click. Kind 0
 * passes them to LaterDialogFragment.n, kind 1 copies a coupon code and queues a tracking event,
 * and any other kind calls a private method of the in-app messages manager by reflection. The
 * file-level suppressions let it compile against members that Kotlin visibility would otherwise
 * hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupon

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import app.dispatch2.DispatchRunnable
import app.flows.MultiTypeHolder
import app.models.SdkInstance
import app.sync.InstanceRegistry
import app.task.TaggedRunnable
import app.utils.ServiceUtils
import com.moengage.pushbase.internal.fragments.LaterDialogFragment
import com.onesignal.inAppMessages.internal.InAppMessage as a_2
import com.onesignal.inAppMessages.internal.InAppMessagesManager as j

// kind 0: later-dialog choice, kind 1: copy coupon code and track it, otherwise: in-app message dialog choice
class DialogClickAction(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int,
) : DialogInterface.OnClickListener {

    /**
     * The casts are checked only when a button is pressed, so a kind paired with the wrong
     * arguments fails at that point with a ClassCastException, not at construction.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> LaterDialogFragment.n(first as LaterDialogFragment, second as LinkedHashMap<*, *>, third as Array<CharSequence>, di, i)
            1 -> {
                val context = first as Context
                val text = second as String
                val sdkInstance = third as SdkInstance
                val clipboard = ServiceUtils.getSystemService(context, "clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("coupon code", text))
                val message = "Coupon code copied to clipboard"
                if (!message.isBlank()) Toast.makeText(context, message, 0).show()
                // The copied code goes into the event's properties under the key coupon_code.
                val properties = MultiTypeHolder(1).also { it.putAttribute(text, "coupon_code") }
                val appId = sdkInstance.instanceMeta.instanceId
                // Tracking happens only if an instance with this id is registered; otherwise the
                // clipboard copy and toast have already happened and nothing is tracked, with no
                // error.
                InstanceRegistry.getInstanceById(appId)?.let { instance ->
                    instance.taskHandler.execute(
                        TaggedRunnable(
                            "TRACK_EVENT",
                            false,
                            DispatchRunnable(instance, context, "EVENT_ACTION_COUPON_CODE_COPY", properties, 1),
                        ),
                    )
                }
            }
            else -> showAlertDialogChoice(first as j, second as a_2, third as List<*>, di, i)
        }
    }

    /**
     * The in-app message manager's own (private) answer to its alert dialog's button: it goes on to show the
     * message's prompts.
     */
    private fun showAlertDialogChoice(manager: j, message: a_2, prompts: List<*>, di: DialogInterface, i: Int) {
        // The method is found by its exact name and its five parameter types, so if either
        // changes, this throws NoSuchMethodException on the click.
        val method = j::class.java.getDeclaredMethod(
            "showAlertDialogMessage\$lambda-7", j::class.java, a_2::class.java, List::class.java,
            DialogInterface::class.java, Int::class.javaPrimitiveType,
        )
        method.isAccessible = true
        // invoke gets a null receiver, which works only for a static method, so the manager is
        // passed as the first argument instead.
        method.invoke(null, manager, message, prompts, di, i)
    }
}
