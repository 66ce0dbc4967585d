/*
 * Shows a product quantity as an editable number between two image buttons, and reports each
 * button step to onChangeQuantity. The shown text is the live value, while quantityValue keeps the
 * last value set through quantity. The getter falls back on quantityValue, and the editor action
 * restores it when the typed text is not a number or exceeds maxQuantity. ivPlus lowers the
 * quantity and ivMinus raises it; their enabled state and tint follow the quantity against 1 and
 * maxQuantity. A global layout listener, added only while the view is attached, picks the editor
 * action by whether the soft keyboard looks open.
 */
package com.elmerio.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import app.ui.binding.QuantityItemBinding2
import com.elmerio.R
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import app.util4.hideKeyboard
import app.cart.holder.HiltBaseView
import java.util.Locale

class QuantityItemView(context: Context, attrs: AttributeSet?) : HiltBaseView(context, attrs, 4) {
    internal var maxQuantity: Int = 100
        set(value) {
            field = value
             // Passing true turns ivMinus off, so with a max of 3 and a shown quantity of 3 the
             // raising button greys out.
             setDecrementEnabled(quantity >= value)
        }

    /**
     * Empty or non-numeric text, as the user can leave the field, reads as the last quantity set.
     */
    internal var quantity: Int
        get() = binding.tvQuantity.text.toString().toIntOrNull() ?: quantityValue
        set(value) {
            // Zero turns both buttons and the field off. Any other value turns only ivPlus off
            // when the value is 1, since ivPlus lowers the quantity; ivMinus is left as it was.
            quantityValue = value
            val textValue = value.toString()
            binding.tvQuantity.setText(textValue)
            if (value == 0) {
                setDecrementEnabled(true)
                setIncrementEnabled(true)
                binding.tvQuantity.apply {
                    isEnabled = false
                    isClickable = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                }
            } else {
                // For example, 1 greys ivPlus and 4 enables it.
                setIncrementEnabled(value == 1)
                binding.tvQuantity.apply {
                    isEnabled = true
                    isClickable = true
                    isFocusable = true
                    isFocusableInTouchMode = true
                }
            }
        }
    private var quantityValue = 0
    // Callers also hand it dispatchers that return a value; the value is not read.
    internal var onChangeQuantity: ((quantity : Int) -> Any?)? = null
    lateinit var languageWords: LanguageWords
    private var enabledFlag = false
    private lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Declared before init, so the binding exists when init wires the listeners.
     */
    private val binding: QuantityItemBinding2 = QuantityItemBinding2.inflate(LayoutInflater.from(context), this, true)
    init {
        // In a right-to-left locale both buttons take the white icons.
        val isRtl by lazy {
            TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        }
        if (isRtl) {
            binding.ivMinus.setImageResource(R.drawable.ic_minus_white)
            binding.ivPlus.setImageResource(R.drawable.ic_plus_white)
        }
        // ivPlus lowers the quantity while it is above 1. The callback reads back the text the
        // setter just wrote.
        binding.ivPlus.setOnClickListener {
            if (quantity > 1) {
                quantity--
                onChangeQuantity?.invoke(binding.tvQuantity.text.toString().toInt())
            }
            binding.ivPlus.isEnabled = quantity > 1
        }
        // ivPlus starts off; it is enabled later by a bind call or a quantity above 1.
        binding.ivPlus.isEnabled = false
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rootView.height
            // The part of the root hidden below the visible frame counts as keyboard height. For
            // example, a root 2000 high with a frame bottom of 1200 gives 800, which is above 300,
            // so the keyboard counts as open.
            val keypadHeight = screenHeight - rect.bottom

            if (keypadHeight > screenHeight * 0.15) {

                // With the keyboard open, the action hides it and returns true to consume the
                // event. The typed text, if valid, is neither stored in quantityValue nor
                // reported.
                binding.tvQuantity.setOnEditorActionListener { _, _, _ ->
                    val typed = binding.tvQuantity.text.toString().toIntOrNull()
                    if (typed == null || typed > maxQuantity) {
                        binding.tvQuantity.setText(quantityValue.toString())
                    }
                    hideKeyboard()
                    true
                }

            } else {
                // With the keyboard closed, the action returns false, so the default editor
                // handling still runs.
                binding.tvQuantity.setOnEditorActionListener { _, _, _ ->
                    val typed = binding.tvQuantity.text.toString().toIntOrNull()
                    if (typed == null || typed > maxQuantity) {
                        binding.tvQuantity.setText(quantityValue.toString())
                    }
                    false
                }
            }

        }
        binding.tvQuantity.setOnClickListener {
            // Text that is not a number reads as 0 and is left alone; anything above 1 is replaced
            // by "1" without updating quantityValue or calling back.
            val quantity = binding.tvQuantity.text.toString().toIntOrNull() ?: 0
            if (quantity > 1) {
                binding.tvQuantity.setText("1")
            }
        }
        // ivMinus raises the quantity while it is below maxQuantity, then stays enabled only while
        // there is room to go higher.
        binding.ivMinus?.setOnClickListener {
            if (quantity < maxQuantity) {
                quantity++
                onChangeQuantity?.invoke(binding.tvQuantity.text.toString().toInt())
            }
            binding.ivMinus.isEnabled = quantity < maxQuantity
        }
    }
    fun bindProduct(product: BaseProduct) {
        // The buttons come first, because this writes "1" into the text, and the maxQuantity
        // setter then compares against that 1.
        setButtonsEnabled(true)
        // Unlimited products cap at 99. Otherwise a positive maxQuantity wins, then the product's
        // quantity, then 1.
        maxQuantity = if (product.unlimitedQuantity == true) 99 else {
            if (product.maxQuantity != null && product.maxQuantity!! > 0) product.maxQuantity!! else product.quantity ?: 1
        }
        quantity = product.selectedProductQuantity
    }
    fun bindAvailableProduct(product: BaseProduct) {
        setButtonsEnabled(product.isAvailable == true)
        maxQuantity = if (product.unlimitedQuantity == true) 99 else {
            if (product.maxQuantity != null && product.maxQuantity!! > 0) product.maxQuantity!! else product.quantity ?: 1
        }
        // An unavailable product gets 0, which turns both buttons and the field off.
        quantity = if (product.isAvailable == true) product.selectedProductQuantity else 0
    }

    /**
     * This writes "1" or "0" into the text without touching quantityValue, and tints the text and
     * both icons alike.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        binding.ivMinus.isEnabled = enabled
        binding.ivPlus.isEnabled = enabled
        binding.tvQuantity.let {
            it.setText(if (enabled) "1" else "0")
            val color = if (enabled) context.getColor(R.color.dark_black) else context.getColor(R.color.light_grey)
            it.setTextColor(color)
            binding.ivMinus.imageTintList = ColorStateList.valueOf(color)
            binding.ivPlus.imageTintList = ColorStateList.valueOf(color)
        }
    }

    fun setDecrementEnabled(enabled : Boolean) {
        binding.ivMinus.run {
            if (enabled) {
                isEnabled = false
                imageTintList = ColorStateList.valueOf(context.getColor(R.color.light_grey))
            } else {
                isEnabled = true
                imageTintList = ColorStateList.valueOf(context.getColor(R.color.dark_black))
            }
        }
    }

    fun setIncrementEnabled(enabled : Boolean) {
        binding.ivPlus.run {
            if (enabled) {
                isEnabled = false
                imageTintList = ColorStateList.valueOf(context.getColor(R.color.light_grey))
            } else {
                isEnabled = true
                imageTintList = ColorStateList.valueOf(context.getColor(R.color.dark_black))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener, assigned in init, only runs while the view is attached; detaching removes
        // it again.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    companion object {
        const val defaultIndex = 0
    }
}
