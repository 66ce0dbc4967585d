package app.home.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeAdapter2
import app.ui.binding.BankOffersBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel

/**
 * The bank offers section: a title over a horizontal list of the offers. isHome is true on the
 * home page, false on the product page.
 */
class BankOffersViewHolder(val binding: BankOffersBinding, val isHome: Boolean) :
    RecyclerView.ViewHolder(binding.root) {
    val offersAdapter = MultiTypeAdapter2(MultiTypeAdapter2.TYPE_BANK_OFFER_ITEM)

    init {
        binding.rvBankOffers.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBankOffers.adapter = offersAdapter
    }

    /** With no offers the section hides; showTitle switches the title line. */
    fun bind(words: LanguageWords, bankOffers: ArrayList<OfferModel>?, showTitle: Boolean) {
        val offers = bankOffers ?: ArrayList()
        binding.root.visibility = if (offers.isEmpty()) View.GONE else View.VISIBLE
        binding.tvTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
        binding.tvTitle.text = words.pages.products["bank_offers"] as CharSequence?
        offersAdapter.setItems(offers)
    }
}
