/*
 * Attaches tab-selection listeners that restyle tab views and switch the content below the tabs on
 * three store screens. On the category listing, a selection records the chosen category id and
 * calls resetAndReload. On the loyalty screen, it stores the index in count and feeds the prize
 * adapter. On the prize details screen, it swaps the list's adapter between products and brands.
 * Unselecting only restores the idle styling, and TabSelectionListener delegates to either a
 * text-recolouring listener or an unattached loyalty listener, chosen by kind.
 */
package app.store.ui

import android.graphics.Color
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.elmerio.R
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment.Companion.getPrizeIcon
import com.elmerio.features.store.loyaltyProgram.subControllers.subControllers.LoyaltyPrizeDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import app.util4.DimensionUnit
import app.util4.UiHelpers
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.setFontTypeface
import app.util4.toPixels

/**
 * Each call adds a further listener, and nothing here removes one. A null binding or tab layout
 * means no listener is added.
 */
fun ProductsCategoryFragment.setupTabLayoutListeners() {
    binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Everything, the reload included, sits inside this check, so a tab whose custom view
            // is not a TextView leaves the selected category unchanged.
            val tabTextView = tab.customView as? TextView
            if (tabTextView != null) {
                tabTextView.setFontTypeface(FontTypeface.BOLD)
                // The configured category bar colour wins when present. The colour resource is
                // used only when some link in that chain is null.
                val categoryColor = appData.assistantBar?.categoryBar?.selectedItemColor?.toInt()
                    ?: tabTextView.resolveColor(2131099748)
                tabTextView.setTextColor(categoryColor)
                // This flag is set before resetAndReload runs. It is set even when the tag check
                // below fails and nothing reloads.
                this@setupTabLayoutListeners.shouldRefreshFilters = true
                // Position 0 restores initialItemId without reading a tag. Other positions take
                // the id from the StoreCategory stored as the tab's tag.
                if (tab.position == 0) {
                    this@setupTabLayoutListeners.selectedCategoryId =
                        this@setupTabLayoutListeners.initialItemId
                    this@setupTabLayoutListeners.resetAndReload()
                } else {
                    val category = tab.tag as? StoreCategory
                    if (category != null) {
                        // A category with a null numId gives a null selectedCategoryId, and the
                        // reload still runs.
                        this@setupTabLayoutListeners.selectedCategoryId = category.numId?.toString()
                        this@setupTabLayoutListeners.resetAndReload()
                    }
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tabTextView = tab?.customView as? TextView
            if (tabTextView != null) {
                val categoryColor = appData.assistantBar?.categoryBar?.unselectedItemColor?.toInt()
                    ?: tabTextView.resolveColor(2131100067)
                tabTextView.setTextColor(categoryColor)
                tabTextView.setFontTypeface(FontTypeface.MEDIUM)
            }
        }

        // Tapping the current tab again does nothing, so the listing is not reloaded.
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}

/**
 * The listener is returned, and added to [tabs] when given. count tracks the selected index. The
 * selected tab gets white text, wider padding and a rounded brand-colour background, and
 * unselecting undoes these.
 */
fun LoyaltyProgramFragment.setupTabLayoutListeners(tabs: TabLayout? = binding?.tabLayout): TabLayout.OnTabSelectedListener =
    (object :
        TabLayout.OnTabSelectedListener {
        // count is updated before the title lookup, so it tracks the index even for tabs that have
        // no tv_title view.
        override fun onTabSelected(tab: TabLayout.Tab) {
            this@setupTabLayoutListeners.count = tab.position
            val tabView = tab.customView?.findViewById<ElmerioTextWithIconView>(R.id.tv_title)
            if (tabView != null) {
                // Selected padding is 18dp left and right and 6dp top and bottom. onTabUnselected
                // keeps 6dp vertically but sets 0 horizontally.
                val padding6 = 6f.dpToPx
                val padding18 = 18f.dpToPx
                tabView.setTitleColor(Color.WHITE)
                tabView.setPadding(padding18, padding6, padding18, padding6)
                // The background is a rounded shape with a 50dp corner radius in the brand colour.
                // Unselecting removes it by setting null.
                tab.customView?.findViewById<ConstraintLayout>(R.id.main_layout)?.background =
                    UiHelpers.createCornerDrawable(
                        cornerRadius = 50f.toPixels(DimensionUnit.DP),
                        backgroundColor = getBrandColor()
                    )
                // Tab 0 shows the icon for allPrize and passes a new ArrayList holding the
                // elements of items, not the fragment's own list object. Other tabs show their
                // Prize tag's items, or an empty list when those are null.
                if (tab.position == 0) {
                    tabView.setIcon(getPrizeIcon(this@setupTabLayoutListeners.allPrize))
                    tabView.setIconColor(Color.WHITE)
                    this@setupTabLayoutListeners.prizesAdapter.updateItems(
                        this@setupTabLayoutListeners.languageWords,
                        ArrayList(this@setupTabLayoutListeners.items),
                        this@setupTabLayoutListeners.settingsManager.isUsingSarSymbol
                    )
                } else {
                    // A tab without a Prize tag is still highlighted, but its icon and the
                    // adapter's items stay as they were.
                    val prize = tab.tag as? LoyaltyProgram.Prize
                    if (prize != null) {
                        tabView.setIcon(getPrizeIcon(prize))
                        tabView.setIconColor(Color.WHITE)
                        this@setupTabLayoutListeners.prizesAdapter.updateItems(
                            this@setupTabLayoutListeners.languageWords,
                            prize.items ?: ArrayList(),
                            this@setupTabLayoutListeners.settingsManager.isUsingSarSymbol
                        )
                    }
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tabTextView =
                tab?.customView?.findViewById<ElmerioTextWithIconView>(R.id.tv_title)
            if (tabTextView != null) {
                val padding8 = 6f.dpToPx
                // Only a tab tagged with a Prize has its icon redrawn. Any other tab just gets the
                // idle colours.
                val prize = tab?.tag as? LoyaltyProgram.Prize
                if (prize != null) {
                    tabTextView.setIcon(getPrizeIcon(prize))
                    tabTextView.setIconColor(tabTextView.resolveColor(2131100067))
                }
                tabTextView.setTitleColor(tabTextView.resolveColor(2131100067))
                tabTextView.setPadding(0, padding8, 0, padding8)
                tab?.customView?.findViewById<ConstraintLayout>(R.id.main_layout)?.background =
                    null
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }).also { tabs?.addOnTabSelectedListener(it) }

/**
 * Styling here is only colour and icon. The glyph depends on whether the position is 0, and
 * unselect uses the same pair, so each tab keeps its icon.
 */
fun LoyaltyPrizeDetailsFragment.setupTabLayout() {
    binding?.tabLayout?.addOnTabSelectedListener(object :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.customView?.findViewById<ElmerioTextWithIconView>(R.id.tv_title)
                ?.apply {
                    setTitleColor(getBrandColor())
                    setIcon(if (tab.position == 0) "\ueb7b" else "\ueb98")
                    setIconColor(getBrandColor())
                }
            // The adapter swap happens even when the title view is missing: position 0 shows
            // productsAdapter, and every other position shows brandsAdapter.
            binding?.rvProducts?.adapter =
                if (tab.position == 0) this@setupTabLayout.productsAdapter else this@setupTabLayout.brandsAdapter
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Unselecting changes only colours and the icon. The list's adapter is left for
            // onTabSelected to set.
            tab?.customView?.findViewById<ElmerioTextWithIconView>(R.id.tv_title)?.apply {
                setIcon(if ((tab?.position ?: 0) == 0) "\ueb7b" else "\ueb98")
                setIconColor(resolveColor(2131100067))
                setTitleColor(resolveColor(2131100067))
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}

/**
 * Only tabs whose custom view is a ElmerioTextView are recoloured, and any other view is left alone.
 */
class TabTextColorListener(private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {
    /**
     * Selecting and reselecting both apply the brand colour, so a reselected tab is recoloured
     * again.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? ElmerioTextView)?.setTextColor(getBrandColor())
    }

    /**
     * The idle colour is read from a colour resource through the tab layout's context.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? ElmerioTextView)?.setTextColor(tabLayout.context.getColor(2131099791))
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as? ElmerioTextView)?.setTextColor(getBrandColor())
    }
}

/**
 * Tab listeners by [kind]: 0 recolours the tab texts of the tab layout [target] (the size guide's
 * pages), 2 is the loyalty program screen [target]'s prize tabs.
 */
class TabSelectionListener(target: Any, kind: Int) : TabLayout.OnTabSelectedListener by (
    if (kind == 0) TabTextColorListener(target as TabLayout) else (target as LoyaltyProgramFragment).setupTabLayoutListeners(null)
)
