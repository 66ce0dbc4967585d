/*
 * Shows store categories in one list. On first view it fetches either menu or store categories,
 * depending on isOffersEnabled. The success event moves the "offers" category to the front, flags
 * which second-level items have children and gives the adapter a two-level copy. The full tree
 * stays in the categories field so that openCategory can look up third-level children later.
 * Clicks go through a callback set in observeViewModel, and refresh through a listener set in
 * onFirstViewCreated.
 */
package com.elmerio.features.store.categories.subControllers

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import app.callbacks2.CallbackAdapter
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import app.categories.CategoryAdapter
import app.dispatch.DeferredDispatch
import app.products.category.productsCategoryArguments
import app.productdetails2.FragmentCallback
import app.store.categories.GetDefaultCategoriesSuccess
import app.ui.binding.DefaultCategoriesBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import analytics.ProductAnalyticsTracker

class DefaultCategoriesFragment :
    Hilt_DefaultCategoriesFragment<DefaultCategoriesBinding, CategoriesViewModel>() {

    override val viewModel: CategoriesViewModel by viewModels()

    /**
     * Holds the tree as received, including third-level items; it stays null until the first
     * success event.
     */
    var categories: ArrayList<StoreCategory>? = null

    lateinit var languageWords: LanguageWords

    lateinit var appData: AppData

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DefaultCategoriesBinding.inflate(inflater, container, false)
    }

    lateinit var analyticsEvents: ProductAnalyticsTracker

    override fun onAction(action: BaseEvent) {
        super.onAction(action)
        when (action) {

            is ShowLoaderEvent -> binding?.refreshLayout?.isRefreshing = action.showLoader
            is GetDefaultCategoriesSuccess -> {

                // A var because it is rebound to the trimmed copy below, while this.categories
                // keeps the untrimmed list. Until then both names point to one object, so the move
                // below changes both.
                var categories = action.categories
                this.categories = categories

                // The offers category is always shown first
                val offerCategory = categories.firstOrNull { it.id == "offers" }
                offerCategory?.let {
                    this.categories?.remove(it)
                    this.categories?.add(0, it)
                }

                // In each top category, only the first second-level item that has children is
                // flagged. For items [x (no children), y (children), z (children)], only y gets
                // hasThirdLevel.
                this.categories?.forEach { value ->
                    value.items?.firstOrNull {
                        (it.items?.isNotEmpty() == true)
                    }?.hasThirdLevel = true
                }

                categories = StoreCategory.extractFirstTwoLevels(categories)

                categoriesAdapter.setData(
                    languageWords,
                    categories,
                    isOffersEnabled
                )
            }
        }

    }


    /**
     * Stable ids are set here, before the adapter is attached, which RecyclerView requires.
     */
    private val categoriesAdapter = CategoryAdapter(false).apply { setHasStableIds(true) }
    /**
     * Evaluated once, at its first read in onFirstViewCreated, and cast to Boolean.
     */
    val isOffersEnabled: Boolean by lazy { DeferredDispatch(this, 27)() as Boolean }


    override fun observeViewModel() {
        super.observeViewModel()

        categoriesAdapter.onItemClick = FragmentCallback(this, 1)
    }


    override fun onFirstViewCreated() {
        binding?.run {
            recyclerView.run {
                adapter = categoriesAdapter
                // If the drawable is missing, no divider is added.
                context.getDrawable(R.drawable.bg_horizontal_line)?.let {
                    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    decoration.setDrawable(it)
                    addItemDecoration(decoration)
                }
            }

            refreshLayout.setOnRefreshListener(CallbackAdapter(this@DefaultCategoriesFragment, 18))


        }


        // Because isOffersEnabled is lazy, the choice of fetch is fixed for the fragment's
        // lifetime.
        if (isOffersEnabled) {
            viewModel.fetchMenuCategories(false)
        } else {
            viewModel.fetchStoreCategories(false)
        }
    }

    /**
     * Opens the category's external page in the app's web view screen; a page of the store's own
     * site is closed when it navigates back.
     */
    fun openExternalLink(category: StoreCategory?) {
        // A null url passes null and sets close_webview to false.
        val url = category?.url
        navigateWithDefaults(
            2131427494,
            bundleOf("url" to url, "close_webview" to (url?.contains(getString(2132082893)) ?: false))
        )
    }

    fun openOffers(category: StoreCategory?) {

        // Tracked with the fixed id "offers", whatever the category's own id is.
        analyticsEvents.trackDisplayCategory("offers", "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a")

        navigateWithDefaults(
            R.id.action_categoriesFragment_to_productsByCategoryFragment,
            productsCategoryArguments(
                (languageWords.blocks.header as HashMap<Any?, Any?>)["offers"] as String?,
                category?.id,
                null,
                null,
                null,
                languageWords,
                null,
                true,
                null,
                null
            )
        )
    }

    fun openCategory(category: StoreCategory?) {

        // A category without numId is ignored: nothing is tracked and the screen does not
        // navigate.
        category?.numId?.let { id ->

            analyticsEvents.trackDisplayCategory(
                category.menuValue ?: id.toString(),
                "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a"
            )

            navigateWithDefaults(
                R.id.action_categoriesFragment_to_productsByCategoryFragment,
                productsCategoryArguments(
                    category.name,
                    category.menuValue ?: id.toString(),
                    null,
                    null,
                    null,
                    languageWords,
                    null,
                    true,
                    StoreCategory.getThirdLevelChildrenBySecondLevelId(
                        this@DefaultCategoriesFragment.categories,
                        category.id
                    ),
                    null
                )
            )
        }
    }
}
