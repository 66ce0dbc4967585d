/*
 * Shows a list of tags in a bottom sheet, laid out as wrapping rows by a flexbox layout manager.
 * When the user taps a tag, the sheet passes it to a callback set by the caller and then closes.
 * The caller must set tags before the view is first created. The adapter gets a copy of that list,
 * and each tap is mapped back to the list by position.
 */
package com.elmerio.features.store.productDetails.subControllers

import app.home.adapters.HomeSectionAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Tag
import app.ui.binding.ProductTagsBinding
import app.decoration.SpacingItemDecoration
import java.util.ArrayList
import javax.inject.Inject
import app.util4.dpToPx
import app.util4.setClickAction

class ProductTagsBottomSheetFragment : Hilt_ProductTagsBottomSheetFragment<ProductTagsBinding, EmptyViewModel>() {

    private val tagsAdapter = HomeSectionAdapter()

    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Must be assigned before onFirstViewCreated runs, because it is read there without a check; a
     * lateinit property throws if it is read while still unset.
     */
    lateinit var tags: ArrayList<Tag>
    override val viewModel: EmptyViewModel by viewModels()

    /**
     * Receives the tapped tag; while it is null, a tap only closes the sheet.
     */
    var tagClickListener: ((Tag) -> Unit)? = null

    override fun onFirstViewCreated() {
        binding?.tvTitle?.text = languageWords.pages.blogArticles["tags"]
        binding?.btnClose?.setClickAction { dismiss() }

        binding?.rvTags?.apply {
            adapter = tagsAdapter
            // The adapter's list is replaced rather than appended to, and then fully refreshed.
            tagsAdapter.items.clear()
            tagsAdapter.items.addAll(tags)
            tagsAdapter.notifyDataSetChanged()

            // A tapped item's index in the adapter equals its index in tags, because the adapter
            // was filled from tags in the same order.
            tagsAdapter.onItemClick = { item ->
                val i = tagsAdapter.items.indexOf(item)
                tagClickListener?.invoke(tags[i])
                dismiss()
                Unit
            }

            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                setFlexWrap(1)
            }

            visibility = View.VISIBLE

            val spacing = 6f.dpToPx()
            addItemDecoration(SpacingItemDecoration(spacing, spacing, spacing, spacing))
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ProductTagsBinding.inflate(inflater, container, false)

}
