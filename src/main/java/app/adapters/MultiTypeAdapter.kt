/*
 * Drives a RecyclerView whose layouts and binding depend on one integer mode fixed at
 * construction: 0 for selected product options, 1 for plain strings, 2 for HMS site suggestions, 3
 * and 4 for QuateTra entries, 5 for tags, 6 for brand logos, and any other value for full brand
 * cards. The mode picks the holder in onCreateViewHolder and the cast and binding in
 * onBindViewHolder, so items must hold the model type that the mode expects. Rows are replaced all
 * at once through setItems. Clicks go to listener objects that receive this adapter, and
 * ViewClickListener reads the shared onItemClicked field.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.huawei.hms.site.api.model.Site
import com.elmerio.R
import com.elmerio.models.BlogTag
import com.elmerio.models.Brand
import com.elmerio.models.SelectedOption
import com.elmerio.models.QuateTra
import com.elmerio.views.widgets.ElmerioTextView

import app.address.AddNewAddressCallback
import app.cart.holder.ProductViewHolder
import app.cart.holder.SummaryViewHolder
import about.AboutViewHolder
import about.AboutContactViewHolder
import app.adapters2.TagViewHolder
import app.brands.BrandView
import app.brands.BrandViewHolder
import app.brands.BrandLogoView
import app.brands.BrandLogoViewHolder
import app.talnodex.TalnoDexClickListener
import app.home.sections.ActionDispatcher
import app.features.listeners.ActionClickListener
import app.lambdas4.ProductActionHandler
import app.ui.binding.ContactIconBinding
import app.ui.binding.ProductItemBinding
import app.ui.binding.IconTitleBinding
import app.ui.binding.TwoTextRowBinding
import androidx.databinding.ViewDataBinding
import app.ui.binding.DismissEvent
import app.ui.binding.ViewBindingBase
import store.holder.BindingViewHolder
import texts.TextItemViewHolder
import icons.IconFontType

import app.util4.FontUtils
import app.util4.LayoutSize
import app.util4.codePointToString
import app.util4.createLayoutParams
import app.util4.UiHelpers.createSizedStrokeDrawable
import app.util4.dpToPx
import app.util4.parseColorOrDefault
import app.util4.resolveColor
import app.util4.screenWidth
import app.util4.setClickAction

/**
 * The constructor argument is the adapter mode, not the per-row view type that RecyclerView passes
 * to onCreateViewHolder; the two share a name, so this.viewType is written out wherever the mode
 * is meant.
 */
