/*
 * Shows the children of the category passed in the fragment arguments as a flat list, with
 * dividers and a top margin that clears the action bar. The parent category is put first as a row
 * of its own, and no row keeps nested items. Item clicks are given an empty handler, and
 * pull-to-refresh is turned off.
 */
package com.elmerio.features.store.categories.subControllers

import analytics.ProductAnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.binding.FragmentSubCategoriesBinding
import app.categories.CategoryAdapter
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util4.dpToPx
import app.util4.setMargins

@AndroidEntryPoint
class SubCategoriesFragment : Hilt_SubCategoriesFragment<FragmentSubCategoriesBinding, CategoriesViewModel>() {

    val adapter = CategoryAdapter(false).apply { setHasStableIds(true) }

    @Inject
    lateinit var languageWords: LanguageWords
    override fun getViewModel(): BaseViewModel = viewModel
    override val viewModel by viewModels<CategoriesViewModel>()
    @Inject
    var helper: ProductAnalyticsTracker? = null
    /**
     * Read lazily from the "category" argument, so it is null when the fragment was opened without
     * one.
     */
    private val category by lazy {
        arguments?.getParcelable(
            "category",
            StoreCategory::class.java
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        adapter.onItemClick = { _ -> }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentSubCategoriesBinding.inflate(inflater, parent, false)

    /**
     * The top margin is the theme's action bar height plus 2dp. With no context or attribute, only
     * the 2dp is used.
     */
    override fun onFirstViewCreated() {
        // Push the content below the action bar
        binding?.root?.setMargins(
            top = (context?.theme?.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
                ?.let { a -> val size = a.getDimension(0, 0f); a.recycle(); size }?.toInt() ?: 0) + 2f.dpToPx
        )
        binding?.let { b ->
            b.recyclerView.apply {
                adapter = this@SubCategoriesFragment.adapter
                requireContext().getDrawable(R.drawable.custom_divider)?.let { divider ->
                    val decor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    decor.setDrawable(divider)
                    addItemDecoration(decor)
                }
            }
        }
        binding?.swipeRefreshLayout?.apply { isEnabled = false }
        // This is the argument's own list, not a copy, so the insert and the clearing below change
        // the category object itself.
        var categories = category?.items
        category?.let { c ->
            // Put the parent category first when it is not already listed
            if (categories?.asSequence()?.map { it.id }?.contains(c.id) != true)
                // The copy drops its items so the parent row does not carry the whole subtree.
                categories?.add(0, c.copy(items = null))
            categories?.forEach { it.items = null }
        }
        // When there is no category argument, the list passed here is null.
        adapter.setData(languageWords, categories, true)
    }
}
