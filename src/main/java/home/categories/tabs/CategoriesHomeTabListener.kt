/*
 * Restyles home-page category tabs as they change, using the category bar's selected or unselected
 * color with -1 as the fallback. Only a new selection is reported to the view's onnTabSelected
 * callback.
 */
package home.categories.tabs

import com.google.android.material.tabs.TabLayout
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView

class CategoriesHomeTabListener(private val homePageView: CategoriesHomePageView) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val categoriesBar = homePageView.appData.assistantBar?.categoryBar
        val defaultColor = categoriesBar?.selectedItemColor ?: -1
        CategoriesHomePageView.styleTab(homePageView, tab, defaultColor.toInt())

        // The tab position indexes categories, so the tabs must match that list or the lookup
        // throws. Reselecting a tab restyles it but does not call back.
        homePageView.onnTabSelected?.invoke(
            homePageView.categories[tab.position],
            tab.position
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val categoriesBar = homePageView.appData.assistantBar?.categoryBar
        val defaultColor = categoriesBar?.unselectedItemColor ?: -1
        CategoriesHomePageView.styleTab(homePageView, tab, defaultColor.toInt())
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        val categoriesBar = homePageView.appData.assistantBar?.categoryBar
        val defaultColor = categoriesBar?.selectedItemColor ?: -1
        CategoriesHomePageView.styleTab(homePageView, tab, defaultColor.toInt())
    }
}
