/*
 * Builds a TabLayout of category tabs, each one a custom text-with-icon view coloured from the app
 * bar background and the assistant bar's category settings. setData rebuilds the list from
 * scratch, puts a Home entry first when the tab bar has a Home screen, and then schedules a tab
 * update through ViewHelpers. Tab selection events go to CategoriesHomeTabListener. styleTab
 * colours a tab and sets its title bold or normal according to whether the tab is selected.
 */
package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.BaseSearchView
import com.google.android.material.tabs.TabLayout
import com.elmerio.R
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.widgets.ElmerioTextWithIconView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.TabLayoutBinding
import javax.inject.Inject
import home.categories.tabs.CategoriesHomeTabListener
import app.binding.utils.ViewHelpers

@AndroidEntryPoint
class CategoriesHomePageView(context: Context, attrs: AttributeSet?) : BaseSearchView(context, attrs) {
    @Inject
    lateinit var appData: AppData

    /**
     * Public and filled in tab order, so index i matches tab i unless an earlier category had no
     * name and therefore got no tab.
     */
    val categories = arrayListOf<StoreCategory>()
    private val binding: TabLayoutBinding?
    internal var onnTabSelected: ((StoreCategory, position: Int) -> Unit)? = null


    init {
        binding = TabLayoutBinding.inflate(LayoutInflater.from(context), this, true)?.apply {
            tabsBackground?.setBackgroundColor(appData.appBar?.bg?.toInt() ?: Color.WHITE)
            tabLayout?.setBackgroundColor(appData.appBar?.bg?.toInt() ?: Color.WHITE)
            // The selected indicator uses selectedItemColor, falling back to white, while tabs
            // start in unselectedItemColor.
            tabLayout?.setSelectedTabIndicatorColor(appData.assistantBar?.categoryBar?.selectedItemColor?.toInt() ?: Color.WHITE)
            tabLayout?.addOnTabSelectedListener(
                CategoriesHomeTabListener(this@CategoriesHomePageView)
            )
        }
    }

    internal fun setData(data: ArrayList<StoreCategory>) {
        binding?.apply {
            tabLayout?.apply {
                // Tabs and the backing list are both cleared first, so repeated calls replace the
                // contents instead of appending.
                removeAllTabs()
                categories.clear()

                // Home is added only when the tab bar has a Home tab with text; for example, data
                // [Shoes, Bags] becomes [Home, Shoes, Bags].
                appData.tabBar?.tabs?.find { it.type == ScreenType.Home }?.text?.let { homeName ->
                    val homeObject = StoreCategory()
                    homeObject.name = homeName
                    categories.add(homeObject)
                }
                categories.addAll(data)

                categories.forEach {
                    // A category with a null name stays in categories but gets no tab.
                    it.name?.let { name ->
                        it.icon
                        // Inflated with attachToRoot false because TabLayout attaches it as the
                        // tab's custom view.
                        val tab = LayoutInflater.from(context).inflate(R.layout.sallatext_withicon_layout, this@CategoriesHomePageView, false) as ElmerioTextWithIconView
                        // A freshly generated id keeps each inflated tab view's id unique in the
                        // hierarchy.
                        tab.id = View.generateViewId()
                        tab.setTitle(name)
                        val color = appData.assistantBar?.categoryBar?.unselectedItemColor?.toInt() ?: Color.WHITE
                        tab.setTitleColor(color)
                        tab.setIconColor(color)
                        tab.setPadding(0, 0, 0, 0)
                        newTab().apply {

                            setCustomView(tab)

                        }.let {
                            addTab(it)
                        }
                    }

                }
                ViewHelpers.scheduleTabUpdate(this, null)
            }
        }
    }

    companion object {
        // Colors the tab's custom view and makes its title bold while the tab is selected
        @JvmStatic
        fun styleTab(view: CategoriesHomePageView, tab: TabLayout.Tab?, color: Int) {
            // A null tab, or a tab whose custom view is not an ElmerioTextWithIconView, is left
            // unchanged.
            val tabView = tab?.customView as? ElmerioTextWithIconView
            if (tabView != null) {
                tabView.setTitleColor(color)
                tabView.setIconColor(color)
                // The typeface comes from the custom view's isSelected, so that flag must already
                // match the tab's state when this runs.
                tabView.setTitleTypeface(if (tabView.isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }
}
