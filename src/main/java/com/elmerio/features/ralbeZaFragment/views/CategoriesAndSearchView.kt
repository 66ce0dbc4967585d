/*
 * Hosts a header bar that combines a category tab strip with search views, coloured from the app
 * bar background. setCategoriesList shows the tab strip only for a Category assistant bar with a
 * non-empty list, and forwards the tab callback and the data to CategoriesHomePageView. callback
 * gives the QR and search handlers to both search views. setCategoriesUI applies those handlers
 * and shows or hides the whole bar.
 */
package com.elmerio.features.ralbeZaFragment.views

import analytics.ProductAnalyticsTracker
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.BaseSearchView
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.AssistantBarType
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CategoriesSearchBinding
import javax.inject.Inject
import java.util.ArrayList

@AndroidEntryPoint
class CategoriesAndSearchView(context: Context, attrs: AttributeSet?) : BaseSearchView(context, attrs) {
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    private val tabCategories by lazy {
        ArrayList<StoreCategory>()
    }
    /**
     * Set this before calling setCategoriesList, which copies the current value into the tab view;
     * a change made afterwards is not forwarded.
     */
    internal var onTabSelected: ((StoreCategory, position: Int) -> Unit)? = null
    private val binding: CategoriesSearchBinding?

    init {
        binding = CategoriesSearchBinding.inflate(LayoutInflater.from(context), this, true)?.apply {
            // The bg value becomes a colour through toInt; when appBar or bg is null, the
            // container falls back to white.
            layoutContainer.setBackgroundColor(appData.appBar?.bg?.toInt() ?: Color.WHITE)
        }
    }
    internal fun setCategoriesList(newList:ArrayList<StoreCategory>){
        binding?.apply {
            categoriesHomePageView?.apply {
                // For example, with a Category assistant bar and three categories the strip is
                // shown. With any other type, or an empty list, it is GONE, yet the callback and
                // setData still run.
                visibility = if(appData.assistantBar?.type==AssistantBarType.Category&&newList.isNotEmpty()) View.VISIBLE
                else View.GONE
                onnTabSelected = onTabSelected
                setData(newList)
            }

        }

    }

    internal fun callback(onQrCodeClicked: () -> Unit, onSearchClicked: () -> Unit) {
        // Both search views get the same handlers, and a view missing from the binding is skipped
        // by the safe call.
        binding?.customSearchView?.setCallbacks(onQrCodeClicked, onSearchClicked)
        binding?.newCustomSearchView?.setCallbacks(onQrCodeClicked, onSearchClicked)
    }

    /** On the categories screen the bar shows only when the design asks for a search bar. */
    internal fun setCategoriesUI(
        design: CustomCategoriesModel.CategoriesDesign,
        onQrCodeClicked: () -> Unit,
        onSearchClicked: () -> Unit
    ) {
        // A null showSearchBar counts as false and hides the bar.
        visibility = if (design.showSearchBar == true) View.VISIBLE else View.GONE
        callback(onQrCodeClicked, onSearchClicked)
    }
    companion object {
        /** Read by the theme check in app.sdk.messages.MessageSupplier when it is built. */
        @JvmField
        val stable: Int = 0
    }
}
