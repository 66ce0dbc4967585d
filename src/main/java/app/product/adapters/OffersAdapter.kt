/*
 * Shows a list of offers and picks one of four card layouts for each OfferModel by what it holds:
 * tags, products, a discount table, or only its header. getItemViewType, onCreateViewHolder and
 * onBindViewHolder follow the same priority order. The type number picks the binding and holder,
 * and the bind branch casts to that same holder. Callers set typed listeners, whose setters wrap
 * them into the untyped callbacks that binding passes down to nested adapters. submitOffers
 * replaces the whole list and sets the highlight flag that binding reads.
 */
package app.product.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.SpacingItemDecoration
import app.home.viewholders.CategoryListViewHolder
import app.home.viewholders.ItemListViewHolder
import app.home.viewholders.ItemsViewHolder
import app.home.viewholders.PaddedViewHolder
import app.adapters.SimpleOfferViewHolder as EmptyViewHolder
import app.ui.binding.DiscountOfferBinding
import app.ui.binding.SectionOfferTextOnlyBinding as EmptyOfferBinding
import app.ui.binding.OfferListBindingBase
import app.ui.binding.SectionTagOffersBinding as TagsOfferBinding
import app.util4.dpToPx
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.R
import com.elmerio.models.BaseProduct
import com.elmerio.models.OfferModel
import com.elmerio.models.toBaseProductList

class OffersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Untyped callbacks copied into each holder and its nested adapter during bind. Holders bound
     * before a change keep the old callback until they are bound again.
     */
    var onAddToCartClick: ((Any?, Any?) -> Unit)? = null
    var onTagClick: ((Any?) -> Unit)? = null
    var onProductClick: ((Any?) -> Unit)? = null
    var onLikeClick: ((Any?, Any?) -> Unit)? = null
    var onNotifyMeClick: ((Any?, Any?) -> Unit)? = null

    /** The offers sheet's listeners: the cell's product id (and its type or notify state) as a click. */
    var onAddProductToCart: ((OfferProductClick) -> Unit)? = null
        set(value) {
            field = value
            // Wraps the typed listener so nested cells can call it with raw arguments. The first
            // argument must be a non-null Long or the cast throws, and setting null also clears
            // onAddToCartClick.
            onAddToCartClick = value?.let { listener -> { id, type -> listener(OfferProductClick(id as Long, type)) } }
        }
    var onNotifyMe: ((OfferProductClick) -> Unit)? = null
        set(value) {
            field = value
            // Same wrapping for notify-me, with the second argument passed through unchanged as
            // the notify state.
            onNotifyMeClick = value?.let { listener -> { id, notify -> listener(OfferProductClick(id as Long, notify)) } }
        }
    var onAddToWishList: ((BaseProduct) -> Unit)? = null
        set(value) {
            field = value
            // The like callback's second argument is dropped, and the listener gets a BaseProduct
            // built from the id alone.
            onLikeClick = value?.let { listener -> { id, _ -> listener(BaseProduct(id = id as Long)) } }
        }

    /**
     * Holds the rows this adapter draws. Changing it directly without a notify call leaves the
     * RecyclerView out of step with it.
     */
    val offers = ArrayList<OfferModel>()
    /**
     * Read in every bind branch: when true, the card title turns white and the card elevation
     * drops to zero.
     */
    var highlighted = false

    /**
     * Replaces all offers and redraws the whole list without diffing, so an empty list clears
     * every card.
     */
    fun submitOffers(newItems: ArrayList<OfferModel>, highlighted: Boolean) {
        offers.clear()
        offers.addAll(newItems)
        notifyDataSetChanged()
        this.highlighted = highlighted
    }

    override fun getItemCount(): Int = offers.size

    /**
     * Ids are positions, so an offer's id changes whenever the offers ahead of it change.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Priority is tags, then products, then discount table. This is the same order as the when in
     * onBindViewHolder, so the holder cast there matches the one created here. Type 3 comes
     * whenever tags, products and discountTable are all null or empty.
     */
    override fun getItemViewType(position: Int): Int {
        val item = offers[position]
        // Example: tags is an empty list, products has two entries and discountTable is non-empty.
        // The tags check fails and the products check returns 1, so the row becomes a product card
        // with its discount table below.
        if (!item.tags.isNullOrEmpty()) {
            return 0
        }
        if (!item.products.isNullOrEmpty()) {
            return 1
        }
        if (!item.discountTable.isNullOrEmpty()) {
            return 2
        }
        if (item.tags == null) {
            if (!item.products.isNullOrEmpty()) {
                return position
            }
            if (item.discountTable == null) {
                return 3
            }
        }
        return 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = offers[position]

        // Branch conditions mirror getItemViewType. If a holder of another class arrives, the as?
        // cast yields null and the method returns, leaving the row as it was.
        when {
            // -------- TAGS OFFER --------
            !item.tags.isNullOrEmpty() -> {
                val tagHolder = holder as? CategoryListViewHolder ?: return

                tagHolder.apply {
                    // The tag callback is copied into the holder here and into the category
                    // adapter below, so every bind refreshes it.
                    onCategorySelected = this@OffersAdapter.onTagClick

                    val highlightedLocal = highlighted
                    val discountAdapter = discountAdapter
                    val categories = categories
                    val categoryAdapter = categoryAdapter
                    val binding = binding
                    val header = binding.offerHeader
                    val rvDiscount = binding.rvDiscountTable

                    // A null title keeps the previous text. A null description leaves the message
                    // text and visibility untouched, while an empty one hides the message.
                    item.title?.let { header.tvOfferTitle.text = it }

                    item.description?.let {
                        header.tvOfferMessage.text = it
                        header.tvOfferMessage.visibility =
                            if (it.isEmpty()) View.GONE else View.VISIBLE
                    }

                    if (highlightedLocal) {
                        header.tvOfferTitle.setTextColor(
                            header.context.getColor(R.color.white)
                        )
                        binding.cardContainer.elevation = 0f
                    }

                    // Runs after the title and description are set, so anything bindOffer writes
                    // to those views replaces them.
                    header.bindOffer(item, header.languageWords)

                    if (!item.tags.isNullOrEmpty()) {
                        binding.rvTags.apply {
                            adapter = categoryAdapter
                            // A new FlexboxLayoutManager is attached on every bind, replacing the
                            // previous one.
                            layoutManager =
                                FlexboxLayoutManager(context, 0).apply {
                                    setFlexWrap(1)
                                }

                            // Checking itemDecorationCount stops the 12dp spacing decoration from
                            // stacking up each time a recycled holder is bound again.
                            if (itemDecorationCount == 0) addItemDecoration(
                                SpacingItemDecoration(
                                    0,
                                    (12f).dpToPx().toInt(),
                                    0,
                                    0
                                )
                            )

                            setHasFixedSize(true)
                            setItemViewCacheSize(20)

                            categoryAdapter.onItemClick = onCategorySelected
                        }

                        // The holder's categories list is refilled in place, then the category
                        // adapter is told to redraw in full.
                        categories.clear()
                        categories.addAll(item.tags.orEmpty())
                        categoryAdapter.notifyDataSetChanged()
                    } else {
                        binding.root.visibility = View.GONE
                    }

                    // The table under the tags shows only when it has entries. Otherwise it is
                    // hidden, so a recycled holder does not keep showing an earlier table.
                    if (item.discountTable.isNullOrEmpty()) {
                        rvDiscount.visibility = View.GONE
                    } else {

                        item.discountTable?.let {
                            discountAdapter.setItems(it)
                            rvDiscount.visibility = View.VISIBLE
                            rvDiscount.adapter = discountAdapter
                            rvDiscount.setHasFixedSize(true)
                            rvDiscount.setItemViewCacheSize(20)
                        }
                    }
                }
            }

            // -------- PRODUCTS OFFER --------
            !item.products.isNullOrEmpty() -> {
                val productHolder = holder as? ItemListViewHolder ?: return

                productHolder.apply {
                    // The four raw callbacks are stored on the holder and handed to listAdapter
                    // below: add-to-cart as onItemClick, product tap as onItemSelected, notify-me
                    // as onItemLongClick and like as onItemAction.
                    onItemClick = onAddToCartClick
                    onItemSelected = onProductClick
                    onItemLongClick = onNotifyMeClick
                    onItemAction = onLikeClick


                    val highlightedLocal = highlighted
                    val decorationAdapter = decorationAdapter
                    val items = items
                    val listAdapter = listAdapter
                    val binding = binding
                    val header = binding.offerHeader
                    val rvDiscount = binding.rvDiscountTable

                    item.title?.let {
                        header.tvOfferTitle.text = it
                    }

                    item.description?.let {
                        header.tvOfferMessage.text = it
                        header.tvOfferMessage.visibility =
                            if (it.isEmpty()) View.GONE else View.VISIBLE
                    }

                    if (highlightedLocal) {
                        header.tvOfferTitle.setTextColor(
                            header.context.getColor(R.color.white)
                        )
                        binding.cardContainer.elevation = 0f
                    }

                    header.bindOffer(item, header.languageWords)

                    if (!item.products.isNullOrEmpty()) {
                        binding.rvProducts.apply {
                            adapter = listAdapter
                            // Added only once per holder for the same reason as in the tags
                            // branch, with 6dp at start and end.
                            if (itemDecorationCount == 0) addItemDecoration(
                                SpacingItemDecoration(
                                    startSpacing = (6f).dpToPx().toInt(), endSpacing = (6f).dpToPx().toInt()
                                )
                            )


                            // Products scroll horizontally inside the card. A new layout manager
                            // is set on each bind.
                            layoutManager = LinearLayoutManager(
                                context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )

                            setHasFixedSize(true)
                            setItemViewCacheSize(20)

                            listAdapter.onProductClick = onItemSelected
                            listAdapter.onAddToCartClick = onItemClick
                            listAdapter.onNotifyMeClick = onItemLongClick
                            listAdapter.onLikeClick = onItemAction

                        }

                        items.clear()
                        // Products are converted with toBaseProductList before going into the
                        // holder's items list. The elvis fallback means the conversion never sees
                        // null.
                        items.addAll((item.products ?: ArrayList()).toBaseProductList())
                        listAdapter.notifyDataSetChanged()
                    } else {
                        binding.root.visibility = View.GONE
                    }

                    // A product card also shows its discount table through decorationAdapter when
                    // the table has entries.
                    if (item.discountTable.isNullOrEmpty()) {
                        rvDiscount.visibility = View.GONE
                    } else {
                        item.discountTable?.let {
                            decorationAdapter.setItems(it)
                            rvDiscount.visibility = View.VISIBLE
                            rvDiscount.adapter = decorationAdapter
                            rvDiscount.setHasFixedSize(true)
                            rvDiscount.setItemViewCacheSize(20)
                        }
                    }
                }
            }

            // -------- DISCOUNT ONLY --------
            !item.discountTable.isNullOrEmpty() -> {
                // Reached only when tags and products are null or empty and discountTable has
                // entries, which matches type 2.
                val offerHolder = holder as? ItemsViewHolder ?: return

                offerHolder.apply {
                    val highlightedLocal = highlighted
                    val itemsAdapter = itemsAdapter
                    val binding = binding
                    val header = binding.offerHeader
                    val rvDiscount = binding.rvDiscountTable

                    item.title?.let {
                        header.tvOfferTitle.text = it
                    }

                    item.description?.let {
                        header.tvOfferMessage.text = it
                        header.tvOfferMessage.visibility =
                            if (it.isEmpty()) View.GONE else View.VISIBLE
                    }

                    if (highlightedLocal) {
                        header.tvOfferTitle.setTextColor(
                            header.context.getColor(R.color.white)
                        )
                        binding.cardContainer.elevation = 0f
                    }

                    header.bindOffer(item, header.languageWords)

                    if (item.discountTable.isNullOrEmpty()) {
                        rvDiscount.visibility = View.GONE
                        binding.root.visibility = View.GONE
                    } else {
                        // itemsAdapter receives the table and is reattached to the table view on
                        // every bind.
                        item.discountTable?.let {
                            itemsAdapter.setItems(it)
                            rvDiscount.visibility = View.VISIBLE
                            rvDiscount.adapter = itemsAdapter
                            rvDiscount.setHasFixedSize(true)
                            rvDiscount.setItemViewCacheSize(20)
                        }
                    }
                }
            }

            // -------- EMPTY OFFER --------
            else -> {
                // The type 3 card binds only the header, using the same title, description and
                // highlight rules as the other cards.
                val emptyHolder = holder as? PaddedViewHolder ?: return

                emptyHolder.apply {
                    val highlightedLocal = highlighted
                    val binding = binding
                    val header = binding.offerHeader

                    item.title?.let { header.tvOfferTitle.text = it }

                    item.description?.let {
                        header.tvOfferMessage.text = it
                        header.tvOfferMessage.visibility =
                            if (it.isEmpty()) View.GONE else View.VISIBLE
                    }

                    if (highlightedLocal) {
                        header.tvOfferTitle.setTextColor(
                            header.context.getColor(R.color.white)
                        )
                        binding.cardContainer.elevation = 0f
                    }

                    header.bindOffer(item, header.languageWords)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // These numbers must stay in step with getItemViewType and the casts in onBindViewHolder:
        // 0 tags, 1 products, 2 discount table, 3 header only.
        return when (viewType) {

            0 -> {
                // Each binding is inflated from the parent's context without being attached.
                // RecyclerView adds the root view itself.
                val binding = TagsOfferBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                CategoryListViewHolder(binding)
            }

            1 -> {
                val binding = OfferListBindingBase.inflate(
                    LayoutInflater.from(parent.context)
                )

                ItemListViewHolder(binding)
            }

            2 -> {
                val binding = DiscountOfferBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                ItemsViewHolder(binding)
            }

            3 -> {
                val binding = EmptyOfferBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                PaddedViewHolder(binding)
            }

            else -> {
                // Any other viewType gets a bare View in EmptyViewHolder. No branch of
                // onBindViewHolder casts to that holder, so the row stays blank.
                val view = View(context)
                EmptyViewHolder(view)
            }
        }
    }
}
