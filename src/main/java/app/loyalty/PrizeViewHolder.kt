/*
 * Binds a loyalty program into a tab strip above a prize list. setData rebuilds every tab on each
 * bind, with a made-up "all" prize first, and attaches a new PrizeTabListener that fills
 * prizeAdapter. selectedTabIndex, languageWords and pendingRefresh are state shared with that
 * listener, which reads and writes them. The click callbacks must be set before setData, because
 * it copies them into the adapter.
 */
package app.loyalty

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.R
import com.elmerio.views.widgets.ElmerioTextWithIconView
import app.decoration.SpacingItemDecoration
import app.loyalty.adapters.PointsAdapter
import app.loyalty.adapters.PrizeAdapter
import com.elmerio.models.LoyaltyProgram
import app.util4.dpToPx
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram.Prize
import com.elmerio.models.LoyaltyProgram.PrizeType
import app.ui.binding.PrizeSectionBinding

class PrizeViewHolder(val binding: PrizeSectionBinding) : RecyclerView.ViewHolder(binding.root) {
    var primaryMenu: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var secondaryMenu: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    val prizeAdapter = PrizeAdapter()
    /**
     * This is assigned in setData. Reading it before the first setData throws.
     */
    lateinit var allPrize: Prize
    /**
     * This survives rebinds of the holder, so the same tab position comes back selected after the
     * data is reloaded.
     */
    var selectedTabIndex = 0
    var languageWords = LanguageWords()
    /**
     * Copied from setData's localized flag and passed to each updateItems call.
     */
    var pendingRefresh = false

    init {
        val tabsItemsAdapter = PointsAdapter()
        val padding = dpToPx(6f)
        // The decoration is added here, not in setData, so that it is added once per holder.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(0, 0, padding, padding)
        )
    }

    /**
     * Shows the program's prizes under tabs: the first for every prize (allPrize), then one per
     * prize group, each tagged with its prize; PrizeTabListener fills the list for the tab
     * selected. The tab chosen before stays chosen.
     */
    fun setData(loyaltyProgram: LoyaltyProgram, currency: String, languageWords: LanguageWords, localized: Boolean) {
        this.languageWords = languageWords
        pendingRefresh = localized
        prizeAdapter.onPrizeActionClicked = primaryMenu
        prizeAdapter.onPrizeClicked = secondaryMenu
        binding.recyclerView.adapter = prizeAdapter
        // The id -1 and the All type mark the "all" tab. Its title comes from the "all" entry of
        // languageWords.
        allPrize = Prize(id = -1, name = languageWords.common.elements["all"], type = PrizeType.All)
        val tabs = binding.tabLayout
        // Clearing first stops each rebind from piling up another listener. Without the clear, one
        // selection would fill the list once per earlier bind.
        tabs.clearOnTabSelectedListeners()
        tabs.removeAllTabs()
        // The listener is attached before the tabs are added, so the addTab call that selects a
        // tab fires onTabSelected and loads that tab's items.
        tabs.addOnTabSelectedListener(PrizeTabListener(this, loyaltyProgram.prizes))
        // The index is read once before the loop. If it is past the last tab (for example 3 with
        // only two prizes, so three tabs), no tab is selected and the list is not refreshed.
        val selected = selectedTabIndex
        (listOf(allPrize) + loyaltyProgram.prizes.orEmpty()).forEachIndexed { index, prize ->
            val view = LayoutInflater.from(itemView.context).inflate(R.layout.item_prize_tab, tabs, false)
            view.findViewById<ElmerioTextWithIconView>(R.id.elmerioTextView)?.apply {
                setTitle(prize.name)
                setIcon(prizeIcon(prize))
            }
            // The Prize in the tag is what PrizeTabListener reads back to choose icons and items.
            tabs.addTab(tabs.newTab().setCustomView(view).setTag(prize), index == selected)
        }
    }

    companion object {
        // Icon-font glyph shown for each prize type.
        fun prizeIcon(prize: Prize): String {
            // A prize with a null type gets an empty string, so no glyph is shown.
            return when (prize.type) {
                PrizeType.All -> "\uea42"
                PrizeType.FreeProduct -> "\uf120"
                PrizeType.CouponDiscount -> "\uefe6"
                PrizeType.FreeShipping -> "\uf231"
                null -> ""
            }
        }
    }
}
