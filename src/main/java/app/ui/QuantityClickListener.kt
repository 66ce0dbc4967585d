/*
 * Handles the minus (kind 0) and plus buttons of a quantity picker. A change writes the new number
 * to the text, passes it to onChangeQuantity and updates the enabled state of both buttons. A
 * refused increase shows a danger toast instead.
 */
package app.ui

import android.os.Bundle
import app.continuations.BaseMainActivity
import app.ui.binding.QuantityItemBinding2
import com.elmerio.views.CustomToast
import com.elmerio.views.QuantityItemView

class QuantityClickListener(
    val view: QuantityItemView,
    val binding: QuantityItemBinding2,
    val kind: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                // The floor is 1: at quantity 1 a decrement does nothing.
                if (view.quantity > 1) {
                    val newQty = view.quantity - 1
                    binding.quantityText.text = newQty.toString()
                    view.onChangeQuantity?.invoke(newQty)
                    view.setDecrementEnabled(newQty >= view.maxQuantity)
                    view.setIncrementEnabled(newQty <= 1)
                }
            }
            else -> {
                val qty = view.quantity
                val maxQty = view.maxQuantity
                // A max quantity of 0 means there is no limit.
                if (qty < maxQty || maxQty == 0) {
                    // Example: quantity 3 with max 5 gives 4; quantity 5 with max 5 goes to the
                    // toast branch.
                    val newQty = view.quantity + 1
                    binding.quantityText.text = newQty.toString()
                    view.onChangeQuantity?.invoke(newQty)
                    view.setDecrementEnabled(newQty >= view.maxQuantity)
                    view.setIncrementEnabled(newQty <= 1)
                } else {
                    view.setDecrementEnabled(true)
                    val context = binding.root.context
                    val message = view.languageWords
                        .mobileApp.strings["you_cant_increase_quantity"] as String
                    val toastType = ToastType.DANGER
                    // Outside a BaseMainActivity no toast is shown, and only the button state
                    // changes.
                    if (context is BaseMainActivity) {
                        val dialog = CustomToast()
                        val args = Bundle()
                        args.putString("message", message)
                        args.putSerializable("type", toastType)
                        dialog.arguments = args
                        dialog.isCancelable = false
                        dialog.show(context.supportFragmentManager, "MessagesDialog")
                    }
                }
            }
        }
    }
}
