/*
 * Shows a bottom sheet of radio buttons, one per sort option passed in the arguments, and reports
 * the user's pick. setupViews builds the buttons, using each option's list index as the button id,
 * and checks the one whose key matches the incoming selection. Picking a button maps the id back
 * to its option, hands that option to the injected callback, posts a fragment result carrying the
 * index, and closes the sheet. The view model is taken from the parent fragment, so the sheet has
 * to be shown as a child fragment.
 */
package com.elmerio.features.store.sortSheet

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductsCategory
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SortingSheetBinding
import javax.inject.Inject
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.UiHelpers
import app.util4.createLayoutSize
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.resolveColor
import app.util4.setMargins
import app.util4.setNormalTypeface
import app.util4.toPixels

@AndroidEntryPoint
class SortingSheetFragment : Hilt_SortingSheetFragment<SortingSheetBinding, EmptyViewModel>() {

    /**
     * Called with the chosen option on each selection, before the fragment result is sent.
     */
    @Inject
    lateinit var factory: (ProductsCategory.SortOption) -> Unit
    override val viewModel: EmptyViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Key of the option to preselect; an empty string means there was no earlier choice.
     */
    private val selectedId by lazy {
        arguments?.getString(ARG_SORT_VALUE) ?: ""
    }

    private val title by lazy {
        arguments?.getString(ARG_TITLE) ?: ""
    }

    /**
     * A missing argument, or one that is not an ArrayList of options, falls back to an empty list,
     * which leaves the sheet without buttons.
     */
    @Suppress("UNCHECKED_CAST")
    val sortOptions by lazy {
        (arguments?.getSerializable(ARG_SORT_OPTIONS)
                as? java.util.ArrayList<ProductsCategory.SortOption>)
            ?: arrayListOf()
    }


    override fun createBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?
    ): SortingSheetBinding {
        return SortingSheetBinding.inflate(inflater, viewGroup, false)
    }

    override fun setupViews() {
        binding?.titleView?.text = title
        binding?.closeView?.setOnClickListener { dismiss() }
        binding?.optionsGroup?.orientation = LinearLayout.VERTICAL
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(getBrandColor())
        )

        for ((index, item) in sortOptions.withIndex()) {
            val radioButton = AppCompatRadioButton(context, null)
            radioButton.layoutParams =
                createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
            // The id is the position in sortOptions, which is how the change listener finds the
            // option again: checking the third button gives id 2 and so sortOptions[2].
            radioButton.id = index
            radioButton.setNormalTypeface()
            val padding = 12f.dpToPx()
            radioButton.setPadding(padding, padding, padding, padding)
            radioButton.background = UiHelpers.createCornerDrawable(
                cornerRadius = 8f.toPixels(DimensionUnit.DP), solidColor = radioButton.context.getColor(R.color.body_3)
            )
            radioButton.setMargins(bottom = 8f.dpToPx())
            // Without a previous selection the first option is checked
            if (index == 0 && selectedId.isEmpty()) radioButton.isChecked = true
            else if (selectedId.isNotEmpty() && selectedId == item.key) radioButton.isChecked = true
            radioButton.textSize = 14f
            radioButton.setTextColor(radioButton.resolveColor(R.color.heading_1))
            radioButton.supportButtonTintList = colorStateList
            radioButton.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            radioButton.text = item.value ?: ""
            binding?.optionsGroup?.addView(radioButton)
        }

        // Attached only after the loop, so checking the preselected button does not fire this
        // listener and close the sheet at once. The result bundle holds the index, not the option
        // key.
        binding?.optionsGroup?.setOnCheckedChangeListener { _, checkedId ->
            sortOptions.getOrNull(checkedId)?.let { factory(it) }
            setFragmentResult(ARG_SORT_OPTIONS, bundleOf(ARG_SORT_VALUE to checkedId))
            dismiss()
        }


    }

    companion object {
        // The argument keys SheetLauncher opens the sheet with; the result goes back under the
        // options key.
        private const val ARG_SORT_OPTIONS = "sort_options"
        private const val ARG_SORT_VALUE = "selected_sort"
        private const val ARG_TITLE = "title"
    }
}
