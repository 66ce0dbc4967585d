/*
 * Fills the loyalty program screen from a LoyaltyProgramSuccess result. It first prepares the
 * points and reads the user's loyalty data once. It then binds the banner and login view, the
 * points list, the prize tabs and prize list, and the earn and rewards tab bar. Each section runs
 * only while the host's binding is non-null; otherwise only point preparation and the loyalty read
 * take place. Click callbacks are LoyaltyProgramActions objects keyed by index back to the host.
 * Since load can run again, listeners are cleared before being re-added, and tabs are created only
 * when none exist.
 */
package app.loyalty.program

import android.view.View
import app.animation.vector.PredicateWrapper
import app.binding.utils.ViewHelpers
import app.callbacks3.BaseEvent
import app.store.ui.TabSelectionListener
import app.ui.binding.LoyaltyProgramBinding
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.LoyaltyProgram
import app.util4.ProductUtils
import kotlinx.coroutines.flow.first
import app.util4.DimensionUnit
import app.util4.setClickAction
import app.util4.UiHelpers
import app.util4.getBrandColor
import app.util4.loadImage
import app.util4.resolveColor
import app.util4.setCornerRadii
import app.util4.toPixels

public class LoyaltyProgramLoader(
    private val viewModel: BaseEvent,
    private val host: LoyaltyProgramFragment
) {
    /**
     * It suspends because it awaits the first value of the loyalty flow.
     */
    public suspend fun load() {
        // Any event other than LoyaltyProgramSuccess throws ClassCastException here.
        val loyaltyProgram = (viewModel as LoyaltyProgramSuccess).loyaltyProgram
        val points = loyaltyProgram.points
        if (points != null) {
            for (point in points) {
                // Runs before the same point objects are handed to the products adapter below.
                point.initializeComputedFields()
            }
        }
        // first() takes only one emission. A null value means there is no loyalty data, which
        // selects the login view below.
        val userData = this.host.userDataStore.getLoyaltyFlow().first() as LoyaltyPoints?
        val languageWords = this.host.languageWords
        val iCanEarnPointsFragmentBinding = this.host.binding as LoyaltyProgramBinding?
        val prizeAdapter = this.host.prizesAdapter
        if (iCanEarnPointsFragmentBinding != null) {
            val ivBanner = iCanEarnPointsFragmentBinding.ivBanner
            val constraintLayout = iCanEarnPointsFragmentBinding.pointsContainer
            val frameLayout = iCanEarnPointsFragmentBinding.loginView
            frameLayout.languageWords = languageWords
            val resolveColor = iCanEarnPointsFragmentBinding.getRoot().resolveColor(2131101295)
            val floatValue = 12.0f
            val unit = DimensionUnit.DP
            ivBanner.setBackground(UiHelpers.createCornerDrawable(0, 0, toPixels(floatValue, unit), resolveColor, 19))
            frameLayout.titleView.setVisibility(View.VISIBLE)
            frameLayout.messageView.setVisibility(View.VISIBLE)
            // Index 0 makes a tap on the login view dispatch OpenLogin.
            ProductUtils.setClickAction(frameLayout, LoyaltyProgramActions(this.host, 0))
            val dimension = toPixels(8.0f, unit)
            setCornerRadii(ivBanner, dimension, dimension, dimension, dimension)
            // With loyalty data, the points container is shown and the login view hidden; without
            // it, the reverse.
            if (userData != null) {
                val userPoints = userData.points
                constraintLayout.setVisibility(View.VISIBLE)
                frameLayout.setVisibility(View.GONE)
                iCanEarnPointsFragmentBinding.tvPoints.setText(userPoints.toString())
                val image = loyaltyProgram.image
                // A null or empty image hides the banner instead of trying to load it.
                if (image == null || image.length == 0) {
                    ivBanner.setVisibility(View.GONE)
                } else {
                    ivBanner.setVisibility(View.VISIBLE)
                    loadImage(ivBanner, loyaltyProgram.image)
                }
            } else {
                constraintLayout.setVisibility(View.GONE)
                frameLayout.setVisibility(View.VISIBLE)
            }
        }
        if (iCanEarnPointsFragmentBinding != null) {
            // This runs on every load, so earlier listeners are cleared before one is added to tbPrizes.
            iCanEarnPointsFragmentBinding.tbPrizes.clearOnTabSelectedListeners()
            iCanEarnPointsFragmentBinding.tbPrizes.addOnTabSelectedListener(TabSelectionListener(this.host, 2))
        }
        if (iCanEarnPointsFragmentBinding != null) {
            val tbPrizes = iCanEarnPointsFragmentBinding.tbPrizes
            iCanEarnPointsFragmentBinding.tvCompleteDesc.setText(
                this.host.languageWords.pages.loyaltyProgram.get("complete_tasks_desc") as CharSequence?
            )
            val points1 = loyaltyProgram.points
            if (points1 != null) {
                val adapter = this.host.productsAdapter
                // Index 1 acts on a point by its type; index 2 opens the how-to-earn sheet for
                // that point.
                adapter.actionListener = LoyaltyProgramActions(this.host, 1)
                adapter.secondaryActionListener = LoyaltyProgramActions(this.host, 2)
                var currency = this.host.currency
                if (currency == null) {
                    currency = ""
                }
                adapter.userCurrencySymbol = currency
                adapter.languageWords = this.host.languageWords
                // The items are replaced wholesale, so repeated loads do not duplicate points.
                adapter.items.clear()
                adapter.items.addAll(points1)
                adapter.notifyDataSetChanged()
            }
            val prizes = loyaltyProgram.prizes
            if (prizes != null) {
                val arrayListOf = ArrayList<ArrayList<LoyaltyProgram.PrizeItem>>()
                val items = prizes.iterator()
                while (items.hasNext()) {
                    val prizeItems = items.next().items
                    if (prizeItems != null) {
                        arrayListOf.add(prizeItems)
                    }
                }
                // Prizes with null items are skipped. For example, tabs holding 2, null and 3
                // items give a flat list of 5.
                this.host.items = arrayListOf.flatten()
                // Tabs are built only when none exist and there are at least two prizes. Otherwise
                // the tab at host.count is reselected and scrolled to, which does nothing while no
                // tabs exist.
                if (tbPrizes.getTabCount() != 0 || prizes.size <= 1) {
                    val tabAt = tbPrizes.getTabAt(this.host.count)
                    if (tabAt != null) {
                        tabAt.select()
                    }
                    tbPrizes.setScrollPosition(this.host.count, 0.0f, true)
                } else {
                    // Removes any prize that has allPrize's id and then puts allPrize first, so
                    // the combined entry appears exactly once, at position 0.
                    prizes.removeIf(PredicateWrapper(LoyaltyProgramActions(this.host, 3), 3))
                    prizes.add(0, this.host.allPrize)
                    val iterator2 = prizes.iterator()
                    while (iterator2.hasNext()) {
                        val prize = iterator2.next()
                        val title = prize.title
                        // A prize without a title gets no tab.
                        if (title != null) {
                            val context = tbPrizes.context
                            val inflate = ViewHelpers.inflateIconItem(context, title, LoyaltyProgramFragment.getPrizeIcon(prize))
                            val mTab = tbPrizes.newTab()
                            mTab.setCustomView(inflate)
                            // The tab's tag holds the prize, and its custom view shows the title
                            // and icon.
                            mTab.setTag(prize)
                            tbPrizes.addTab(mTab)
                        }
                    }
                    ViewHelpers.scheduleTabUpdate(tbPrizes, -10)
                }
                // With a single prize no tabs are built, so that prize's items go straight to the
                // prize adapter. A null list becomes empty, and the adapter gets a copy.
                if (prizes.size == 1) {
                    var list = prizes.get(0).items
                    if (list == null) {
                        list = ArrayList<LoyaltyProgram.PrizeItem>()
                    }
                    prizeAdapter.updateItems(this.host.languageWords, ArrayList<LoyaltyProgram.PrizeItem>(list), this.host.settingsManager.isRtl())
                }
                // Index 4 opens prize details titled by direction-aware name; index 5 opens the
                // prize's product page.
                prizeAdapter.onPrizeActionClicked = LoyaltyProgramActions(this.host, 4) as (LoyaltyProgram.PrizeItem) -> Unit
                prizeAdapter.onPrizeClicked = LoyaltyProgramActions(this.host, 5) as (LoyaltyProgram.PrizeItem) -> Unit
            } else {
                // With no prizes at all, the prize tab bar is hidden.
                tbPrizes.setVisibility(View.GONE)
            }
        }
        if (iCanEarnPointsFragmentBinding != null) {
            val tabLayout = iCanEarnPointsFragmentBinding.tabLayout
            // This runs on every load, so earlier listeners are cleared before one is added to tabLayout.
            tabLayout.clearOnTabSelectedListeners()
            // The listener gets the program so it can react to tab changes with the loaded data.
            tabLayout.addOnTabSelectedListener(LoyaltyTabListener(this.host, tabLayout, loyaltyProgram))
            tabLayout.setSelectedTabIndicatorColor(getBrandColor())
            val mTab2 = tabLayout.newTab()
            // The tags false and true tell the earn tab apart from the rewards tab.
            mTab2.setTag(false)
            mTab2.setCustomView(LoyaltyProgramFragment.createTab(this.host.languageWords.pages.loyaltyProgram.get("earn_points") as String, tabLayout))
            val mTab3 = tabLayout.newTab()
            mTab3.setTag(true)
            mTab3.setCustomView(LoyaltyProgramFragment.createTab(this.host.languageWords.pages.loyaltyProgram.get("rewards") as String, tabLayout))
            // Tabs are added only while the layout is empty, so repeated loads keep the original
            // two.
            if (tabLayout.tabCount == 0) {
                tabLayout.addTab(mTab2)
                tabLayout.addTab(mTab3)
            }
            // Each load returns the view to the first tab, earn points.
            val tabAt2 = tabLayout.getTabAt(0)
            if (tabAt2 != null) {
                tabAt2.select()
            }
        }
    }
}
