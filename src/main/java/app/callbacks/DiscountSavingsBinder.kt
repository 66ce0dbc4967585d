/*
 * Binds the "you saved" line in the cart total view for an offer discount. The line is shown only
 * for a non-null discount that is not a free product and whose value is no greater than the
 * pre-discount total. The saved amount is the value itself for a fixed discount, or the value as a
 * percent of the pre-discount total for a percentage discount. The text is the translated label
 * followed by "- amount", with only the amount part in bold.
 */
package app.callbacks

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.OfferModel
import app.ui.binding.CartScreenBinding as FragmentCartBinding
import app.util4.applyIconFont
import app.util4.formatCurrency

class DiscountSavingsBinder(private val cartFragment: CartFragment) : (OfferModel.OfferDetails.Discount?) -> Unit {
    override operator fun invoke(discount: OfferModel.OfferDetails.Discount?) {
        val cartBinding = cartFragment.binding
        // Nothing is updated when the binding is not a cart binding or has no total view.
        as? FragmentCartBinding ?: return
        val cartTotalView = cartBinding.cartTotalView ?: return
        val currency = cartFragment.currency
        val cartModel = cartFragment.cartModel
        val cartTotalBeforeDiscount = cartModel?.cartTotalBeforeDiscount
        val priceText = cartTotalView.binding.savingsView
        priceText.visibility = if (discount != null && discount.type != OfferModel.ConditionalOfferDiscountType.FreeProduct) {
            // The raw discount value is compared even for percentages: 10 against a 200.0 total
            // stays visible, and 250 against 200.0 is hidden.
            if ((cartTotalBeforeDiscount?.amount ?: 0.0) < (discount.value?.toDouble() ?: 0.0)) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }
        val word = "${cartTotalView.languageWords.getWord("you_saved")} "
        // Only fixed and percentage discounts produce a saved amount
        val priceNum = when (discount?.type) {
            null -> 0.0
            OfferModel.ConditionalOfferDiscountType.Fixed -> discount?.value?.toDouble() ?: 0.0
            // For example, 10% of 200.0 gives (10 / 100) * 200.0 = 20.0.
            OfferModel.ConditionalOfferDiscountType.Percentage -> ((discount?.value?.toDouble() ?: 0.0) / 100) * (cartTotalBeforeDiscount?.amount
                ?: 0.0)
            else -> 0.0
        }
        val price = formatCurrency(priceNum, currency, 6)
        val spannableStringBuilder = SpannableStringBuilder().apply {
            append(word)
            // start marks the end of the label, so the bold span covers only "- amount".
            val start = length
            append("- $price")
            setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // The text is set even when the view is hidden, so it is already current when the view
        // becomes visible again.
        priceText.text = spannableStringBuilder
        priceText.applyIconFont(priceText.context)

    }
}
