package app.offer.util

import androidx.activity.result.ActivityResultRegistry as ActivityRegistry
import splash.ResultCallback
import androidx.activity.result.ActivityResultRegistry as ResultRegistry
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import app.util4.DimensionUnit
import app.util4.loadImage
import app.util4.toPixels
import app.offer.util.m_2
import com.elmerio.models.OfferModel
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult as ImmediateResult
import data.Payload
import dispatch.Dispatcher
import dispatch.StatusUpdate
import androidx.media3.common.util.ListenerSet.Event as ListenerEvent
import java.util.concurrent.CopyOnWriteArraySet

// Shared task; `kind` selects which action runs.
class OfferTask(
    val target: Any, val value: Int, val argument: Any,
    val kind: Int
) : Runnable {
    /**
     * The meaning of value and argument depends on kind. For example, value is a color in kind 0,
     * a flag in kind 1 and a request code in kinds 2 and 3.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as OfferViewHolder
                val discount = argument as OfferModel.OfferDetails.Discount
                holder.itemBinding.discProduct.strokeWidth = 1.5f.toPixels(DimensionUnit.DP)
                val binding = holder.itemBinding
                binding.discProduct.strokeColor = ColorStateList.valueOf(value)
                val discProduct = binding.discProduct
                // Prefer the product's main image, else its first gallery image
                val image = discount.freeProduct?.image
                    ?: discount.freeProduct?.images?.firstOrNull()?.url
                discProduct.loadImage(image)
            }

            1 -> {
                val event = argument as ListenerEvent<*>
                // The set is copy-on-write, so adding or removing holders while this loop runs
                // cannot break it.
                for (holder in target as CopyOnWriteArraySet<*>) {
                    // A released holder is skipped; -1 means no flag to record, and the event is
                    // still delivered (the holder's own invoke).
                    invokeListenerHolder(holder, value, event)
                }
            }

            2 -> {
                val registry: ResultRegistry = target as ActivityRegistry
                val result = (argument as ImmediateResult<*>).value
                // A request code with no registered key drops the result; with no active callback
                // the registry keeps it until one is registered; each launch delivers at most once.
                registry.dispatchResult(value, result)
            }

            3 -> {
                val registry: ResultRegistry = target as ActivityRegistry
                val exception = argument as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                // Result code 0 is Activity.RESULT_CANCELED. The exception travels in the intent
                // extra.
                registry.dispatchResult(value, 0, intent)
            }

            4 -> (target as m_2).i(value, argument)

            // Kind 5 sends a Payload, and every kind not listed sends a StatusUpdate.
            5 -> (target as Dispatcher).dispatchValue(value, argument as Payload)

            else -> (target as Dispatcher).dispatchStatus(value, argument as StatusUpdate)
        }
    }
}

/**
 * media3's ListenerSet.ListenerHolder.invoke (the holder class is private to the library, so no
 * accessor can name it): delivers [event] unless the holder is released, recording [eventFlag].
 */
private fun invokeListenerHolder(holder: Any?, eventFlag: Int, event: ListenerEvent<*>) {
    holder!!.javaClass.getDeclaredMethod("invoke", Int::class.javaPrimitiveType, ListenerEvent::class.java)
        .apply { isAccessible = true }
        .invoke(holder, eventFlag, event)
}
