package com.elmerio.views.arrangeSort

import app.cart.holder.HiltBaseView
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.elmerio.R
import com.elmerio.models.LanguageWords
import app.ui.binding.ArrangeTabBindingBase
import app.util4.getBrandColor
import app.util4.setClickAction
import app.util4.setMargins
import javax.inject.Inject

class ArrangeSortView(
    context: Context,
    attrs: AttributeSet?
) : HiltBaseView(context, attrs, 7) {

    @Inject
    lateinit var languageWords: LanguageWords

    val binding: ArrangeTabBindingBase

    init {
        // Inflated with this view as parent and attached right away, so every binding field used
        // below already exists.
        binding = ArrangeTabBindingBase.inflate(LayoutInflater.from(context), this, true)

        // languageWords is a lateinit read during construction, so injection must already have run
        // by this point or the access throws.
        binding.sortingTitle.text = languageWords.pages.categories["sorting"]
        binding.sortingTitle.setTextColor(getBrandColor())

        binding.sortingIcon.apply {
            setImageResource(R.drawable.ic_sort)
            setColorFilter(getBrandColor(), PorterDuff.Mode.SRC_IN)
        }

        // Index 0 is the grid icon and index 1 the list icon; the indices passed to the tab
        // callback and to selectTab follow this order.
        binding.tabView.populateItems(
            arrayListOf(
                R.drawable.ic_grid,
                R.drawable.ic_list
            )
        )
    }

    fun setSortingVisible(isVisible: Boolean) {
        binding.sortingView.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    fun resetSortingState() {
        binding.tabView.visibility = View.GONE
        binding.sortingView.setMargins(left = 0, right = 0)
    }

    fun setOnSortingClick(onClick: () -> Unit) {
        binding.sortingView.setClickAction { onClick() }
    }

    /**
     * Sets a callback for tab item clicks.
     * The callback receives the index of the clicked tab.
     */
    fun setOnTabItemClick(tabItem: (Int) -> Unit) {
        binding.tabView.argTabItemClick = { index ->
            tabItem(index)
        }
    }

    /** The tab click callback, as a property; setting it hands it to [setOnTabItemClick]. */
    var onTabItemClick: ((Int) -> Unit)? = null
        @JvmName("assignOnTabItemClick") set(value) {
            field = value
            value?.let { setOnTabItemClick(it) }
        }

    /** A tab click as the choice of layout: true for the list (index 1), false for the grid (index 0). */
    fun setOnArrangeChangeListener(onChange: (Boolean) -> Unit) = setOnTabItemClick { index -> onChange(index == 1) }

    /** Selects the tab at the index [id] gives (the stored list layout's position). */
    fun setSelectTabItem(id: Long) = selectTab(id.toInt())

    /**
     * The listings' name for [setSortingVisible]: both take whether to hide the sorting, as every
     * caller passes it (chosen products, the offers category and brand listings, or no sort options).
     */
    fun showSorting(hide: Boolean) = setSortingVisible(hide)

    /**
     * Selects a tab by index programmatically
     */
    fun selectTab(index: Int) {
        // This also fires the tab callback, so selecting in code behaves like a tap.
        binding.tabView.selectItem(index)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
