package app.cart.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.ui.binding.SectionBankOfferBinding
import app.util4.LayoutSize
import app.util4.createLinearLayoutParams
import com.elmerio.models.LanguageWords

/**
 * The bank-offers section at the top of the cart (and of product details): one card per offer in
 * a horizontal list. [isCart] tells which screen built it; the cart passes true.
 */
class CartTopViewHolder(
    val binding: SectionBankOfferBinding,
    val isCart: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = MultiTypeAdapter2(MultiTypeAdapter2.TYPE_BANK_OFFER_ITEM)

    init {
        binding.getRoot().setLayoutParams(createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP))
        // Stable ids (the offer ids) are enabled before setAdapter, as RecyclerView requires.
        adapter.setHasStableIds(true)
        val list = binding.offersList
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
        list.adapter = adapter
    }

    /**
     * Replaces the shown offers with [offers]; a null list empties the section. [languageWords]
     * and [showAll] are taken as the callers pass them and are not read here.
     */
    fun bind(languageWords: LanguageWords, offers: ArrayList<out Any>?, showAll: Boolean) {
        adapter.setItems(offers ?: ArrayList<Any>())
    }
}
