/*
 * Builds the row that lists a cart gift's discounts: a header text taken from the language words
 * above a nested list whose OfferDiscountAdapter lays the discounts out with Flexbox. The click
 * callback reaches that adapter through a lambda, and all styling happens once, at construction.
 */
package app.checkout

import app.adapters.OfferDiscountAdapter
import app.callbacks.CartCallbacks
import app.callbacks.DiscountSavingsBinder
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractPriceCardBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel

class GiftViewHolder(
    val binding: AbstractPriceCardBinding,
    onItemClick: CartCallbacks,
    val languageWords: LanguageWords,
    onRemove: DiscountSavingsBinder,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The constructor callbacks are kept as Function1 values.
     */
    val onItemClick: Function1<Any?, Any?> = onItemClick
    val onRemove: (OfferModel.OfferDetails.Discount?) -> Unit = onRemove
    var offer: OfferModel? = null
    var amount: Double = 0.0
    var quantity: Int = 0
    var currency: String? = null
    /**
     * The adapter is built while the fields above still hold null, 0.0 and 0, so it receives those
     * values; assigning offer, amount or quantity later does not change what it was given.
     */
    val adapter = OfferDiscountAdapter(offer, amount, { onItemClick(it) }, quantity, languageWords)
    val items = ArrayList<OfferModel.OfferDetails.Discount>()

    init {
        // Stable ids must be switched on before setAdapter below, because RecyclerView rejects
        // this change once the adapter has observers.
        adapter.setHasStableIds(true)
        val flexbox = FlexboxLayoutManager(binding.root.getContext(), 0)
        // In Flexbox's constants 1 is wrap, 0 is row direction and 2 is centre, so the discounts
        // flow in rows, wrap onto new lines and sit centred on both axes.
        flexbox.flexWrap = 1
        flexbox.flexDirection = 0
        flexbox.alignItems = 2
        flexbox.justifyContent = 2

        val list = binding.itemsList
        list.setAdapter(adapter)
        list.setLayoutManager(flexbox)
        binding.priceText.setText(languageWords.getWord("cart_gift_added") as CharSequence)
        // With nested scrolling off, the inner list does not scroll on its own inside the outer
        // list.
        list.setNestedScrollingEnabled(false)
    }
}
