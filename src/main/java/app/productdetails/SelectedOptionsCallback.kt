/*
 * Updates the options view's state for kind 0 and, for any other kind, copies the view's current
 * selection into a product.
 */
package app.productdetails

import com.elmerio.models.BaseProduct

class SelectedOptionsCallback(
    val owner: OptionsViewHolder, val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> (p1 as Long?)?.let { owner.binding.optionsView.clearOptionImages(it) }
            else -> {
                val baseProduct = (p1 as BaseProduct)
                // Clearing first makes the copy a replacement, not an append.
                baseProduct.cachedSelectedOptions.clear()
                baseProduct.cachedSelectedOptions.addAll(owner.binding.optionsView.getSelectedOptionsList())
            }
        }

    }

}
