/*
 * Renders a RecyclerView list in one fixed mode chosen at construction: date and time headers,
 * payment icons, intro cards, spacers, action rows, order images, discount offer cards, selected
 * product options, or HTML text rows. Callers fill the shared items list through setItems or the
 * static replaceItems, and both clear it, copy the new elements and redraw the whole list.
 * onCreateViewHolder builds the holder for that mode, and onBindViewHolder casts each element of
 * items to the type the mode expects. The contents of the list must therefore match the viewType
 * given to the constructor. Intro holders also cancel their view's pending request when they are
 * recycled.
 */
package app.adapters

import com.elmerio.R
import app.productcell.SpacerView
import app.intro.holders.IntroViewHolder
import app.intro.views.IntroView
import app.home.adapters.SpacerViewHolder
import app.controller.ApiManager
import app.controller.MultiTypeHolder
import app.controller.TypedHolder
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ConstraintViewHolder
import app.adapters2.DiscountCarouselViewHolder
import app.adapters2.ItemViewHolder
import app.adapters2.LinearViewHolder
import app.callbacks.ClickHandler
import app.cart.holder.FrameViewHolder
import androidx.viewbinding.ViewBindings
import app.lambdas.StoreLinkClickListener
import app.orderdetails.adapters.BindingViewHolder
import app.orders.details.ActionModel
import app.productoption.OptionHeaderViewHolder
import app.ui.binding.CellOrderImageBinding
import app.ui.binding.ItemActionBinding
import app.ui.binding.ItemDateBinding
import app.ui.binding.ItemOfferBinding
import app.ui.binding.ItemOptionBinding
import app.ui.binding.ItemSpacerBinding
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.createLayoutSizeDefault
import app.util4.dpToPx
import app.util4.loadImage
import app.util4.loadImageAuto
import app.util4.resolveColor
import app.util4.toPixels
import com.elmerio.models.OfferModel
import com.elmerio.models.SelectedOption
import com.elmerio.models.appArchitecture.IntroModel
import com.elmerio.views.widgets.ElmerioTextView
import wallet.balance.holders.WalletInfoViewHolder
import java.io.File

/**
 * viewType is fixed for the adapter's lifetime and decides every layout and binding.
 * onCreateViewHolder ignores the per-position type RecyclerView passes in, and getItemViewType is
 * not overridden, so every row in one adapter uses the same holder class.
 */
