package app.home.viewholders

import app.util4.StoreSettingsReader
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.lambdas4.SwitchLambda
import app.productdetails.callbacks.ProductDetailsFunction1
import app.ui.binding.QuickOrderBinding
import app.util4.LayoutSize
import app.util4.fixRTLSupport
import app.util4.createLinearLayoutParams

/**
 * Holder for the quick-order row. The separator is hidden when isRtl is true, and fixRTLSupport is
 * applied to the root last.
 */
class QuickOrderViewHolder(val binding: QuickOrderBinding): RecyclerView.ViewHolder(binding.root) {

    var quickOrderAction: ProductDetailsFunction1? = null


    init {
        val isRtl by lazy(SectionFlagProvider(8))
        binding.root.layoutParams = createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.separatorQuickOrder.isVisible = !isRtl
        binding.root.fixRTLSupport()
    }

    /**
     * This is declared after init, so it is still unassigned while init runs.
     */
    val quickOrderClickListener = SwitchLambda(this, 17)

    // The product page adapter's callbacks, handed over when the section is bound.
    var onQuickOrderClick: (() -> Unit)? = null

    /** Shows the success mark in place of the button label once the quick order went through. */
    val quickOrderUpdate: (Any?) -> Unit = { done ->
        binding.ivSuccess.isVisible = done == true
        binding.tvOrderNow.isVisible = done != true
    }

    fun openQuickCheckout(settings: StoreSettingsReader?) {
        onQuickOrderClick?.invoke()
    }
}
