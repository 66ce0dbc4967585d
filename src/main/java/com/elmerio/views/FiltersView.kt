/*
 * Shows a filter button with a count badge above a list of filter categories, and reports taps
 * through two optional callbacks. The owner passes the full list to setFilters and then calls
 * setSelectedFilters, which marks the selected entries, styles the button and copies filters into
 * the adapter. setFilteredProducts instead shows whatever list it receives and leaves filters
 * unchanged. The list container stays hidden until setFiltersVisible(true) is called.
 */
package com.elmerio.views

import app.filter.adapter.FilterCategoryAdapter
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.cart.holder.HiltBaseView
import app.ui.binding.FiltersViewBinding
import com.elmerio.R
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import app.decoration.SpacingItemDecoration
import app.util4.DimensionUnit
import app.util4.blendWithWhite
import app.util4.UiHelpers.createCornerDrawable
import app.util4.dpToPx
import app.util4.getBrandColor
import app.util4.toPixels

class FiltersView(context: Context, attr: AttributeSet?) : HiltBaseView(context, attr, 3)
{
    companion object
    {
        const val initialValue = 0
    }

    /**
     * Receives the current filters, plus either the tapped non-category entry or null when the
     * main button was tapped.
     */
    internal var onFilterClick: ((ArrayList<BaseModel.Filter>, BaseModel.Filter?) -> Unit)? = null
    /**
     * Called for the main button and for a tap on the Category entry, each time with the current
     * filters.
     */
    internal var onFiltersClick: ((ArrayList<BaseModel.Filter>) -> Unit)? = null
    lateinit var languageWords: LanguageWords
    val binding: FiltersViewBinding = FiltersViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = FilterCategoryAdapter().apply { setHasStableIds(true) }
    private val selectedBackground: GradientDrawable
    private val unselectedBackground: GradientDrawable
    /**
     * Set by setFilters as the caller's own list, so isSelected changes made here are visible to
     * the caller too.
     */
    internal var filters: ArrayList<BaseModel.Filter> = arrayListOf()

    init
    {
        val selectedColor = getBrandColor()
        val tintColor = blendWithWhite(0.9f, selectedColor)

        // Selected look: a 1dp brand-colored stroke, a fill of the brand color blended with white
        // at 0.9, and 50dp pill corners.
        selectedBackground = createCornerDrawable(
            strokeWidth = dpToPx(1f),
            strokeColor = getBrandColor(),
            cornerRadius = 50f.toPixels(DimensionUnit.DP),
            solidColor = tintColor
        )

        val unselectedColor = context.getColor(R.color.elmerio_background_gray)
        unselectedBackground = createCornerDrawable(
            cornerRadius = 50f.toPixels(DimensionUnit.DP),
            solidColor = unselectedColor
        )

        binding.filtersContainer.isVisible = false
        binding.filterButton.setTitle(languageWords.common.filters["filter"])
        binding.filterButton.setIcon("\uec9d")
        // Both callbacks fire, and onFilterClick gets null as its filter, which marks this as a
        // button tap.
        binding.filterButton.setOnClickListener {
            onFilterClick?.invoke(filters, null)
            onFiltersClick?.invoke(filters)
        }

        binding.filterCountBadge.background =
            createCornerDrawable(cornerRadius = 50f.toPixels(DimensionUnit.DP), solidColor = getBrandColor())

        // A null category is ignored, the Category entry goes to onFiltersClick, and any other
        // entry goes to onFilterClick with that entry.
        adapter.selectionHandler = { category ->
            category?.apply {
                if (key == BaseModel.Filter.FilterKey.Category) onFiltersClick?.invoke(filters)
                else onFilterClick?.invoke(filters, this)
            }
        }

        adapter.listener = {
            update()
        }

        binding.filtersRecycler.adapter = adapter
        binding.filtersRecycler.addItemDecoration(SpacingItemDecoration(dpToPx(9f)))
    }

    fun setSelectedFilters(selected: ArrayList<BaseModel.Filter>?, isFilter: Boolean, isSelected: Boolean, total: Int)
    {
        binding.filterCountBadge.text = "$total"
        binding.filterCountBadge.isVisible = isFilter
        binding.filterButton.setTitleColor(if (isFilter) getBrandColor() else binding.filterButton.context.getColor(R.color.splash_icon_color))
        binding.filterButton.setIconColor(if (isFilter) getBrandColor() else binding.filterButton.context.getColor(R.color.splash_icon_color))
        binding.filterButton.background = if (isFilter) selectedBackground else unselectedBackground
        // Without a selection list only the button styling changes, and the chips keep their
        // current marks.
        if (selected == null) return
        // All marks are cleared first, then each filter whose label matches a selected one is set.
        // With filters A, B, C and selected [B], only B ends up marked, and with isSelected false
        // none are marked.
        filters.forEach { it.isSelected = false }
        selected.forEach { select ->
            filters.find { it.label == select.label }?.let { it.isSelected = isSelected }
        }
        adapter.items.clear()
        adapter.items.addAll(filters)
        adapter.notifyDataSetChanged()
        adapter.listener?.invoke()
    }

    private fun update()
    {

    }

    fun setFilteredProducts(filters: ArrayList<BaseModel.Filter>)
    {
        adapter.items.clear()
        adapter.items.addAll(filters)
        adapter.notifyDataSetChanged()
        adapter.listener?.invoke()
    }

    fun setFilters(filters: ArrayList<BaseModel.Filter>)
    {
        // The label of the caller's Category entry is replaced in place with the localized text,
        // and the same list is kept rather than a copy.
        filters.find { it.key == BaseModel.Filter.FilterKey.Category }?.label = languageWords.pages.blogCategories["categories"]
        this.filters = filters
    }

    fun setFiltersVisible(isVisible: Boolean)
    {
        binding.filtersContainer.isVisible = isVisible
    }
}
