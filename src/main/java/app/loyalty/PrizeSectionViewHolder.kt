package app.loyalty

import androidx.recyclerview.widget.RecyclerView
import app.loyalty.prizedetails.PrizeDetailsClickHandler
import app.product.adapters.TagAdapter
import app.ui.binding.ListSectionBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import com.elmerio.models.Tag

class PrizeSectionViewHolder(val binding: ListSectionBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until the owner assigns it after construction.
     */
    var adapter: PrizeDetailsClickHandler? = null
    val sectionHelper = TagAdapter()

    /**
     * Shows the prize's categories (those it leaves out when [notIncluded]) as tags under their
     * title; a tap hands the tag to [adapter].
     */
    fun bind(categories: ArrayList<StoreCategory>, languageWords: LanguageWords, notIncluded: Boolean) {
        val included = languageWords.pages.loyaltyProgram[if (notIncluded) "not_included" else "included"]
        binding.title.text = "${included.orEmpty()} ${languageWords.pages.categories["categories"].orEmpty()}"
        binding.recyclerView.adapter = sectionHelper
        sectionHelper.onTagClick = adapter
        sectionHelper.setTags(ArrayList(categories.map { Tag(it.numId, it.name) }))
    }
}
