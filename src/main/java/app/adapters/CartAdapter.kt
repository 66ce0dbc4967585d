/*
 * Renders the whole cart screen as one RecyclerView whose rows are listed in rowTypes. Each row's
 * view type is its CartRowType ordinal, which onCreateViewHolder maps back to a holder class,
 * while onBindViewHolder picks its branch by the holder's class. The screen fills the public
 * fields (prices, coupon, loyalty program, offer, options, cart items, callbacks) and rowTypes,
 * then asks for a refresh; every bind reads those fields fresh. languageWords must be set before
 * any row binds, and the offer row also needs onProductClick and onOfferProgress set before it is
 * created.
 */
package app.adapters

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util4.formatPrice
import com.elmerio.models.BaseProduct
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.Price
import com.elmerio.models.ProductOption
import com.elmerio.models.SelectedOption
import app.callbacks.CallbackAction
import app.callbacks.CartAction
import app.callbacks.CartCallbacks
import app.callbacks.CommonUtils
import app.callbacks.CallbackAction as CouponCallback
import app.callbacks.DiscountSavingsBinder as OfferCallback
import app.callbacks.SwitchFunction
import app.cart.holder.CartItemsSectionViewHolder
import app.cart.holder.CartTopViewHolder
import app.cart.holder.CartItemViewHolder
import app.checkout.CartTotalViewHolder
import app.checkout.OptionViewHolder as CouponViewHolder
import app.checkout.ActionItemViewHolder as GiftViewHolder
import app.checkout.TitledViewHolder as LoyaltyViewHolder
import app.checkout.GiftViewHolder as OfferViewHolder
import app.checkout.LanguageItemViewHolder as OrderTotalsViewHolder
import app.checkout.PaymentMethodsView
import app.checkout.PaymentMethodsViewHolder
import app.checkout.LanguageWordsViewHolder as PriceSummaryViewHolder
import app.checkout.NestedListViewHolder as ProductOptionsViewHolder
import app.checkout.SimpleViewHolder as SoldOutViewHolder
import app.callbacks.CartMultiCallback
import com.elmerio.features.store.cart.ActionHandler
import analytics.ProductAnalyticsTracker as ProductSettings
import app.ui.binding.ProductInfoBinding2 as CartItemBinding
import app.ui.binding.SectionCartItemsLaverneBinding as CartItemsSectionBinding
import app.ui.binding.SectionBankOfferBinding as CartTopSectionBinding
import app.ui.binding.SectionCouponBinding as CouponRowBinding
import app.ui.binding.SectionSendAsGiftBinding as GiftRowBinding
import app.ui.binding.LoyaltyRowBinding
import app.ui.binding.AbstractPriceCardBinding as OfferProgressBinding
// The summary rows cross names: the plain summary (section_cart_summary) binds as OrderTotalsBinding
// with LanguageWordsViewHolder, the laverne one (section_cart_summary_laverne) as PriceSummaryBinding
// with LanguageItemViewHolder.
import app.ui.binding.PriceSummaryBinding as OrderTotalsBinding
import app.ui.binding.OrderTotalsBinding as PriceSummaryBinding
import app.ui.binding.ProductOptionsBinding
import app.ui.binding.PriceTextBinding as SoldOutAlertBinding
import app.util4.StoreSettingsReader as CartConfig
import app.util.ColorUtils
import app.util.TextSpanUtils
import app.util.ViewUtils
import app.words.WordsUtils
import app.ui.binding.CellCartTextBinding as CartTotalBinding
import java.util.Locale

/**
 * Holds all cart state as mutable public fields with no change tracking, so after changing any
 * field or rowTypes the caller must notify the adapter for the rows to show it.
 */
class CartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var totalPrice: Price? = null
    var itemsPrice: Price? = null
    var optionsPrice: Price? = null
    var loyaltyProgram: CartModel.LoyaltyProgram? = null
    var coupon: CartModel.Coupon? = null
    var headerProducts: ArrayList<OfferModel>? = null
    var offer: OfferModel? = null
    var productOptions: ArrayList<ProductOption>? = null
    var selectedOptions: ArrayList<SelectedOption>? = null
    var productSettings: ProductSettings? = null
    var onOfferProgress: OfferCallback? = null
    var taxIncluded: Boolean = false
    lateinit var languageWords: LanguageWords
    var cartConfig: CartConfig? = null
    var onItemClick: CartCallbacks? = null
    var onImageClick: CartAction? = null
    var onSelectionChange: CartMultiCallback? = null
    var onProductClick: CartCallbacks? = null
    var onQuantityChange: CartCallbacks? = null
    var onSelectOptions: CartAction? = null
    var onUploadClick: SwitchFunction? = null
    var onNotifyClick: ActionHandler? = null
    var onLoyaltyApply: CartAction? = null
    var onLoyaltyRemove: CartAction? = null
    var onAddCoupon: CartAction? = null
    var onCouponRemove: CouponCallback? = null
    var onCouponUpdate: CartCallbacks? = null
    var onRemoveClick: CartCallbacks? = null
    var onNoteClick: CartCallbacks? = null
    var onAddGift: CartAction? = null
    var onEditOptions: CartCallbacks? = null
    /**
     * Passed unchanged to the item rows and the items section, which read it against each item; it
     * starts at 0 rather than null.
     */
    var selectedItemId: Long? = 0L
    /**
     * Feeds three things: the section row's inner list, the single item rows indexed from the
     * first CartItems row, and the offer row's quantity count.
     */
    val cartItems = ArrayList<BaseProduct>()
    /**
     * Handed whole to the payment methods view on each bind of that row.
     */
    val paymentMethods = ArrayList<Any>()
    var extraItems = ArrayList<Any>()
    /**
     * Only an explicit true shows the sold-out alert; false and null both hide it.
     */
    var hasSoldOutItems: Boolean? = false
    /**
     * Printed as-is before the total label, so a screen that never sets it shows "-1 ...".
     */
    var itemsCount = -1
    /**
     * Used as the currency for every price this adapter formats; it stays blank until the screen
     * sets it.
     */
    var userCurrencySymbol: String = ""
    val viewPool by lazy { RecyclerView.RecycledViewPool() }
    /**
     * The single source for row count and row types; the same type may repeat, for example one
     * CartItems entry per cart item.
     */
    val rowTypes = ArrayList<CartRowType>()

    /** The order's options, under the name the cart's refresh sets them by. */
    var options: ArrayList<ProductOption>?
        get() = productOptions
        set(value) { productOptions = value }

    /** The tracker the cart item rows report to. */
    var priceFormatter: ProductSettings?
        get() = productSettings
        set(value) { productSettings = value }

    /** The store settings the cart item rows read. */
    var currencyFormat: CartConfig?
        get() = cartConfig
        set(value) { cartConfig = value }

    /** The cart's bank offers: the item-count header goes below their row. */
    var products: ArrayList<OfferModel> = arrayListOf()

    /** The bank offers the top row shows. */
    var bankOffers: ArrayList<OfferModel>?
        get() = headerProducts
        set(value) { headerProducts = value }

    /** Whether the rows take the Laverne theme's grouped form (all items in one row). */
    val lazyItems: Lazy<Boolean> = lazy { ActionHandler(7).invoke() }

    /**
     * Rows come only from rowTypes, so adding to cartItems alone adds no rows.
     */
    override fun getItemCount(): Int = rowTypes.size

    /**
     * Ids are positions, so a row's id changes whenever rows before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the ordinal lets onCreateViewHolder rebuild the enum entry from viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return rowTypes[position].ordinal
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The branch is chosen by the created holder's class, not by rowTypes, so each holder
        // class handles exactly one row type.
        when (holder) {
            is CartTopViewHolder -> holder.bind(languageWords, headerProducts, false)

            is SoldOutViewHolder -> {
                // Fields are copied into locals once so each branch reads one snapshot of the
                // adapter's state.
                val hasSoldOut = hasSoldOutItems
                val words = languageWords
                val binding = holder.binding
                // The message is built from four dictionary words, for example
                // "<has_sold_out_item>! <some> <items> <ran_out>".
                val message =
                    "${CommonUtils.cartWord(words, "has_sold_out_item")}! ${WordsUtils.elementWord(words, "some")} ${words.pages.orders["items"]} ${WordsUtils.elementWord(words, "ran_out")}"
                val boldPart = "${CommonUtils.cartWord(words, "has_sold_out_item")}!"

                val spannable = SpannableString(message)
                // The bold part is the message's own prefix, so start is 0 and the span covers the
                // first word plus its "!".
                val start = message.indexOf(boldPart)
                val end = boldPart.length + start
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                binding.tvAlertOutOfStock.setSpannableTitle(spannable)
                // The text is set even when hidden, so a later bind only has to flip visibility.
                binding.tvAlertOutOfStock.visibility = if (hasSoldOut != true) View.GONE else View.VISIBLE
            }

            is CartTotalViewHolder -> {
                val count = itemsCount
                val price = totalPrice
                val currency = userCurrencySymbol
                val words = languageWords
                val isTaxIncluded = taxIncluded
                val binding = holder.binding

                // With no total price the price text is empty rather than a formatted zero.
                val formattedPrice = price?.formatPrice(currencySymbol = currency) ?: ""
                // With tax included the label reads, for example, "3 <total> : (<tax_included>)";
                // without it, "3 <total> :".
                if (isTaxIncluded) {
                    binding.tvTotalLabel.text =
                        "$count ${CommonUtils.cartWord(words, "total")} : (${words.getWord("tax_included")})"
                } else {
                    binding.tvTotalLabel.text = "$count ${CommonUtils.cartWord(words, "total")} :"
                }
                CommonUtils.bindText(binding.tvTotalPrice, formattedPrice, "getContext(...)", binding.tvTotalPrice)
            }

            is CartItemsSectionViewHolder -> {
                // Callbacks go to the holder first and are then copied from the holder into its
                // inner adapter, so both keep the same objects.
                holder.onItemClick = onItemClick
                holder.onImageClick = onImageClick
                holder.onSelectionChange = onSelectionChange
                holder.onProductClick = onProductClick
                holder.onQuantityChange = onQuantityChange
                holder.onUploadClick = onUploadClick
                holder.onNotifyClick = onNotifyClick
                holder.onRemoveClick = onRemoveClick
                holder.onNoteClick = onNoteClick

                val settings = productSettings
                val currency = userCurrencySymbol
                val words = languageWords
                val selectedId = selectedItemId
                val config = cartConfig
                val binding = holder.binding

                // Sums quantities, counting a null quantity as 1: quantities 2, null and 3 give 6.
                var totalQuantity = 0
                for (product in cartItems) {
                    totalQuantity += product.quantity ?: 1
                }
                binding.tvItemsCount.text = totalQuantity.toString()
                // The cast only types the dictionary value as text; a missing key leaves the title
                // empty.
                binding.tvCartTitle.text = words.common.titles["cart"] as CharSequence?

                val itemsAdapter = holder.itemsAdapter
                itemsAdapter.onItemClick = holder.onItemClick
                itemsAdapter.onImageClick = holder.onImageClick
                itemsAdapter.onSelectionChange = holder.onSelectionChange
                itemsAdapter.onProductClick = holder.onProductClick
                itemsAdapter.onQuantityChange = holder.onQuantityChange
                itemsAdapter.onUploadClick = holder.onUploadClick
                itemsAdapter.onNotifyClick = holder.onNotifyClick
                itemsAdapter.onRemoveClick = holder.onRemoveClick
                itemsAdapter.onNoteClick = holder.onNoteClick
                itemsAdapter.languageWords = words
                itemsAdapter.currency = currency
                itemsAdapter.productSettings = settings
                itemsAdapter.selectedItemId = selectedId
                itemsAdapter.cartConfig = config
                // The inner list is refilled whole from cartItems and redrawn on every bind of
                // this row.
                itemsAdapter.items.clear()
                itemsAdapter.items.addAll(cartItems)
                itemsAdapter.notifyDataSetChanged()
            }

            is CartItemViewHolder -> {
                // Cart item rows follow the first CartItems row type
                val firstItemRow = rowTypes.first { it == CartRowType.CartItems }
                // Turns the adapter position into a cartItems index: with rowTypes [CartTop,
                // SoldOut, CartItems, CartItems] the first CartItems is at 2, so position 3 binds
                // cartItems[1]. first throws NoSuchElementException when rowTypes has no CartItems
                // entry.
                val itemIndex = position - rowTypes.indexOf(firstItemRow)
                // The cart screen's callbacks return Any?; the row's fields are typed to return
                // Unit, so they go in as the same objects. The row's no-argument callbacks get a
                // call with no value, and the image callback is called without the product.
                holder.onOptionClick = onItemClick as ((BaseProduct) -> Unit)?
                holder.onImageClick = onImageClick?.let { f -> { _: BaseProduct -> f() } }
                // The selection callback goes in as the same object; it is called with the
                // product, the tracker, the new checked state and a completion function.
                holder.onSelectionChange = onSelectionChange as ((BaseProduct, ProductSettings, Boolean, () -> Unit) -> Unit)?
                holder.onProductClick = onProductClick as ((BaseProduct) -> Unit)?
                // The row's stepper saves the item's new quantity (with its note and options) through
                // the four-argument update; its remove icon hands the item's id to the removal, which
                // asks first for the last available unit.
                val item = cartItems[itemIndex]
                // The lambda reads the item's fields when it runs, not at bind, and falls back to
                // id 0, an empty note and quantity 1.
                holder.onQuantityChange = { _ -> onSelectionChange?.invoke(item.id ?: 0L, item.notes.orEmpty(), item.quantity ?: 1, item.selectedOptions) }
                // The row's "add image" opens the item's upload sheet (the screen's onUploadClick is its notify-me callback).
                holder.onUploadClick = { _, _ -> app.cart.holder.CartItemActionHandler(item, holder, 2)(null) }
                // Its notify-me hands the product's id on to the screen's notify-me callback, as CallbackDispatcher 0 does.
                holder.onNotifyClick = { notify -> onUploadClick?.invoke(item.productId ?: 0L, notify) }
                // Passes item.id as it stands, so an item with no id sends null.
                holder.onRemoveClick = { onQuantityChange?.invoke(item.id) }
                // The row's note opens the note sheet for the item, whose save goes through the item update above.
                holder.onNoteClick = { app.cart.holder.CartItemActionHandler(item, holder, 1)(null) }
                // Binds the same item the callbacks above captured, along with the tracker,
                // currency, words, selected id and store settings.
                holder.bind(
                    cartItems[itemIndex], productSettings, userCurrencySymbol, languageWords,
                    selectedItemId, cartConfig
                )
            }

            is ProductOptionsViewHolder -> {
                // Drives the order-options row: a warning while a required option is unchosen, an
                // edit/show link and a list of the chosen options.
                val options = productOptions
                val selected = selectedOptions
                val words = languageWords
                val currency = userCurrencySymbol
                val binding = holder.binding

                // When productOptions is null the warning's visibility is left as the previous
                // bind set it.
                val requiredOptions = options?.filter { it.required == true }
                if (requiredOptions != null) {
                    // A required option counts as chosen when some selected entry has the same id;
                    // with selected null every required option is unchosen, and with no required
                    // options all() is true and the warning hides.
                    val allSelected = requiredOptions.all { option ->
                        selected != null && selected.any { it.id == option.id }
                    }
                    binding.tvRequiredOptions.visibility = if (!allSelected) View.VISIBLE else View.GONE
                }

                binding.tvRequiredOptions.setTitle(words.common.messages["required_fields"])
                // "show" appears only for an empty non-null selection; a null selection gets
                // "edit".
                binding.tvEditOptions.setTitle(
                    if (selected != null && selected.isEmpty()) WordsUtils.elementWord(words, "show")
                    else WordsUtils.elementWord(words, "edit")
                )
                binding.tvEditOptions.setIcon(
                    if (Locale.getDefault().language == "ar") ViewUtils.icon(60004) else ViewUtils.icon(60014)
                )
                // The listener reads headerItem at click time, so the assignment below still takes
                // effect even though it comes later in this bind.
                binding.tvEditOptions.setOnClickListener { holder.headerItem?.invoke() }
                binding.tvOrderOptionsTitle.text = words.pages.orders["order_options"] as CharSequence?

                if (selected != null && selected.isNotEmpty()) {
                    // The chosen-options list and its separator show only when at least one option
                    // is selected.
                    binding.separator.visibility = View.VISIBLE
                    binding.rvProductOptions.visibility = View.VISIBLE

                    val optionsAdapter = holder.adapter
                    optionsAdapter.productOptions = options
                    optionsAdapter.selectedOptions.clear()
                    // The inner adapter gets its own copy of the selection, so later edits to
                    // selectedOptions don't reach it until the next bind.
                    optionsAdapter.selectedOptions = ArrayList(selected)
                    optionsAdapter.currency = currency
                    optionsAdapter.notifyDataSetChanged()
                    // Taps on a chosen option go through footerItem, which is read at tap time and
                    // set from onEditOptions below.
                    optionsAdapter.onItemClick = { holder.footerItem?.invoke(it) }
                } else {
                    binding.separator.visibility = View.GONE
                    binding.rvProductOptions.visibility = View.GONE
                }

                // Set after the listeners above, which only read these fields when tapped.
                holder.headerItem = onSelectOptions
                holder.footerItem = onEditOptions
            }

            is PaymentMethodsViewHolder -> holder.view.setData(paymentMethods)

            is LoyaltyViewHolder -> {
                // Apply goes to firstItem and cancel to secondItem; the details button below picks
                // one by whether a prize is redeemed.
                holder.firstItem = onLoyaltyApply
                holder.secondItem = onLoyaltyRemove

                val program = loyaltyProgram
                // Points and coupons exclude each other: an applied coupon greys this row and
                // shows why points can't be used.
                val canUsePoints = coupon == null
                val words = languageWords
                val binding = holder.binding

                binding.tvLoyaltyDetails.setTitle(CommonUtils.loyaltyWord(words, "exchange_points"))
                binding.tvCantUseLoyaltyPoints.setTitle(
                    words.pages.loyaltyProgram["points_cannot_be_exchanged_with_discount_coupon_or_special_offer"]
                )
                binding.tvLoyaltyPointsLabel.text = words.pages.loyaltyProgram["loyalty_points"] as CharSequence?
                binding.tvLoyaltyPoints.text = program?.points?.toString()

                val icon = binding.ivLoyaltyIcon
                // Icon tint and text colours switch between two colour resources on canUsePoints
                // alone.
                icon.imageTintList = ColorStateList.valueOf(
                    if (canUsePoints) ColorUtils.getColor(icon, 2131099684) else ColorUtils.getColor(icon, 2131100071)
                )
                binding.tvLoyaltyPointsLabel.setTextColor(
                    if (canUsePoints) ColorUtils.getColor(binding.tvLoyaltyPointsLabel, 2131099748)
                    else ColorUtils.getColor(binding.tvLoyaltyPointsLabel, 2131099791)
                )
                binding.tvLoyaltyPoints.setTextColor(
                    if (canUsePoints) ColorUtils.getColor(binding.tvLoyaltyPoints, 2131099748)
                    else ColorUtils.getColor(binding.tvLoyaltyPoints, 2131099791)
                )
                binding.tvCantUseLoyaltyPoints.visibility = if (!canUsePoints) View.VISIBLE else View.GONE
                binding.tvLoyaltyDetails.visibility = if (canUsePoints) View.VISIBLE else View.GONE
                // This visibility is only provisional; the prize check below sets it again.
                binding.tvLoyaltyPointsMessage.visibility = if (canUsePoints) View.VISIBLE else View.GONE

                // With a redeemed prize the button becomes a cancel with its own icon; otherwise
                // it keeps the exchange label and a direction icon chosen by an Arabic locale.
                if (program?.prize != null) {
                    binding.tvLoyaltyDetails.setTitle(WordsUtils.elementWord(words, "cancel"))
                    binding.tvLoyaltyDetails.setIcon("\ueb98")
                } else {
                    binding.tvLoyaltyDetails.setTitle(CommonUtils.loyaltyWord(words, "exchange_points"))
                    binding.tvLoyaltyDetails.setIcon(
                        if (Locale.getDefault().language == "ar") ViewUtils.icon(60004) else ViewUtils.icon(60014)
                    )
                }
                // Re-checks the prize at tap time through the captured program, calling remove
                // when one is redeemed and apply otherwise.
                binding.tvLoyaltyDetails.setOnClickListener {
                    if (program?.prize != null) holder.secondItem?.invoke() else holder.firstItem?.invoke()
                }

                if (program?.prize != null) {
                    binding.tvLoyaltyPointsMessage.visibility = View.VISIBLE
                    // For a prize of 50 points of type "Discount" the text reads
                    // "<you_have_redeemed> 50 <point> <for> <discount>", with the type lowercased
                    // in the root locale to find its word.
                    val text = "${words.pages.loyaltyProgram["you_have_redeemed"]} ${program.prize.points} " +
                        "${CommonUtils.loyaltyWord(words, "point")} ${CommonUtils.loyaltyWord(words, "for")} " +
                        "${words.pages.loyaltyProgram[program.prize.type?.lowercase(Locale.ROOT) ?: ""]}"
                    binding.tvLoyaltyPointsMessage.text = text
                    // Colours the points number inside the message so it stands out.
                    TextSpanUtils.highlight(
                        binding.tvLoyaltyPointsMessage,
                        text,
                        program.prize.points.toString(),
                        ColorUtils.highlightColor()
                    )
                } else {
                    binding.tvLoyaltyPointsMessage.visibility = View.GONE
                }
            }

            is GiftViewHolder -> {
                // The send-as-gift button reads cartAction at click time, so the callback set here
                // is the one a tap will use.
                holder.cartAction = onAddGift
                val words = languageWords
                val binding = holder.binding
                binding.btnSendGift.setTitle(words.blocks.buyAsGift["send_as_a_gift"])
                binding.tvGiftTitle.text = CommonUtils.cartWord(words, "gift_widget_title") as CharSequence?
                binding.tvGiftSubtitle.text = CommonUtils.cartWord(words, "gift_widget_subtitle") as CharSequence?
                binding.btnSendGift.setOnClickListener { holder.cartAction?.invoke() }
            }

            is CouponViewHolder -> {
                // All three callbacks live on the holder and are read when tapped, so a rebind
                // swaps them without new listeners.
                holder.titleItem = onAddCoupon
                holder.iconItem = onCouponRemove
                holder.subtitleItem = onCouponUpdate

                val currentCoupon = coupon
                val program = loyaltyProgram
                // A coupon can be entered only while no loyalty prize is redeemed, the mirror of
                // the points row's rule.
                val canUseCoupon = program?.prize == null
                val words = languageWords
                val binding = holder.binding

                binding.tvCantUseCoupon.setTitle(
                    CommonUtils.loyaltyWord(words, "coupon_cannot_be_used_with_exchanged_points")
                )
                binding.tvRemoveCoupon.setTitle(words.common.elements["cancel"])
                binding.tvApplyCoupon.text = words.pages.checkout["apply"] as CharSequence?
                binding.tvCouponDiscount.text = words.pages.loyaltyProgram["coupon_discount"] as CharSequence?
                binding.etCoupon.hint = words.pages.cart["coupon_placeholder"] as CharSequence?
                binding.etCoupon.setText(currentCoupon?.name)

                // Cancel removes the applied coupon; apply sends the typed code, or with none typed
                // tells the customer to enter one.
                ViewUtils.setSafeClickListener(binding.tvRemoveCoupon) { holder.titleItem?.invoke() }
                ViewUtils.setSafeClickListener(binding.tvApplyCoupon) {
                    // Trimming makes a code of only spaces count as empty.
                    val code = binding.etCoupon.text?.toString().orEmpty().trim()
                    if (code.isEmpty()) holder.iconItem?.invoke() else holder.subtitleItem?.invoke(code)
                }

                // When a prize blocks coupons the entry area hides and the explanation shows in
                // its place.
                binding.layoutCouponEntry.visibility = if (canUseCoupon) View.VISIBLE else View.GONE
                binding.tvCantUseCoupon.visibility = if (!canUseCoupon) View.VISIBLE else View.GONE
                binding.tvCouponDiscount.setTextColor(
                    if (canUseCoupon) ColorUtils.getColor(binding.tvCouponDiscount, 2131099748)
                    else ColorUtils.getColor(binding.tvCouponDiscount, 2131099791)
                )

                // With a coupon applied the field is locked on its name and only cancel is
                // offered; without one the field is editable and only apply shows.
                if (currentCoupon != null) {
                    binding.etCoupon.isEnabled = false
                    binding.tvRemoveCoupon.visibility = View.VISIBLE
                    binding.tvApplyCoupon.visibility = View.GONE
                } else {
                    binding.etCoupon.isEnabled = true
                    binding.tvRemoveCoupon.visibility = View.GONE
                    binding.tvApplyCoupon.visibility = View.VISIBLE
                }
            }

            is PriceSummaryViewHolder -> {
                // Binds the four-line price summary: items total, options total, a derived
                // discount and the final total.
                val total = totalPrice
                val items = itemsPrice
                val options = optionsPrice
                val words = languageWords
                // The holder keeps the words so the labels below are looked up through it.
                holder.words = words
                val binding = holder.binding
                binding.tvSummaryTitle.text = CommonUtils.cartWord(words, "summary") as CharSequence?

                val discount = (items?.amount ?: 0.0) + (options?.amount ?: 0.0) - (total?.amount ?: 0.0)
                binding.itemsTotalView.setPrice(items, CommonUtils.cartWord(holder.words, "items_total"))
                binding.optionsTotalView.setPrice(
                    options,
                    CommonUtils.cartWord(holder.words, "order_options_total")
                )
                // Only a positive discount gets a value; zero or negative passes null to the
                // discount view.
                binding.discountView.setPrice(
                    if (discount > 0.0) Price(discount) else null,
                    CommonUtils.cartWord(holder.words, "discount")
                )
                // The currency hides only when the items amount is exactly 0.0 and there is no
                // discount; a null itemsPrice still shows it, because null differs from 0.0.
                binding.finalTotalView.setPrice(
                    total,
                    "${CommonUtils.cartWord(holder.words, "total")} ${CommonUtils.cartWord(holder.words, "final_total")}",
                    showCurrency = items?.amount != 0.0 || discount != 0.0
                )
            }

            is OrderTotalsViewHolder -> {
                // Same prices and derived discount as the summary row above, plus a count of the
                // bill rows that carry a value.
                val total = totalPrice
                val items = itemsPrice
                val options = optionsPrice
                val words = languageWords
                holder.words = words
                val binding = holder.binding
                binding.tvSummaryTitle.text = CommonUtils.cartWord(words, "summary") as CharSequence?

                val discount = (items?.amount ?: 0.0) + (options?.amount ?: 0.0) - (total?.amount ?: 0.0)
                binding.itemsTotalView.setPrice(items, CommonUtils.cartWord(holder.words, "items_total"))
                // The items row counts only when its amount is present and non-zero.
                var billRowCount = if (items?.amount != 0.0 && items?.amount != null) 1 else 0

                binding.optionsTotalView.setPrice(
                    options,
                    CommonUtils.cartWord(holder.words, "order_options_total")
                )
                // The options row counts under the same rule, so items 100, no options price and
                // total 90 give a count of 1 here.
                if (options?.amount != 0.0 && options?.amount != null) billRowCount++

                binding.discountView.setPrice(
                    if (discount > 0.0) Price(discount) else null,
                    CommonUtils.cartWord(holder.words, "discount")
                )
                // A positive discount adds a row, matching the discount row shown above.
                val rowsWithDiscount = if (discount > 0.0) billRowCount + 1 else billRowCount

                // Unlike the summary row, the total label here is just the "total" word.
                binding.totalView.setPrice(
                    total,
                    CommonUtils.cartWord(holder.words, "total"),
                    showCurrency = items?.amount != 0.0 || discount != 0.0
                )
                // Continuing the example, the discount of 10 raises the count to 2, which this
                // label shows.
                binding.tvItemsCount.text = rowsWithDiscount.toString()
            }

            is OfferViewHolder -> {
                // Binds the conditional offer row: a progress track through the offer's discounts,
                // a message about the next one to reach and a free-product notice.
                val offerModel = offer
                val price = itemsPrice
                var itemsAmount = 0.0
                // A missing price or amount leaves the subtotal at 0.0.
                if (price != null) {
                    val amount = price.amount
                    if (amount != null) {
                        itemsAmount = amount
                    }
                }

                // Only products without options count toward the offer quantity
                var itemsCount = 0
                for (product in cartItems) {
                    // An item counts only when its options list is present and empty, and a null
                    // quantity adds 0 here, unlike the section row's count where it adds 1.
                    if (product.options?.isEmpty() == true) {
                        itemsCount += product.quantity ?: 0
                    }
                }

                val hasFreeProducts = cartItems.any { it.discountDetails?.isFree == true }

                val currency = userCurrencySymbol
                val progressAdapter = holder.adapter
                val offerDiscounts = holder.items
                // These holder fields feed the message below, which reads the amount, quantity,
                // offer and currency back from the holder.
                holder.amount = itemsAmount
                holder.quantity = itemsCount
                holder.offer = offerModel
                holder.currency = currency

                val binding = holder.binding
                // The whole row hides when there is no offer, though the rest of the bind still
                // runs.
                binding.root.visibility = if (offerModel == null) View.GONE else View.VISIBLE
                binding.tvOfferTitle.text = offerModel?.title
                offerModel?.description?.let { binding.tvOfferDescription.text = it }

                // Put a progress step before each discount, and one more after a single discount
                offerDiscounts.clear()
                // Rebuilds the step list from scratch: discounts A (min 100) and B (min 200)
                // become Progress(0), A, Progress(100), B. Entries already of type Progress are
                // skipped, so rebinding after the write-back below gives the same list again.
                offerModel?.details?.discounts?.let { discounts ->
                    for (discount in discounts) {
                        if (discount.type != OfferModel.ConditionalOfferDiscountType.Progress) {
                            offerDiscounts.add(
                                OfferModel.OfferDetails.Discount(
                                    null, null, OfferModel.ConditionalOfferDiscountType.Progress, null, 0, null, null,
                                    if (offerDiscounts.isEmpty()) 0 else offerDiscounts.last().minSpend
                                )
                            )
                            offerDiscounts.add(discount)
                        }
                    }
                    // Two entries means exactly one real discount, so a closing Progress step
                    // takes the last discount's minimum: A (min 100) gives Progress(0), A,
                    // Progress(100).
                    if (offerDiscounts.size == 2) {
                        offerDiscounts.add(
                            OfferModel.OfferDetails.Discount(
                                null, null, OfferModel.ConditionalOfferDiscountType.Progress, null, 0, null, null,
                                if (offerDiscounts.isEmpty()) 0 else offerDiscounts.last().minSpend
                            )
                        )
                    }
                }

                // Writes the expanded list back into the offer model itself, so the progress
                // adapter and later binds see the Progress steps.
                offerModel?.details?.discounts?.clear()
                offerModel?.details?.discounts?.addAll(offerDiscounts)

                progressAdapter.offer = offerModel
                progressAdapter.subtotal = itemsAmount
                progressAdapter.quantity = itemsCount
                progressAdapter.defaultText = currency
                // The progress adapter gets the offer, subtotal, item count and currency before it
                // redraws.
                progressAdapter.notifyDataSetChanged()

                binding.freeProductMessageContainer.visibility = if (hasFreeProducts) View.VISIBLE else View.GONE

                val words = holder.languageWords
                val addToGetLabel = words.getWord("add_to_get") as String
                // The next goal is the first real discount that isDiscountApplicable reports as
                // not yet reached for the current subtotal and count.
                val nextDiscount = progressAdapter.offer?.details?.discounts
                    ?.filter { it.type != OfferModel.ConditionalOfferDiscountType.Progress }
                    ?.firstOrNull { !progressAdapter.isDiscountApplicable(it) }

                // With every discount reached there is no message, and null is what reaches the
                // description.
                val message = if (nextDiscount == null) {
                    null
                } else {
                    // For order amounts the placeholder becomes the money still missing (min 200
                    // and subtotal 150 give 50); for product counts, the items missing (min 5 and
                    // 3 counted give "2 <product>"). With no basis the raw word is used,
                    // placeholder and all.
                    val goalLabel = when (holder.offer?.details?.basedOn) {
                        null -> words.getWord("add_to_get")
                        OfferModel.OfferBasedOn.OrderAmount -> addToGetLabel.replace(
                            ":value",
                            ViewUtils.formatAmount(
                                ((nextDiscount.minSpend ?: 0) - holder.amount),
                                holder.currency ?: "",
                                6
                            )
                        )
                        OfferModel.OfferBasedOn.ProductsCount -> addToGetLabel.replace(
                            ":value",
                            "${(nextDiscount.minSpend ?: 0) - holder.quantity} ${words.getWord("product")}"
                        )
                    }

                    // The benefit follows the goal: a free product's word, a fixed discount's
                    // formatted amount, or a percentage.
                    val benefitLabel = when (nextDiscount.type) {
                        OfferModel.ConditionalOfferDiscountType.FreeProduct ->
                            "${CommonUtils.loyaltyWord(words, "free_product")} "

                        OfferModel.ConditionalOfferDiscountType.Fixed ->
                            " ${words.getWord("discount")} ${
                                nextDiscount.value?.let { ViewUtils.formatAmount(it, holder.currency ?: "", 6) }
                            }"

                        OfferModel.ConditionalOfferDiscountType.Percentage ->
                            " ${words.getWord("discount")} ${nextDiscount.value.toString().removeSuffix(".0")}%"

                        OfferModel.ConditionalOfferDiscountType.Progress -> ""
                    }

                    "$goalLabel$benefitLabel"
                }
                CommonUtils.bindText(binding.tvOfferDescription, message, "getContext(...)", binding.tvOfferDescription)

                // Report the last discount already reached
                holder.onRemove?.invoke(
                    progressAdapter.offer?.details?.discounts
                        ?.filter { it.type != OfferModel.ConditionalOfferDiscountType.Progress }
                        ?.lastOrNull { progressAdapter.isDiscountApplicable(it) }
                )

                // Applies the pending data-binding changes now rather than on the next frame, so
                // the row is measured with its new content.
                binding.executePendingBindings()
            }
        }
    }

    /**
     * The numeric branches follow the CartRowType declaration order, since viewType is an ordinal;
     * reordering the enum changes which holder each type builds.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Reading the ordinal back from the entry gives viewType itself, so an ordinal past 13
        // ends in the else branch and throws.
        return when (CartRowType.entries[viewType].ordinal) {
            // Most rows inflate without the parent, so their layout params come from the
            // RecyclerView's defaults.
            0 -> CartTotalViewHolder(CartTotalBinding.inflate(LayoutInflater.from(parent.context)))

            1 -> SoldOutViewHolder(SoldOutAlertBinding.inflate(LayoutInflater.from(parent.context)))

            // The true passed here differs from the false passed when the top row binds its
            // offers.
            2 -> CartTopViewHolder(CartTopSectionBinding.inflate(LayoutInflater.from(parent.context)), true)

            3 -> CartItemViewHolder(CartItemBinding.inflate(LayoutInflater.from(parent.context)))

            4 -> CartItemsSectionViewHolder(CartItemsSectionBinding.inflate(LayoutInflater.from(parent.context)))

            // This row and the offer row inflate against the parent without attaching, so the
            // parent's layout params apply.
            5 -> ProductOptionsViewHolder(
                ProductOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // The payment methods row is a plain custom view rather than an inflated binding.
            6 -> PaymentMethodsViewHolder(PaymentMethodsView(parent.context))

            7 -> LoyaltyViewHolder(LoyaltyRowBinding.inflate(LayoutInflater.from(parent.context)))

            8 -> GiftViewHolder(GiftRowBinding.inflate(LayoutInflater.from(parent.context)))

            9 -> CouponViewHolder(CouponRowBinding.inflate(LayoutInflater.from(parent.context)))

            10 -> PriceSummaryViewHolder(PriceSummaryBinding.inflate(LayoutInflater.from(parent.context)))

            11 -> OrderTotalsViewHolder(OrderTotalsBinding.inflate(LayoutInflater.from(parent.context)))

            // Type 12 gets a bare View with no content, so its rows take no space.
            12 -> EmptyViewHolder(View(parent.context))

            // Both callbacks are force-unwrapped, so creating this row throws NullPointerException
            // if onProductClick or onOfferProgress is still null; languageWords is also read here
            // and must already be set.
            13 -> OfferViewHolder(
                OfferProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onProductClick!!,
                languageWords,
                onOfferProgress!!
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
