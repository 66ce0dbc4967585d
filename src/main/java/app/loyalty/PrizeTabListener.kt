/*
 * Styles the prize tabs and refills the holder's prize list when a tab is chosen. On selection it
 * stores the tab index in the holder, highlights the tab and loads items: tab 0 merges the items
 * of every prize, and each other tab uses the Prize kept in its tag. Unselection restores the
 * plain look.
 */
package app.loyalty

import androidx.constraintlayout.widget.ConstraintLayout
import app.util4.DimensionUnit
import app.util4.UiHelpers.createRoundedDrawable
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.toPixels
import com.google.android.material.tabs.TabLayout
import com.elmerio.R
import com.elmerio.models.LoyaltyProgram.Prize
import com.elmerio.models.LoyaltyProgram.PrizeItem
import com.elmerio.views.widgets.ElmerioTextWithIconView

/**
 * A [TabLayout.OnTabSelectedListener] for [PrizeViewHolder] which keeps track of the selected tab index.
 */
class PrizeTabListener(
    private val holder: PrizeViewHolder,
    private val prizes: ArrayList<Prize>?,
) : TabLayout.OnTabSelectedListener {

    /**
     * The index is stored before the early return, so PrizeViewHolder.setData reselects this tab
     * on the next bind even when the tab has no text view and no items get loaded.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        holder.selectedTabIndex = tab.position
        val view = tab.customView?.findViewById<ElmerioTextWithIconView>(R.id.elmerioTextView) ?: return
        val items = holder.prizeAdapter
        val padding = dpToPx(6f)
        val sidePadding = dpToPx(18f)

        // Selected tabs get a fixed title and icon colour, 18dp side padding (unselected tabs get
        // 0) and a 50dp-radius brand-coloured background.
        view.setTitleColor(-1)
        view.setPadding(sidePadding, padding, sidePadding, padding)
        tab.customView?.findViewById<ConstraintLayout>(R.id.item_menu_root)?.background =
            createRoundedDrawable(
                radius = toPixels(50f, DimensionUnit.DP),
                color = getBrandColor()
            )

        // Position 0 is the "all" tab that setData adds first. It flattens the items of each prize
        // whose items are non-null. When the program's prize list is null, the list keeps whatever
        // it showed before.
        if (tab.position == 0) {
            view.setIcon(PrizeViewHolder.prizeIcon(holder.allPrize))
            view.setIconColor(-1)
            if (prizes != null) {
                items.updateItems(
                    holder.languageWords,
                    prizes
                        .filter { it.items != null }
                        .flatMap { it.items ?: arrayListOf(PrizeItem()) }
                        .toCollection(ArrayList()),
                    holder.pendingRefresh
                )
            }
        } else {
            // A tab whose tag is not a Prize ends here without touching the list. A prize with
            // null items shows an empty list.
            val prize = tab.tag as? Prize ?: return
            view.setIcon(PrizeViewHolder.prizeIcon(prize))
            view.setIconColor(-1)
            val prizes = prize.items ?: arrayListOf()
            items.updateItems(holder.languageWords, prizes, holder.pendingRefresh)
        }
    }

    /**
     * This undoes onTabSelected: secondary theme colour, no side padding and no background. The
     * icon is recoloured only when the tag is a Prize.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val view = tab?.customView?.findViewById<ElmerioTextWithIconView>(R.id.elmerioTextView) ?: return
        val padding = dpToPx(6f)

        tab?.tag.let { it as? Prize }?.let {
            view.setIcon(PrizeViewHolder.prizeIcon(it))
            view.setIconColor(view.resolveColor(R.color.theme_secondary))
        }
        view.setTitleColor(view.resolveColor(R.color.theme_secondary))
        view.setPadding(0, padding, 0, padding)
        tab?.customView?.findViewById<ConstraintLayout>(R.id.item_menu_root)?.background =
            null
    }

    /**
     * Tapping the tab that is already selected does not reload its items.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
