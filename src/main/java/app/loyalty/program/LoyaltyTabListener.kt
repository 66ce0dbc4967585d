/*
 * Keeps the loyalty screen's tabs and sections in step with the TabLayout. A selected tab's text
 * turns brand-coloured and bold, and an unselected one turns medium. The selected position
 * switches between the points list with its title and the prizes list. The binding is read on each
 * selection, so when it is null only the styling is applied.
 */
package app.loyalty.program

import android.view.View
import app.ui.binding.LoyaltyProgramBinding
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.setFontTypeface
import com.google.android.material.tabs.TabLayout
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView

class LoyaltyTabListener(
    private val fragment: LoyaltyProgramFragment,
    private val tabLayout: TabLayout,
    private val loyaltyProgram: LoyaltyProgram
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {

        (tab.customView as? ElmerioTextView)?.apply {
            setTextColor(getBrandColor())
            setFontTypeface(FontTypeface.BOLD)
        }

        // The position comes from tabLayout rather than tab: position 0 shows points, and every
        // other position shows prizes.
        val selectedTab = tabLayout.selectedTabPosition
        (fragment.binding as LoyaltyProgramBinding?)?.let { currentBinding ->
            val bindingRecycler = currentBinding.rvPrizes
            val bindingRecyclerPoints = currentBinding.rvPoints
            val bindingTextViewTitle = currentBinding.tvSectionTitle
            val bindingLabelDeduction = currentBinding.tbPrizes
            when (selectedTab) {
                0 -> {
                    bindingTextViewTitle.visibility = View.VISIBLE
                    bindingLabelDeduction.visibility = View.GONE
                    bindingRecyclerPoints.visibility = View.VISIBLE
                    bindingRecycler.visibility = View.GONE
                }
                else -> {
                    bindingTextViewTitle.visibility = View.GONE
                    bindingRecyclerPoints.visibility = View.GONE
                    bindingRecycler.visibility = View.VISIBLE

                    // The tbPrizes header shows only with two or more prizes. One prize hides it,
                    // and so do an empty or null list.
                    loyaltyProgram.prizes?.let { prizes ->
                        if (prizes.isNotEmpty()) {
                            bindingLabelDeduction.visibility = if (prizes.size > 1) View.VISIBLE else View.GONE
                        } else {
                            bindingLabelDeduction.visibility = View.GONE
                        }
                    } ?: run { bindingLabelDeduction.visibility = View.GONE }
                }
            }
        }
    }

    /**
     * Only tabs whose customView is an ElmerioTextView are restyled; a null tab or any other view
     * is left as it is.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? ElmerioTextView)?.apply {
            // text color resource for an unselected tab
            setTextColor(resolveColor(2131100067))
            setFontTypeface(FontTypeface.MEDIUM)
        }
    }
}
