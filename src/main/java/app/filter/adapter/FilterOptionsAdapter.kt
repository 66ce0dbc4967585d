/*
 * Turns a list of filters into the rows of a filter panel. setFilters rebuilds the row list,
 * getItemViewType maps each row to a layout code, and onCreateViewHolder inflates the matching
 * binding and holder. onBindViewHolder then binds the row's filter with a callback. Price, rating
 * and value-list rows get a FilterSelectAction that writes the edited filter back into filters at
 * the row's position and forwards it to onFilterClick. Because of this, filters, currency and
 * languageWords are state shared between setFilters and binding, and setFilters must run before
 * rows show anything.
 */
package app.filter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FilterPriceViewHolder
import app.adapter.GridViewHolder
import app.adapter.RatingViewHolder
import app.adapter.ReviewViewHolder
import app.adapters.SimpleOfferViewHolder
import app.ui.binding.EditFormBinding
import app.ui.binding.ItemFilterNameBinding
import app.ui.binding.ItemFilterRatingBinding
import app.ui.binding.ItemFilterValuesBinding
import app.categories.laverne.LambdaDispatcher
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords

class FilterOptionsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives each filter changed through a row's FilterSelectAction. When null, changes are
     * still stored in filters but not reported.
     */
    var onFilterClick: ((Any?) -> Any?)? = null
    private var currency: String = ""
    /**
     * Holds display rows, not the caller's list. setFilters refills it, and FilterSelectAction
     * overwrites entries in place by position.
     */
    val filters = ArrayList<BaseModel.Filter>()
    private var languageWords = LanguageWords()

    override fun getItemCount() = filters.size

    /**
     * isFilterName wins over key and expansion. For example, a header row gives 0, an expanded
     * Brand row gives 2, an expanded row with an unlisted key gives 5, and any collapsed value row
     * gives 6.
     */
    override fun getItemViewType(position: Int): Int {
        val filter = filters[position]
        if (filter.isFilterName) return 0
        return when {
            filter.key == BaseModel.Filter.FilterKey.Category && filter.isExpanded -> 1
            filter.key == BaseModel.Filter.FilterKey.Brand && filter.isExpanded -> 2
            filter.key == BaseModel.Filter.FilterKey.Price && filter.isExpanded -> 3
            filter.key == BaseModel.Filter.FilterKey.Rating && filter.isExpanded -> 4
            filter.isExpanded -> 5
            else -> 6
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val itemBinding =
                    ItemFilterNameBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return RatingViewHolder(itemBinding)
            }
            // Category, brand and any other expanded filter show a list of values
            1, 2, 5 -> {
                val itemBinding =
                    ItemFilterValuesBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ReviewViewHolder(itemBinding)
            }

            3 -> {
                val itemBinding =
                    EditFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return FilterPriceViewHolder(itemBinding)
            }

            4 -> {
                val itemBinding =
                    ItemFilterRatingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return GridViewHolder(itemBinding)
            }

            else -> {
                // Type 6, a collapsed value row, gets a bare View, and onBindViewHolder has no
                // branch for this holder, so such rows show no content.
                return SimpleOfferViewHolder(View(parent.context))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rules = filters[position]
        when (holder) {
            is FilterPriceViewHolder -> {
                // The last FilterSelectAction argument only picks a branch, and every branch
                // stores the filter at position and calls onFilterClick.
                holder.bind(
                    rules,
                    currency,
                    languageWords,
                    FilterSelectAction(this, position, 1)
                )
            }

            is RatingViewHolder -> {
                holder.bind(
                    rules,
                    LambdaDispatcher(this, 7),
                )
            }

            is GridViewHolder -> {
                holder.bind(
                    rules,
                    FilterSelectAction(this, position, 2),
                )
            }

            is ReviewViewHolder -> {
                // position is captured at bind time, which stays correct because row changes go
                // through setFilters and its full refresh.
                holder.bind(
                    rules,
                    FilterSelectAction(this, position, 0)

                )
            }
        }
    }

    fun setFilters(
        data: ArrayList<BaseModel.Filter>,
        isMobile: Boolean,
        currency: String?,
        languageWords: LanguageWords
    ) {
        // Saved before the rows are rebuilt, so the rebinding triggered by notifyDataSetChanged
        // reads the new currency and words.
        this.currency = currency.orEmpty()
        this.languageWords = languageWords
        filters.clear()
        // The row count depends on the mode: for example, three filters give three rows on mobile
        // and six otherwise.
        for (filter in data) {
            if (isMobile) {
                // Flags are set on the result of copy(), not on the entries of data.
                val f = filter.copy()
                f.isExpanded = true
                filters.add(f)
            } else {
                // A header row for the filter name, followed by its collapsed values row
                val f = filter.copy()
                f.isFilterName = true
                f.isExpanded = false
                filters.add(f)
                val value = filter.copy()
                value.isExpanded = false
                filters.add(value)

            }
        }
        // A full refresh is used because the row count and every row's view type may change.
        notifyDataSetChanged()

    }
}
