package app.loyalty

import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.HomeSectionAdapter
import app.loyalty.prizedetails.PrizeDetailsClickHandler
import app.ui.binding.ListSectionBinding
import com.elmerio.models.Brand
import com.elmerio.models.LanguageWords

/** The brands section of the prize details: the prize's brands under their title. */
class BrandListViewHolder(val binding: ListSectionBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the owner assigns it after construction.
     */
    var adapter: PrizeDetailsClickHandler? = null
    val brandsAdapter = HomeSectionAdapter(HomeSectionAdapter.BRAND)

    /**
     * Shows [brands] (those the prize leaves out when [notIncluded]) under their title; a tap hands
     * the brand to [adapter].
     */
    fun bind(brands: ArrayList<Brand>, languageWords: LanguageWords, notIncluded: Boolean) {
        val included = languageWords.pages.loyaltyProgram[if (notIncluded) "not_included" else "included"]
        binding.title.text = "${included.orEmpty()} ${languageWords.pages.products["brands"].orEmpty()}"
        binding.recyclerView.adapter = brandsAdapter
        brandsAdapter.onItemClick = adapter
        brandsAdapter.setItems(brands)
    }
}