class MultiTypeAdapter2(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every branch creates an empty ArrayList, so the list always starts empty whatever the mode.
     * Elements are typed Any and only checked by the casts in onBindViewHolder, so a wrong element
     * type fails there with a ClassCastException.
     */
    val items: ArrayList<Any> = when (viewType) {
        TYPE_PRODUCTS -> ArrayList()
        TYPE_IMAGE_STRING -> ArrayList()
        TYPE_INTRO -> ArrayList()
        TYPE_SPACER -> ArrayList()
        TYPE_PRODUCT -> ArrayList()
        TYPE_PAYMENT -> ArrayList()
        TYPE_ITEM_IMAGE_STRING -> ArrayList()
        TYPE_BANK_OFFER_ITEM -> ArrayList()
        TYPE_OUT_OF_STOCK -> ArrayList()
        else -> ArrayList()
    }

    /**
     * Clears before adding, so passing the list's own instance would leave it empty.
     * notifyDataSetChanged redraws every row, because no per-item diff is computed.
     */
    fun setItems(bankOffers: ArrayList<out Any>) {
        items.clear()
        items.addAll(bankOffers)
        notifyDataSetChanged()
    }

    /**
     * Every branch returns items.size, so the count is simply the list length in each mode.
     */
    override fun getItemCount(): Int = when (viewType) {
        TYPE_PRODUCTS -> items.size
        TYPE_IMAGE_STRING -> items.size
        TYPE_INTRO -> items.size
        TYPE_SPACER -> items.size
        TYPE_PRODUCT -> items.size
        TYPE_PAYMENT -> items.size
        TYPE_ITEM_IMAGE_STRING -> items.size
        TYPE_BANK_OFFER_ITEM -> items.size
        else -> items.size
    }

    companion object {

        /**
         * Static twin of setItems that Java callers can use, with the same clear, copy and full
         * refresh sequence on the given adapter.
         */
        @JvmStatic
        fun replaceItems(
            adapter: MultiTypeAdapter2,
            newList: ArrayList<Any>
        ) {
            adapter.items.clear()
            adapter.items.addAll(newList)
            adapter.notifyDataSetChanged()
        }

        /**
         * Values 0 to 9 select the adapter mode. TYPE_OUT_OF_STOCK and any value outside this
         * range fall to the else branches, which bind plain HTML strings.
         */
        const val TYPE_PRODUCTS: Int = 0
        const val TYPE_IMAGE_STRING: Int = 1
        const val TYPE_INTRO: Int = 2
        const val TYPE_SPACER: Int = 3
        const val TYPE_PRODUCT: Int = 4
        const val TYPE_PAYMENT: Int = 5
        const val TYPE_ITEM_IMAGE_STRING: Int = 6
        const val TYPE_BANK_OFFER_ITEM: Int = 7
        const val TYPE_SHIPPING: Int = 8
        const val TYPE_OUT_OF_STOCK: Int = 9
    }

    /**
     * Action rows and out-of-stock rows use their position as the id. Other modes, except offers,
     * get RecyclerView's default NO_ID.
     */
    override fun getItemId(position: Int): Long = when (viewType) {
        TYPE_PRODUCT -> position.toLong()
        TYPE_OUT_OF_STOCK -> position.toLong()
        // An offer's id is used when present. For example, an offer at position 3 with a null id
        // gets id 3.
        TYPE_BANK_OFFER_ITEM -> ((items[position] as OfferModel).id ?: position).toLong()
        else -> {
            super.getItemId(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            TYPE_PRODUCTS -> {
                val productOptionsModel = items[position] as String
                val itemBinding = (holder as OptionHeaderViewHolder).binding

                // date and time are separated by a space; the time part may be missing
                val date = productOptionsModel.substringBefore(" ")
                // substringBefore returns the whole string when there is no space, and this call
                // returns "" in that case. So "abc" gives date "abc" and an empty time, while "a b
                // c" gives date "a" and time "b c".
                val time = productOptionsModel.substringAfter(" ", "")

                val dateText = itemBinding.dateText
                val separator = itemBinding.separator
                val time_icon = itemBinding.timeIcon
                val timeText = itemBinding.timeText

                dateText.text = date

                // An empty time hides the time text together with its icon and separator, so the
                // header shows only the date.
                if (time.isEmpty()) {
                    timeText.visibility = View.GONE
                    time_icon.visibility = View.GONE
                    separator.visibility = View.GONE
                } else {
                    timeText.visibility = View.VISIBLE
                    time_icon.visibility = View.VISIBLE
                    separator.visibility = View.VISIBLE
                    timeText.text = time
                }

                // The listener receives this adapter and the constant 4, not the row position, so
                // every header is wired the same way.
                holder.itemView.setOnClickListener(StoreLinkClickListener(this, 4))
            }

            TYPE_IMAGE_STRING -> {
                val image = items[position] as String
                val binding = (holder as FrameViewHolder).binding
                val paymentImage = binding.second as AppCompatImageView
                // The element string is substituted into a fixed image address template. The
                // element must therefore be a bare identifier, not a full address.
                paymentImage.loadImageAuto(String.format("https://cdn.storefront.example/images/payment/%s_mini.png", image))
            }

            // IntroView loads its own content from the model. The request it keeps is cancelled in
            // onViewRecycled.
            TYPE_INTRO -> {
                val view: IntroView = (holder as IntroViewHolder).view
                view.setData(items[position] as IntroModel)
            }

            TYPE_SPACER -> {
                val spacerViewHolder = holder as SpacerViewHolder
            }

            TYPE_PRODUCT -> {
                val item = items[position] as ActionModel
                val viewHolder = holder as BindingViewHolder
                val binding = viewHolder.binding
                val container = binding.container
                val actionView = binding.actionView

                // A single primary color is resolved once and applied to both the title and the
                // icon of the action view.
                val actionViewColor = actionView.resolveColor(R.color.cPrimary)

                // ClickHandler receives the bound position, which stays with the listener until
                // the row is rebound.
                container.setOnClickListener(ClickHandler(this, position))

                actionView.run {
                    setTitle(item.title)
                    setIcon(item.icon)
                    setTitleColor(actionViewColor)
                    setIconColor(actionViewColor)
                }
            }

            TYPE_PAYMENT -> {
                val item: WalletInfoViewHolder = (holder as WalletInfoViewHolder)
                val image = items[position] as String?
                val binding = item.binding
                // Both a null and an empty string fall back to the square placeholder, so only
                // non-empty values reach loadImage.
                image?.run {

                    if (image.isEmpty()) binding.productImage.setImageResource(R.drawable.placeholder_square)
                    else binding.productImage.loadImage(image)

                } ?: run {

                    binding.productImage.setImageResource(R.drawable.placeholder_square)

                }
            }

            TYPE_ITEM_IMAGE_STRING -> {
                val value = items[position] as String
                val binding: ConstraintViewHolder = holder as ConstraintViewHolder
                binding.binding.second.loadImageAuto("https://cdn.assets.storefront.example/prod/stores/vendor/checkout/images/icons/" + value + "_512.png")

            }

            TYPE_BANK_OFFER_ITEM -> {

                val item = items[position] as OfferModel

                val viewBinding = (holder as DiscountCarouselViewHolder).binding
                val discountLabelCornerView = viewBinding.cornerLabel
                val productImageView = viewBinding.logo
                val paymentsView = viewBinding.paymentsView

                // Without details or a discount value, the corner label is not touched and keeps
                // whatever text the recycled holder last had.
                item.details?.discountValue?.let { value ->
                    run {
                        // toInt drops any fraction before "%" is appended, so a value of 15 shows
                        // as "15%".
                        val discountAmount = value.toInt().toString() + "%"
                        val startCornerLabelCornerView = discountLabelCornerView
                        val textSize = 11f.toPixels(DimensionUnit.DP)
                        with(startCornerLabelCornerView.labelText) {
                            this.text = discountAmount
                            this.textSize = textSize
                            this.applyStyle(
                                context = startCornerLabelCornerView.context
                            )
                            this.measureHeight()
                        }
                    }
                }

                productImageView.loadImage(item.details?.logo)

                // Payments go to the holder's own nested adapter. The row is hidden when details
                // or payments are null.
                item.details?.payments?.let {
                    holder.adapter.setItems(it)
                    paymentsView.visibility = View.VISIBLE
                } ?: run {
                    paymentsView.visibility = View.GONE
                }

            }

            // Binds one selected product option in one of four ways: an image, a radio color
            // swatch, a plain color swatch, or text.
            TYPE_SHIPPING -> {

                val holder = (holder as ItemViewHolder)

                val item: SelectedOption = items[position] as SelectedOption
                val binding = holder.binding
                val field = binding.optionName
                val field1 = binding.colorImage
                val field2 = binding.valueText

                field.text = item.optionName

                if (item.isImage) {
                    field2.visibility = View.GONE
                    field1.visibility = View.VISIBLE
                    val value = item.value
                    // A String value is used as the image address, and an empty string loads
                    // nothing. A non-String value falls back to displayName as the address.
                    val valueAsString = value as? String
                    if (valueAsString != null) {
                        if (valueAsString.isNotEmpty()) {
                            field1.loadImage(url = valueAsString)

                        }
                    } else {
                        if (item.displayName?.isNotEmpty() == true) {
                            field1.loadImage(url = item.displayName)
                        }
                    }


                    // The caption shows only for a non-empty valueName. The second visibility
                    // assignment overrides the first.
                    if (item.valueName != null) {
                        field2.visibility = View.VISIBLE
                        field2.visibility = (if (item.valueName!!.isNotEmpty()) View.VISIBLE else View.GONE)
                        field2.text = item.valueName
                    } else {
                        field2.visibility = View.GONE
                    }
                } else if ((item.isRadioColor)) {
                    field2.visibility = View.VISIBLE
                    if (item.displayName != null) {
                        field2.text = item.displayName!!
                    } else {
                        field2.text = if (item.valueName != null) "(#" + item.valueName + ")" else ""
                    }
                    field1.visibility = (View.VISIBLE)
                    if (item.valueName != null) {
                        if (item.valueName!!.isNotEmpty()) {
                            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color
                            // name and throws IllegalArgumentException for anything else. A
                            // non-empty valueName must be in one of those forms.
                            field1.setBackgroundColor(Color.parseColor((item.valueName)))
                        }
                    }

                    // Adds 8dp of start and end margin around the swatch. The params must be
                    // assigned back for the change to take effect.
                    val layoutParams = field1.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(8f.dpToPx(), 0, 8f.dpToPx(), 0)
                    field1.layoutParams = layoutParams
                } else if ((item.isColor)) {
                    field2.visibility = View.GONE
                    field1.visibility = (View.VISIBLE)
                    if (item.valueName != null) {
                        if (item.valueName!!.isNotEmpty()) {
                            field1.setBackgroundColor(Color.parseColor((item.valueName)))
                        }
                    }

                    val layoutParams = field1.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(8f.dpToPx(), 0, 8f.dpToPx(), 0)
                    field1.layoutParams = layoutParams
                } else {
                    field1.visibility = View.GONE
                    field2.visibility = View.VISIBLE

                    // For files, File.name keeps only the last path segment, so
                    // "docs/a/invoice.pdf" shows "invoice.pdf". A null valueName turns the value
                    // into "[value]" before taking the name.
                    val fileName = if (item.isFile) {
                        val fullPath = item.valueName ?: ("[" + item.value.toString() + "]")
                        File(fullPath).name
                    } else {
                        item.valueName ?: item.value.toString()
                    }

                    field2.text = fileName

                    // Out-of-stock options are drawn in the danger color and all other text
                    // options in the primary color.
                    val colorRes = if (item.isOutOfStock) R.color.cDanger else R.color.cPrimary
                    val colorValue = field2.resolveColor(colorRes)
                    field2.setTextColor(colorValue)
                }

            }

            else -> {
                // Covers TYPE_OUT_OF_STOCK and unknown modes. The element must be a String, and
                // its HTML markup is rendered as styled text.
                val message = items[position] as String
                val binding = (holder as LinearViewHolder).binding
                (binding.secondary as ElmerioTextView).text = message.parseAsHtml()
            }

        }
    }

    /**
     * The adapter's viewType picks the branch, and viewTypeX is unused. Each branch returns a
     * fresh holder for that mode.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewTypeX: Int): RecyclerView.ViewHolder = when (viewType) {

        TYPE_PRODUCTS -> {
            // Inflated with a null parent, unlike the action row, so the root's layout attributes
            // are not resolved against the RecyclerView.
            val view = ItemDateBinding.inflate(LayoutInflater.from(parent.context), null, false)
            val viewHolder = OptionHeaderViewHolder(view)
            viewHolder

        }


        TYPE_IMAGE_STRING -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_payment, null, false)
            // Mirrors the generated binding check. A layout without iv_paymentMethods fails at
            // once with a NullPointerException naming the missing id.
            val view2 = ViewBindings.findChildViewById<View>(view, R.id.iv_paymentMethods) as AppCompatImageView?
                                ?: throw NullPointerException("Missing required view with ID: ${view!!.resources.getResourceName(R.id.iv_paymentMethods)}")
            // The root must be a FrameLayout, otherwise the cast throws a ClassCastException.
            val viewHolder = FrameViewHolder(MultiTypeHolder(kind = 16, first = view as FrameLayout, second = view2))
            viewHolder
        }

        TYPE_INTRO -> {
            val ctx = parent.context
            val view = IntroView(ctx)
            val viewHolder = IntroViewHolder(view)
            viewHolder
        }

        TYPE_SPACER -> {
            val ctx = parent.context
            val view = SpacerView(ctx)
            view.apply {
                val inflater = android.view.LayoutInflater.from(ctx)
                // The spacer layout is attached directly into the SpacerView, which then serves as
                // the holder's item view.
                val itemBinding = ItemSpacerBinding.inflate(inflater, view, true)

                // Width fills the parent and spacing comes from a dimension resource. toInt
                // truncates it to whole pixels.
                val size = createLayoutSizeDefault(
                    width = LayoutSize.FILL,
                    height = LayoutSize.NONE,
                    spacing = resources.getDimension(R.dimen.md_x).toInt()
                )

                layoutParams = size
            }
            val viewHolder = SpacerViewHolder(view)
            viewHolder
        }

        TYPE_PRODUCT -> {

            // Passing the parent with attachToRoot false lets the root's layout attributes resolve
            // against the RecyclerView without adding the view to it yet.
            val view = ItemActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            val viewHolder = BindingViewHolder(view)

            viewHolder

        }

        TYPE_PAYMENT -> {
            val view = CellOrderImageBinding.inflate(LayoutInflater.from(parent.context), null, false)
            val viewHolder = WalletInfoViewHolder(view)
            viewHolder
        }

        TYPE_ITEM_IMAGE_STRING -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_payment_delivery, null, false)
            // Same missing-view check as for payment icons. The root of cell_payment_delivery must
            // be a ConstraintLayout.
            val view2 = ViewBindings.findChildViewById<View>(view, R.id.iv_paymentMethods) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ${view!!.resources.getResourceName(R.id.iv_paymentMethods)}")
            val viewHolder = ConstraintViewHolder(ApiManager(view as ConstraintLayout, view2))
            viewHolder
        }

        TYPE_BANK_OFFER_ITEM -> {
            val view = ItemOfferBinding.inflate(LayoutInflater.from(parent.context), null, false)
            val viewHolder = DiscountCarouselViewHolder(view)
            viewHolder
        }

        TYPE_SHIPPING -> {
            val view = ItemOptionBinding.inflate(LayoutInflater.from(parent.context), null, false)
            val viewHolder = ItemViewHolder(view)
            viewHolder
        }

        // Builds the same text row as the else branch, pairing the LinearLayout root with its
        // secondary text view for the HTML binding.
        TYPE_OUT_OF_STOCK -> {

            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_out_of_stock, null, false)
            val view2 = ViewBindings.findChildViewById<View>(view, R.id.secondary) as ElmerioTextView?
                ?: throw NullPointerException("Missing required view with ID: ${view!!.resources.getResourceName( R.id.secondary)}")
            val viewHolder = LinearViewHolder(
                TypedHolder(
                    15,
                    view as LinearLayout,
                    view2 as ElmerioTextView
                )
            )

            viewHolder
        }

        else -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_out_of_stock, null, false)
            val view2 = ViewBindings.findChildViewById<View>(view, R.id.secondary) as ElmerioTextView?
                ?: throw NullPointerException("Missing required view with ID: ${view!!.resources.getResourceName( R.id.secondary)}")
            val viewHolder = LinearViewHolder(TypedHolder(15, view as LinearLayout, view2 as ElmerioTextView))
            viewHolder
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (viewType) {

            TYPE_INTRO -> {
                val view: IntroView = (holder as IntroViewHolder).view
                // The view reference is taken before the superclass call, and the cleanup runs
                // afterwards.
                super.onViewRecycled(holder)
                // drop the intro view's pending request
                view.request?.cancel()
                // Cancelling and clearing the request stops a request started for the previous
                // item from running on against the recycled view. It also lets the next bind start
                // a new one.
                view.request = null
            }

            else -> super.onViewRecycled(holder)

        }
    }

}
