/*
 * Drives a RecyclerView in one of two modes fixed at construction. Type 0 shows OrderRating rows
 * through RatingViewHolder, and any other type shows Currency rows through CurrencyViewHolder.
 * submitList replaces the items and the LanguageWords, then redraws every row. Binding reads the
 * words and the selected code back through each holder's adapter reference, and the currency click
 * listeners receive that adapter.
 */
package app.ui.adapters2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.about.adapter.CurrencyViewHolder
import app.callbacks.StringUtils
import app.features.listeners.ActionClickListener
import app.home.sections.ActionDispatcher
import app.ui.binding.CellOrderRatingBinding
import app.ui.binding.CellOrderRatingBinding as CellOrderRatingBindingImpl
import app.ui.binding.CellSettingsCurrencyBinding as CurrencyOptionBinding
import com.elmerio.R
import com.elmerio.features.store.settings.subControllers.ListItem
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderRating
import app.ui.binding.BindingInflater
import localization.languageWord
import app.util4.ProductUtils
import app.util4.DimensionUnit
import app.util4.setClickAction
import app.util4.UiHelpers
import app.util4.resolveColor
import app.util4.toPixels

class RatingCurrencyAdapter(val type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds OrderRating or Currency objects according to type; binding and getItemId cast without
     * checks, so a mismatched item throws ClassCastException.
     */
    val items: ArrayList<Any> = arrayListOf()
    var languageWords: LanguageWords? = null
    /**
     * Code of the currency to highlight. Setting it redraws nothing, so rows change only when they
     * are next bound.
     */
    var selectedCode: String? = null
    /**
     * Text colors taken from the first currency name bound, used to restore rows that are not
     * selected when a recycled view still shows the highlight.
     */
    private var defaultNameColors: ColorStateList? = null
    var onRatingClick: ((OrderRating) -> Unit)? = null
    /** Called with the clicked row's view, its item and its position. */
    var onItemClicked: ((View, ListItem?, Int) -> Unit)? = null

    /** Shows [list] with the given words, replacing the rows shown before. */
    fun submitList(list: List<Any>, words: LanguageWords?) {
        // The words are stored before the redraw so rebound rows read the new LanguageWords.
        languageWords = words
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return when (type) {
            0 -> items.size
            else -> items.size
        }
    }

    /**
     * For ratings the id is the hash of the rating's id, and a null id gives 0; other types use
     * the default RecyclerView id.
     */
    override fun getItemId(position: Int): Long {
        return when (type) {
            0 -> {
                val orderRating = items[position] as OrderRating
                orderRating.id?.hashCode()?.toLong() ?: 0L
            }

            else -> super.getItemId(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val holderObj = holder as RatingViewHolder
                val item = items[position] as OrderRating
                val b1 = holderObj.binding

                // Sets the rating, marks the first dirty bit while holding the binding's lock, and
                // then requests a rebind so the bound views refresh with the new item.
                val bindingImpl = b1 as CellOrderRatingBindingImpl
                bindingImpl.rating = item
                synchronized(bindingImpl) {
                    bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
                }
                bindingImpl.notifyChange()
                bindingImpl.requestRebind()

                // Row click action with the holder's adapter
                ProductUtils.setClickAction(b1.root, ActionDispatcher(3, holderObj.adapter, item))

                // Handle background drawables
                val icon = b1.ratingIcon!!
                // Rounded background with a 100dp radius converted to pixels and the light primary
                // color; the flag value 1 or 2 or 16 is passed on as given.
                icon.background = UiHelpers.createCornerDrawable(
                    0, 0, 100.0f.toPixels(DimensionUnit.DP),
                    icon.resolveColor(R.color.colorPrimaryLight), 1 or 2 or 16
                )

                icon.setTextColor(icon.resolveColor(R.color.colorPrimary))

                // Action title depends on the feedback status
                holderObj.adapter.languageWords?.let { lw ->
                    b1.ratingAction.setTitle(
                        if (item.feedbackStatus == OrderRating.FeedbackStatusType.Waiting) {
                            "${lw.languageWord("add")} ${lw.pages.rating["rate"]}"
                        } else {
                            "${lw.languageWord("show")} ${lw.pages.categories["filter_rating"]}"
                        }
                    )
                }

                // The same Waiting check chooses the title above and the status text below, so all
                // three change together.
                b1.ratingAction.setIcon(if (item.feedbackStatus == OrderRating.FeedbackStatusType.Waiting) "\uea13" else "\uecb5")

                // Status text depends on the feedback status
                holderObj.adapter.languageWords?.let { lw ->
                    b1.ratingStatus.text = if (item.feedbackStatus == OrderRating.FeedbackStatusType.Waiting) {
                        "${lw.languageWord("not_done")} ${StringUtils.languageWord(lw, "rating")}"
                    } else {
                        // If the key is missing from the page map this is null, and the status
                        // text shows nothing.
                        lw.pages.rating["rated"]
                    }
                }
            }

            else -> {
                val holderObj = holder as CurrencyViewHolder
                val currency = items[position] as Currency
                val b = holderObj.binding
                val activity = holderObj.adapter

                b.tvOptionName.text = currency.name.toString()
                val defaultColors = defaultNameColors ?: b.tvOptionName.textColors.also { defaultNameColors = it }

                // A matching code gets the highlight color, and every other row gets the cached
                // default colors back.
                if (currency.code == activity.selectedCode) {
                    b.tvOptionName.setTextColor(b.tvOptionName.resolveColor(2131099791))
                } else {
                    b.tvOptionName.setTextColor(defaultColors)
                }

                // A new listener on each bind carries this row's currency, so a recycled view
                // never reports the currency it showed before.
                holderObj.itemView.setOnClickListener(
                    ActionClickListener(7, activity, currency)
                )
            }
        }
    }

    /**
     * viewType is ignored, so every row created by one adapter uses the same layout and holder
     * kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            0 -> RatingViewHolder(this, BindingInflater.inflate(parent, LayoutInflater.from(parent.context), false, R.layout.cell_order_rating) as CellOrderRatingBinding)
            else -> CurrencyViewHolder(this, BindingInflater.inflate(parent, LayoutInflater.from(parent.context), false, 2131624090) as CurrencyOptionBinding)
        }
    }
}
