/*
 * Styles the sub-category tabs of the categories screen and reacts when a new one is picked.
 * Selecting a tab makes its text bold and gives it a rounded brand-coloured pill. It also rebinds
 * the header for that sub-category, resets all filter state, records the index and asks the
 * fragment to select the category. Unselecting restores medium weight and resource colours, and
 * reselecting does nothing.
 */
package app.categories.laverne

import app.util4.DimensionUnit
import app.util4.blendWithWhite
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.UiHelpers
import app.util4.setFontTypeface
import app.util4.toPixels
import com.google.android.material.tabs.TabLayout
import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

class CategoryTabListener(private val fragment: LaverneCategoriesFragment, private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? ElmerioTextView)?.apply {
            setTextColor(blendWithWhite(0.9f, getBrandColor()))
            setFontTypeface(FontTypeface.BOLD)
            // The large 250 dp radius rounds the background's ends into a pill shape.
            background = UiHelpers.createCornerDrawable(cornerRadius = 250.0f.toPixels(DimensionUnit.DP), solidColor = getBrandColor())
        }
        with(fragment) {
            // A single "all" sub-category stands for the parent itself, so its header stays as it is
            val onlyAllCategory = subCategories?.size == 1 &&
                subCategories?.get(0)?.name == languageWords.common.elements["all"]
            if (!onlyAllCategory) {
                // getOrNull means an out-of-range position binds nothing, such as -1 when no tab
                // is selected.
                subCategories?.getOrNull(tabLayout.selectedTabPosition)?.let { bindCategoryHeader(it) }
            }
            // Filter state is cleared before selectCategory, so any load that follows reads
            // selectedFilters as null and the badge shows zero.
            filtersViewModelDelegate.value.setFilteringState(false)
            filterUtils.clearFilters()
            selectedFilters = null
            updateFilterBadge(0, false)
            selectedCategoryIndex = tabLayout.selectedTabPosition
            selectCategory(false)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? ElmerioTextView)?.apply {
            setTextColor(resolveColor(2131099748))
            setFontTypeface(FontTypeface.MEDIUM)
            val color = resolveColor(2131101295)
            background = UiHelpers.createCornerDrawable(cornerRadius = 250.0f.toPixels(DimensionUnit.DP), solidColor = color)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
