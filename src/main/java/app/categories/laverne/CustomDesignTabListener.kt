/*
 * Reacts to category tab changes on a CustomDesignCategoriesFragment. Selecting a tab restyles its
 * TextView and asks the fragment to load that tab's subcategories, into the side menu or as custom
 * categories depending on the design. Unselecting restores the unselected color, or the dark_30
 * resource, and the medium typeface.
 */
package app.categories.laverne

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.elmerio.R
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.appArchitecture.enums.FontTypeface
import app.store.categories.LoadCustomCategories
import app.store.categories.LoadSideMenuElements
import app.util4.resolveColor
import app.util4.setFontTypeface

class CustomDesignTabListener(private val fragment: CustomDesignCategoriesFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { CustomDesignCategoriesFragment.applySelectedCategoryStyle(fragment, it) }
        // Styling happens first, so a tab whose tag is not a CustomCategory still looks selected
        // but loads nothing.
        val categoriesView =
            tab.tag as? CustomCategoriesModel.CustomCategory ?: return
        // Null subcategories become an empty list, so a load action is still sent for a tab with a
        // valid tag.
        val subCategories =
            (categoriesView.subCategories ?: arrayListOf())
        // A null showSideMenu counts as false.
        if (fragment.design.showSideMenu == true) {
            fragment.onAction(
                LoadSideMenuElements(
                    design = fragment.design,
                    categories = subCategories
                )
            )
        } else {
            fragment.onAction(LoadCustomCategories(subCategories))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? TextView)?.let { textView ->
            textView.setTextColor(
                fragment.design.unselectedCategoryColor?.toInt() ?: textView.resolveColor(
                    R.color.dark_30
                )
            )
            textView.setFontTypeface(FontTypeface.MEDIUM)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        (tab?.customView as? TextView)?.let { CustomDesignCategoriesFragment.applySelectedCategoryStyle(fragment, it) }
    }
}
