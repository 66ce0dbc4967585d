/*
 * Shows a mixed list of store category lists, brand lists and legacy product lists, one section
 * row per item. The item's type is never stored. getItemViewType, onBindViewHolder and sortItems
 * each work it out again by trying the category, brand and product conversions in that fixed
 * order, so a value matching several always counts as the first. sortItems regroups the shared
 * items list and refreshes the rows. The flags and listeners below are read only when a row binds,
 * so set them before binding or call for a refresh after changing them.
 */
package app.loyalty.adapters

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.StringUtils
import androidx.viewbinding.ViewBindings as ViewFinder
import app.loyalty.BrandListViewHolder
import app.loyalty.PrizeSectionViewHolder
import app.loyalty.ProductCellViewHolder
import app.loyalty.prizedetails.PrizeDetailsActionHandler
import app.loyalty.prizedetails.PrizeDetailsClickHandler
import app.util4.toBrandList
import app.util4.toLegacyProductList
import app.util4.toStoreCategoryList
import com.elmerio.models.LanguageWords
import com.elmerio.models.toBaseProductList
import com.elmerio.views.widgets.ElmerioTextView
import app.ui.binding.ListSectionBinding
import app.ui.binding.TitledListSectionBinding
import java.util.ArrayList

/**
 * compactMode is not used here; it goes unchanged to every ProductCellViewHolder that is created.
 */
class LoyaltyAdapter(
    private val languageWords: LanguageWords,
    private val compactMode: Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These three flags are passed as the last argument to bind of the product, brand and category
     * section holders.
     */
    var notIncludedProducts: Boolean = false
    var notIncludedBrands: Boolean = false
    var notIncludedCategories: Boolean = false

    /**
     * When a row binds, categoryListener and brandListener become the adapter of the category and
     * brand section holders.
     */
    var categoryListener: PrizeDetailsClickHandler? = null
    var brandListener: PrizeDetailsClickHandler? = null
    var productClickListener: PrizeDetailsActionHandler? = null
    var productSelectListener: PrizeDetailsClickHandler? = null
    var productActionListener: PrizeDetailsActionHandler? = null
    /**
     * productCompact is assigned to onProductClick of product holders, not to a compact-mode
     * setting.
     */
    var productCompact: PrizeDetailsActionHandler? = null

    /**
     * Items are untyped; an item that matches none of the three conversions gets view type 2, a
     * category section row, and nothing is bound to it.
     */
    val items = ArrayList<Any>()


    /**
     * Each group keeps its relative order and items matching no conversion are dropped. For
     * example, [product A, category B, brand C, product D] becomes [B, C, A, D].
     */
    fun sortItems() {
        val categories = ArrayList<Any>()
        val brands = ArrayList<Any>()
        val products = ArrayList<Any>()

        items.forEach { item ->
            when {
                item.toStoreCategoryList() != null -> categories.add(item)
                item.toBrandList() != null -> brands.add(item)
                item.toLegacyProductList() != null -> products.add(item)
            }
        }

        items.clear()
        items.addAll(categories)
        items.addAll(brands)
        items.addAll(products)
        // Every position may have moved, so the whole list is refreshed rather than single items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 1 means product section, 2 category section and 3 brand section; unmatched items fall back
     * to 2.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item.toStoreCategoryList() != null -> 2
            item.toBrandList() != null -> 3
            item.toLegacyProductList() != null -> 1
            else -> 2
        }
    }

    /**
     * The holder is cast with as?, so a holder of an unexpected class is skipped without error.
     * The conversion runs again here, and its empty-list fallback cannot be reached after the
     * non-null check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]
        if (item.toStoreCategoryList() != null) {
            (holder as? PrizeSectionViewHolder)?.apply {
                adapter = categoryListener
                bind(item.toStoreCategoryList() ?: ArrayList(), languageWords, notIncludedCategories)
            }
        } else if (item.toBrandList() != null) {
            (holder as? BrandListViewHolder)?.apply {
                adapter = brandListener
                bind(item.toBrandList() ?: ArrayList(), languageWords, notIncludedBrands)
            }
        } else if (item.toLegacyProductList() != null) {
            (holder as? ProductCellViewHolder)?.let {

                // All four callbacks are copied into the holder before bind is called, so a
                // recycled holder never keeps callbacks from an earlier row.
                it.run {
                    onAddToCartClick = productClickListener
                    onLikeClick = productSelectListener
                    onNotifyMeClick = productActionListener
                    onProductClick = productCompact
                }
                // The legacy product list is converted to base products before binding.
                it.bind(
                    (item.toLegacyProductList() ?: ArrayList()).toBaseProductList(),
                    languageWords, notIncludedProducts
                )
            }
        }
    }

    // Each section layout is bound by hand; a missing child view fails with its resource name.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            3 -> {
                val view = StringUtils.inflate(parent, 2131624517, null, false)
                // missingId follows each lookup, so the exception names the first child view that
                // was not found.
                var missingId = 2131429385
                val recyclerView = ViewFinder.findChildViewById(view, 2131429385) as RecyclerView?
                if (recyclerView != null) {
                    missingId = 2131429824
                    val title = ViewFinder.findChildViewById(view, 2131429824) as ElmerioTextView?
                    if (title != null) {
                        val binding = ListSectionBinding(view as ConstraintLayout, recyclerView, title, 0)
                        return BrandListViewHolder(binding)
                    }
                }
                // This point is reached only when a required child is absent, because every
                // successful path returns earlier.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            2 -> {
                val view = StringUtils.inflate(parent, 2131624518, null, false)
                var missingId = 2131429451
                val recyclerView = ViewFinder.findChildViewById(view, 2131429451) as RecyclerView?
                if (recyclerView != null) {
                    missingId = 2131429838
                    val title = ViewFinder.findChildViewById(view, 2131429838) as ElmerioTextView?
                    if (title != null) {
                        val binding = ListSectionBinding(view as ConstraintLayout, recyclerView, title, 1)
                        return PrizeSectionViewHolder(binding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> {
                // This branch covers view type 1 and any other value. The product section also
                // needs a third child, the display-all text.
                val view = StringUtils.inflate(parent, 2131624519, null, false)
                var missingId = 2131429433
                val recyclerView = ViewFinder.findChildViewById(view, 2131429433) as RecyclerView?
                if (recyclerView != null) {
                    missingId = 2131430012
                    val title = ViewFinder.findChildViewById(view, 2131430012) as ElmerioTextView?
                    if (title != null) {
                        missingId = 2131430087
                        val displayAll = ViewFinder.findChildViewById(view, 2131430087) as ElmerioTextView?
                        if (displayAll != null) {
                            val binding = TitledListSectionBinding(
                                view as ConstraintLayout, recyclerView, title, displayAll, 10
                            )
                            return ProductCellViewHolder(binding, compactMode)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }
    }

}