class MultiTypeAdapter(
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows are held as Any; each mode casts them to its own model type when binding rows
     * and computing ids.
     */
    val items = arrayListOf<Any>()

    /** Replaces the rows with [newItems]. */
    fun setItems(newItems: ArrayList<*>) {
        // Null entries in newItems are dropped, so positions count only the non-null entries; for
        // example, [a, null, b] yields two rows.
        items.clear()
        newItems.forEach { it?.let(items::add) }
        // Every row is rebound, since no per-item difference is computed.
        notifyDataSetChanged()
    }
    /**
     * Untyped callback shared with the click listeners; ViewClickListener casts it to
     * CallbackAction before calling it.
     */
    var onItemClicked: Function<*>? = null

    /**
     * Fixes the mode at 2, the site suggestion layout, and stores the address callback as
     * onItemClicked.
     */
    internal constructor(onItemClicked: AddNewAddressCallback) : this(2) {
        this.onItemClicked = onItemClicked
    }

    override fun getItemCount(): Int = when (viewType) {
        // The options mode shows at most two rows however many are stored; for example, five
        // options display as two.
        0 -> minOf(items.size, 2)
        else -> items.size
    }

    override fun getItemViewType(position: Int): Int = when (viewType) {
        0 -> {
            // Check if item is SelectedOption with color value
            val item = items[position] as SelectedOption
            // Either colour flag sends the option to the swatch layout, type 2; every other option
            // uses the text row, type 1.
            if (item.isColor || item.isRadioColor) {
                2  // Color option
            } else {
                1  // Normal option
            }
        }
        // Each row gets its own type. The holder built does not change, because onCreateViewHolder
        // switches on the mode, but holders are not recycled across positions, since RecyclerView
        // pools holders by view type.
        4 -> position  // Use position itself as type
        else -> super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on the adapter mode; only mode 0 also checks the per-row type.
        return when (this.viewType) {
            0 -> {
                // Selected options
                if (viewType == 2) {
                    // Color option
                    val binding = DismissEvent.inflate(LayoutInflater.from(parent.context))
                    ProductViewHolder(binding)
                } else {
                    // Normal option
                    val binding = TwoTextRowBinding.inflate(LayoutInflater.from(parent.context))
                    SummaryViewHolder(binding)
                }
            }
            1 -> {
                // Text items
                val binding = ViewBindingBase.inflate(LayoutInflater.from(parent.context))
                TextItemViewHolder(binding)
            }
            2 -> {
                // HMS site suggestions
                val view = LayoutInflater.from(parent.context).inflate(R.layout.elmerio_icon_text_item, parent, false)
                BindingViewHolder(this, view)
            }
            3 -> {
                // QuateTra
                val binding = IconTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AboutViewHolder(this, binding)
            }
            4 -> {
                // ContactTypes
                val binding = ContactIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AboutContactViewHolder(this, binding)
            }
            5 -> {
                // Tags
                val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context))
                TagViewHolder(binding)
            }
            6 -> {
                // Brand logos
                val view = BrandLogoView(parent.context)
                BrandLogoViewHolder(view)
            }
            else -> {
                // Brands
                val view = BrandView(parent.context).apply {
                    // The slide layout is inflated into the BrandView itself, which is then given
                    // full width and wrap-content height.
                    View.inflate(parent.context, R.layout.banner_slide, this)
                    layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
                }
                BrandViewHolder(view)
            }
        }
    }

    /**
     * In the tag and brand modes the id is the hashCode of the model's id; other modes fall back
     * to the default.
     */
    override fun getItemId(position: Int): Long {
        return when(viewType){
            5 -> (items[position] as BlogTag).id.hashCode().toLong()
            6 -> (items[position] as Brand).id.hashCode().toLong()
            7 -> (items[position] as Brand).id.hashCode().toLong()
            else -> super.getItemId(position)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            // showDivider is true for every shown row except the last one, or for all shown rows
            // when more than two options are stored: with two options, row 0 shows the divider and
            // row 1 does not; with three, both visible rows show it.
            0 -> {
                // Selected options
                val showDivider = position < itemCount - 1 || items.size > 2

                // Handle different view types
                // Call setClickAction directly on the binding's root view
                when (holder.itemViewType) {
                    1 -> {
                        (holder as? SummaryViewHolder)?.let { SummaryViewHolder ->
                            val binding = SummaryViewHolder.binding
                            val option = items[position] as SelectedOption
                            val size = items.size
                            binding.valueText.text = option.valueName ?: option.value?.toString()
                            // A lone option may span about 1/1.3 of the screen less 90 dp; with
                            // more than two stored, each is capped at half the screen less 105 dp;
                            // otherwise the cap is half less 90 dp. On a 1080 px screen, a single
                            // option gets about 830 px minus 90 dp.
                            binding.valueText.maxWidth = when {
                                size == 1 -> (screenWidth() / 1.3 -  90f.dpToPx()).toInt()
                                size > 2 -> (screenWidth() / 2 - 105f.dpToPx())
                                else -> (screenWidth() / 2 - 90f.dpToPx())
                            }

                            binding.tvSeparator.visibility = if (showDivider) View.VISIBLE else View.GONE

                            // Text rows pass mode 1 and swatch rows pass mode 0 to the same
                            // listener class.
                            binding.root.setClickAction(ViewClickListener(this, 1))
                        }
                    }
                    2 -> {
                        (holder as? ProductViewHolder)?.let { colorHolder ->
                            val binding = colorHolder.binding
                            val item = items[position] as SelectedOption
                            val color = item.valueName

                            // The border, fill and swatch colour are applied only when a colour
                            // name is present; the click action below is attached either way.
                            if (!color.isNullOrEmpty()) {
                                val view = binding.itemView
                                val textColor = view.resolveColor(R.color.placeholder_color)
                                val borderColor = view.resolveColor(R.color.border_color)

                                // Draws a 1.5 dp border in border_color around a placeholder_color
                                // fill, with a 100 px corner radius.
                                view.background = createSizedStrokeDrawable(
                                    strokeWidth = 1.5f.dpToPx(),
                                    strokeColor = borderColor,
                                    solidColor = textColor,
                                    cornerRadius = 100.0f
                                )

                                // valueName holds the colour string that fills the swatch.
                                binding.iconView.setBackgroundColor(parseColorOrDefault(color))
                                binding.tvSeparator.visibility = if (showDivider) View.VISIBLE else View.GONE
                            }

                            binding.root.setClickAction(ViewClickListener(this, 0))
                        }
                    }
                }
            }
            // A position past the end of the list, or a null entry, binds nothing.
            1 -> {
                // Text items
                val item = items.getOrNull(position) as String?
                item?.let {
                    (holder as? TextItemViewHolder)?.let { textItemHolder ->
                        val binding = textItemHolder.binding
                        binding.titleText.text = it

                        // Set click listener on the binding's root view
                        binding.root.setClickAction(ActionDispatcher(16,this,item))
                    }
                }
            }
            2 -> {
                // HMS site suggestions
                (holder as BindingViewHolder).run {
                    val item = items[position] as Site
                    val binding: ElmerioTextView = itemView.findViewById<ElmerioTextView>(R.id.card_title)!!
                    binding.text = item.name

                    // adapter is read from the holder, which was built with this adapter, and is
                    // passed along with the tapped Site and code 3.
                    itemView.setOnClickListener(ActionClickListener(3, adapter, item))
                }
            }
            3 -> {
                // QuateTra
                (holder as AboutViewHolder).run {
                    val item = items[position] as QuateTra
                    val binding = binding
                    binding.titleView.text = item.name.toString()

                    val iconView = binding.iconView
                    iconView.setIconFontType(IconFontType.ELMERIO_ICONS)
                    // The icon typeface is loaded from assets on every bind, after the font type
                    // is set.
                    iconView.typeface = FontUtils.loadAssetTypeface(binding.root.context, "sallaicons.ttf")
                    // icon is a numeric code point, turned into a one-glyph string through
                    // codePointToString; without one, the icon view is hidden.
                    item.icon?.let {
                        iconView.text = it.toInt().codePointToString()
                        iconView.visibility = View.VISIBLE
                    } ?: run {
                        iconView.visibility = View.GONE
                    }

                    itemView.setOnClickListener(ActionClickListener(9, adapter, item))
                }
            }
            4 -> {
                // ContactTypes
                (holder as AboutContactViewHolder).run {
                    val item = items[position] as QuateTra
                    val binding = binding
                    // The Tiktok glyph comes from the awesome icon font and every other contact
                    // type uses the elmerio font. A null icon clears the text but leaves the view
                    // visible.
                    if (item.type == QuateTra.ContactType.Tiktok) {
                        binding.iconView.setIconFontType(IconFontType.AWESOME_ICONS)
                    } else {
                        binding.iconView.setIconFontType(IconFontType.ELMERIO_ICONS)
                    }
                    val iconView = binding.iconView
                    iconView.text = item.icon?.let { it.toInt().codePointToString() }
                    // Only the icon view takes clicks here, whereas mode 3 listens on the whole
                    // row.
                    iconView.setOnClickListener(ActionClickListener(10, adapter, item))
                }
            }
            5 -> {
                // Tags
                (holder as TagViewHolder).run {
                    val item = items[position]
                    // bindItem gets the uncast row, with true as its second argument.
                    bindItem(item, true)

                    // The listener receives the row position, not the item, along with code 4.
                    binding.root.setClickAction(TalnoDexClickListener(this@MultiTypeAdapter, position, 4))
                }
            }
            6 ->{
                // Brand logos
                (holder as BrandLogoViewHolder).run{
                    val item = items[position] as Brand
                    with(logoView){
                        // Logo cards use action code 23; full brand cards below use 24.
                        setClickAction(ProductActionHandler(23, this@MultiTypeAdapter,item))
                        setData(item)
                    }
                }
            }

            else -> {
                // Brands
                (holder as BrandViewHolder).run {
                    val item = items[position] as Brand
                    val view = brandView
                    view.setClickAction(ProductActionHandler(24, this@MultiTypeAdapter,item))
                    view.setData(item)
                }
            }
        }
    }

}
