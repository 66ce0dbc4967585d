/*
 * Shows one order's details and the actions a customer can take on it. onFirstViewCreated sets the
 * screen's labels, attaches the product and shipment lists, and asks the view model for the order
 * by orderId. A GetOrdersDetailsSuccess event then fills every section: status, date, reference,
 * shipment groups, price rows, payment method, address and action buttons. The success handler
 * stores currencySymbol and referenceId, which later clicks and analytics calls reuse. The view
 * model's items list holds at most one action and is rebuilt by updateActionButtons; the action
 * button reads it again when tapped. Clicks from the three list adapters come back through
 * numbered callback objects.
 */
package com.elmerio.features.store.orderDetails

import app.continuations.BaseMainActivity
import app.orderdetails.adapters.OrderDetailsAdapter
import app.orderdetails.adapters.ProductOrderListAdapter
import analytics.ProductAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.RefreshCartEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.firebase.analytics.FirebaseAnalytics
import com.elmerio.R
import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.MapLocation
import com.elmerio.models.Order
import com.elmerio.models.OrderDetails
import com.elmerio.models.OrderProduct
import com.elmerio.models.OrderShipmentModel
import com.elmerio.models.Price
import com.elmerio.models.SettingsModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.views.CustomToast
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.OrderDetailsBinding
import app.decoration.MultiDividerDecoration
import app.callbacks3.BaseEvent
import app.callbacks.ErrorEvent
import app.callbacks3.ShowErrorMessageEvent
import app.util4.openUrl
import app.orders.details.ActionModel
import app.orders.details.OrderDetailsActionClickListener
import app.orders.details.OrderDetailsCallback
import app.orders.details.OrderDetailsOptionCallback
import app.config.ConfigHolder
import app.orders.details.CancelOrderSuccess
import app.orders.details.GetOrdersDetailsSuccess
import app.orders.details.PayloadType
import app.orders.details.ReOrderSuccess
import app.adapters.MultiTypeAdapter3
import app.ui.ToastType
import app.util4.AppStyleConfig
import app.util4.DateUtils
import app.util4.DimensionUnit
import app.util4.StoreSettingsReader
import app.util4.resolveColor as colorOf
import app.util4.copyToClipboard as copyText
import common.ColorUtils.cornerRadii
import app.util4.UiHelpers.createCornerDrawable as createShapeDrawable
import app.util4.dpToPx
import app.util4.getOrderStatusColor as getStatusColor
import app.util4.loadImage
import app.util4.loadImage as loadImageUrl
import app.util4.setDebounceOnClickListener as setOnSingleClickListener
import app.util4.getBrandColor as themeColor
import app.util4.toCurrencyCode
import app.util4.toPixels
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment<OrderDetailsBinding, OrderDetailsViewModel>() {
    companion object {
        /** The argument the order's invoice URL is passed to the invoice page under. */
        const val INVOICE_URL_ARG = "invoiceUrl"
    }


    /**
     * Set again on each successful load from order.referenceId, with 0 when the order has none.
     */
    var referenceId: Long = 0

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    @Inject
    lateinit var analyticsEvents: ProductAnalyticsTracker

    var defaultText = ""

    /**
     * viewModels() scopes the view model to this fragment and creates it on first access, so it
     * keeps its state across view recreation.
     */
    override val viewModel: OrderDetailsViewModel by viewModels()

    /**
     * Stays empty until the first GetOrdersDetailsSuccess. The same value then goes to both
     * adapters, every price row and the analytics currency code.
     */
    var currencySymbol = ""

    /**
     * Reads the "order_id" argument (as the screens that open it pass it) on first use. requireArguments() throws if the fragment has no
     * arguments, and a missing key yields 0.
     */
    val orderId: Long by lazy { requireArguments().getLong("order_id") }

    /**
     * Each adapter is a field of the fragment instance, not of the view. The list views are given
     * these same instances.
     */
    val shipmentsAdapter = OrderDetailsAdapter().apply { setHasStableIds(true) }

    val optionsAdapter = MultiTypeAdapter3(3).apply { setHasStableIds(true) }

    val productsAdapter = ProductOrderListAdapter().apply { setHasStableIds(true) }

    /**
     * Registered while the fields are initialised, because registerForActivityResult must be
     * called before the fragment is created. The grant results are ignored, and any result reloads
     * the order.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.getOrderDetails(orderId)
    }

    /**
     * Inflated without attaching to the container, as the fragment host attaches it. languageWords
     * is set on the binding so its layout expressions can read it.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderDetailsBinding =
        OrderDetailsBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }

    /**
     * All three adapters send clicks to the fragment's callback kinds, so product, copy, options,
     * location and file clicks behave the same in every list.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // Each callback object gets this fragment and a number, and the number picks the click
        // kind. The products and shipments lists use different numbers for matching clicks (image
        // 1 vs 5, copy 0 vs 10, details 2 vs 4, file 3 vs 6), so change them per adapter.
        optionsAdapter.callback = OrderDetailsOptionCallback(this, 1)
        optionsAdapter.host = OrderDetailsCallback(this, 12)

        productsAdapter.onProductImageClick = OrderDetailsCallback(this, 1)
        productsAdapter.onCopyToClipboardClick = OrderDetailsCallback(this, 0)
        productsAdapter.onShowDetailsClick = OrderDetailsCallback(this, 2)
        productsAdapter.onLocationClick = OrderDetailsOptionCallback(this, 0)
        productsAdapter.onDownloadFileClick = OrderDetailsCallback(this, 3)

        shipmentsAdapter.onShowDetailsClick = OrderDetailsCallback(this, 4)
        shipmentsAdapter.onCopyToClipboardClick = OrderDetailsCallback(this, 10)
        shipmentsAdapter.onLocationClick = OrderDetailsOptionCallback(this, 2)
        shipmentsAdapter.onDownloadFileClick = OrderDetailsCallback(this, 6)
        shipmentsAdapter.onProductImageClick = OrderDetailsCallback(this, 5)
        shipmentsAdapter.onTrackingUrlClick = OrderDetailsCallback(this, 11)
    }

    /**
     * The text is always copied. The success toast appears only when the host activity is a
     * BaseMainActivity; it is shown through that activity's fragment manager and cannot be
     * dismissed by tapping outside it.
     */
    fun copyToClipboard(text: String) {
        copyText(requireContext(), text)
        val activity = requireActivity()
        val message = languageWords.mobileApp.strings["copy_to_clipboard"]
        if (activity is BaseMainActivity) {
            val toast = CustomToast()
            toast.arguments = Bundle().apply {
                putString("message", message)
                putSerializable("type", ToastType.SUCCESS)
            }
            toast.isCancelable = false
            toast.show(activity.supportFragmentManager, "MessagesDialog")
        }
    }

    /**
     * The base class handles the event first. Only the four kinds below get extra handling here;
     * any other event is left as it is.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when (action) {
            is ErrorEvent -> showError(ErrorEvent(action.error))

            is GetOrdersDetailsSuccess -> {
                val order: OrderDetails = action.orderDetails
                // A fixed glyph replaces the currency only when the store setting is on and the
                // code is exactly "SAR". For example, "USD" stays "USD" and a null currency
                // becomes "".
                currencySymbol = if (settingsManager.isUsingSarSymbol && order.currency == "SAR") {
                    "\ue975"
                } else {
                    order.currency.orEmpty()
                }
                // The details container is shown only once data has arrived, so the layout's empty
                // state is hidden until then.
                binding?.orderDetailsContainer?.visibility = View.VISIBLE

                referenceId = order.referenceId ?: 0L
                // The gift section depends only on the order's source being the literal
                // "buy_as_gift"; any other source, including null, hides it.
                binding?.giftContainer?.visibility = when (order.source) {
                    "buy_as_gift" -> View.VISIBLE
                    else -> View.GONE
                }

                // The invoice button is shown on every successful load. In contrast, the
                // digital-content button and label appear only for a non-empty URL, and the click
                // reads order.urls again when tapped.
                binding?.btnBrowseInvoice?.visibility = View.VISIBLE
                val digitalContentUrl = order.urls?.digitalContentUrl
                if (!digitalContentUrl.isNullOrEmpty()) {
                    binding?.btnBrowseDigitalContent?.visibility = View.VISIBLE
                    binding?.tvDigitalContentLabel?.visibility = View.VISIBLE
                    binding?.btnBrowseDigitalContent?.setOnClickListener {
                        openBrowser(order.urls?.digitalContentUrl.orEmpty())
                    }
                } else {
                    binding?.btnBrowseDigitalContent?.visibility = View.GONE
                    binding?.tvDigitalContentLabel?.visibility = View.GONE
                }

                // Locale.ENGLISH keeps Latin digits whatever the device language, so id 1042 shows
                // as "#1042", and a tap copies "1042" without the "#". A null reference leaves the
                // view as it was.
                order.referenceId?.let { id ->
                    binding?.tvOrderReferenceId?.visibility = View.VISIBLE
                    binding?.tvOrderReferenceId?.setTitle(String.format(Locale.ENGLISH, "#%d", id))
                    binding?.tvOrderReferenceId?.setOnClickListener {
                        copyToClipboard(id.toString())
                    }
                }

                // The payment-timeout text is chosen when all three hold: payment is pending, the
                // deadline is null or below 1, and the status is canceled (either spelling). With
                // a null deadline, 0 < 1 passes the middle test. updateActionButtons uses the
                // matching test (deadline > 0) for the pay button.
                if (order.isPendingPayment == true && (order.paymentDeadline ?: 0L) < 1L
                    && (order.status?.slug == Order.Slug.CANCELED || order.status?.slug == Order.Slug.CANCELLED)
                ) {
                    binding?.tvOrderStatus?.let {
                        it.setTitle(languageWords.pages.orders["payment_timeout_msg"])
                        it.setTitleColor(colorOf(it, 2131099748))
                        it.setIconColor(colorOf(it, 2131099722))
                    }
                } else {
                    // Otherwise the status name is shown with a colour mapped from its slug. A
                    // null status leaves the title and colour unchanged.
                    order.status?.let { status ->
                        binding?.tvOrderStatus?.setIconColor(getStatusColor(status.slug, requireContext()))
                        binding?.tvOrderStatus?.setTitle(status.name)
                    }
                }

                order.date?.date?.let {
                    val formattedDate = DateUtils.formatDateWithPattern(it, "yyyy-MM-dd HH:mm:ss", true)
                    binding?.tvOrderDate?.text = formattedDate
                }

                // Rating is offered only for delivered or completed orders. The rate button is
                // still styled either way: brand colour, a 1dp border, an 8dp radius and click
                // kind 1.
                binding?.rateContainer?.visibility =
                    when (order.status?.slug) {
                        Order.Slug.DELIVERED, Order.Slug.COMPLETED -> View.VISIBLE
                        else -> View.GONE
                    }
                binding?.btnRateOrder?.apply {
                    setTitleColor(themeColor())
                    setIconColor(themeColor())
                    setTitle("${languageWords.common.elements["add"]} ${languageWords.pages.rating["rate"]}")
                    val radius = toPixels(8f, DimensionUnit.DP)
                    background = createShapeDrawable(dpToPx(1f), themeColor(), radius)
                    setOnClickListener {
                        OrderDetailsActionClickListener(this@OrderDetailsFragment, 1).onClick(it)
                    }
                }

                // Null shipments, or exactly one shipment, show the flat products list with the
                // status. Zero or several shipments hide the status and show the grouped shipments
                // list. These branches only make views visible; none of them hides the other list.
                if (order.getShipments() != null) {
                    if (order.getShipments()?.size == 1) {
                        binding?.rvProducts?.visibility = View.VISIBLE
                        binding?.tvOrderStatusLabel?.visibility = View.VISIBLE
                        binding?.tvOrderStatus?.visibility = View.VISIBLE
                    } else {
                        binding?.tvOrderStatusLabel?.visibility = View.GONE
                        binding?.tvOrderStatus?.visibility = View.GONE
                        binding?.rvShipments?.visibility = View.VISIBLE
                    }
                } else {
                    binding?.rvProducts?.visibility = View.VISIBLE
                    binding?.tvOrderStatus?.visibility = View.VISIBLE
                }

                // Items of each shipment are moved out of the order's item list; whatever is left forms the last group.
                val ordersShipmentList = ArrayList<OrderShipmentModel>()
                // items is changed in place by removeIf below, so each later shipment only sees
                // the items earlier shipments did not claim.
                val items: ArrayList<OrderProduct>? = order.items
                val shipmentsList = order.getShipments()

                if (shipmentsList != null) {
                    // A shipment is skipped when its packages are empty or null, or when none of
                    // its package item ids match a remaining item. Example: items 1, 2, 3;
                    // shipment A with packages 1, 2 takes items 1 and 2; shipment B with package 2
                    // finds nothing and is skipped; item 3 forms the last group.
                    for (shipping in shipmentsList) {
                        val packages = shipping.packages
                        if (packages != null && packages.isEmpty()) {
                            continue
                        }
                        val sharedProduct = packages?.map { pack -> pack.itemId }
                        val shipmentProducts: ArrayList<OrderProduct>? =
                            if (!sharedProduct.isNullOrEmpty()) {
                                items?.filterTo(ArrayList()) { sharedProduct.contains(it.id) }
                            } else {
                                ArrayList()
                            }

                        // This also covers a null items list: filterTo then yields null, and the
                        // shipment is skipped.
                        if (shipmentProducts.isNullOrEmpty()) {
                            continue
                        }

                        val shipmentProductIds = shipmentProducts?.map { product -> product.id }
                        if (shipmentProductIds != null && items != null) {
                            // Every item with a claimed id is removed, duplicates included, so no
                            // item lands in two groups.
                            items.removeIf { product -> shipmentProductIds.contains(product.id) }
                        }

                        // The branch is the first shipmentBranch entry whose id equals the
                        // shipment's shipFrom branch id, or null if there is none.
                        val branch = order.shipmentBranch?.firstOrNull { branch -> branch.id == shipping.shipFrom?.branchID }
                        val shipmentOrderModel = OrderShipmentModel()
                        // Shipment and branch data are attached only when the shipment has valid
                        // info or a branch matched. Otherwise the group carries items alone.
                        if (shipping.hasValidShipmentInfo() || branch != null) {
                            shipmentOrderModel.shipment = shipping
                            shipmentOrderModel.shipmentBranch = branch
                        }
                        shipmentOrderModel.items = ArrayList(shipmentProducts!!)

                        ordersShipmentList.add(shipmentOrderModel)
                    }
                }

                if (items != null && items.isNotEmpty()) {
                    // The unclaimed items become the last group. When every item was claimed, no
                    // empty group is added.
                    ordersShipmentList.add(OrderShipmentModel(items))
                }

                shipmentsAdapter.setItems(ordersShipmentList, order)

                // The flat product list is the groups joined in order, so its order follows the
                // shipments. When no group has items, productsAdapter keeps whatever it showed
                // before.
                if (ordersShipmentList.isNotEmpty()) {
                    val allProducts: ArrayList<OrderProduct> = ArrayList()
                    ordersShipmentList.forEach {
                        it.items?.let { it1 -> allProducts.addAll(it1) }
                    }

                    if (allProducts.isNotEmpty()) {
                        productsAdapter.setItems(allProducts, currencySymbol)
                    }
                }

                val orderOptions = order.options
                if (orderOptions != null) {
                    // Only products with options or reservations are listed. The section is hidden
                    // when none qualify and also when order.options is null.
                    val optionsProducts: ArrayList<OrderProduct> = ArrayList(orderOptions.filter { product ->
                        !product.options.isNullOrEmpty() || !product.productReservations.isNullOrEmpty()
                    })

                    binding?.orderOptionsContainer?.visibility =
                        if (optionsProducts.isNotEmpty()) View.VISIBLE else View.GONE
                    binding?.rvOrderOptions?.let {
                        it.adapter = optionsAdapter
                        // The divider is added only while none exists, because this code runs on
                        // every successful load and would otherwise stack dividers.
                        if (it.itemDecorationCount == 0) it.addItemDecoration(MultiDividerDecoration(requireContext()))
                    }
                    optionsAdapter.setItems(optionsProducts, currencySymbol)
                } else {
                    binding?.orderOptionsContainer?.visibility = View.GONE
                }

                // Each price row takes the value, a label, a third value, a flag and the currency
                // symbol. Rows get no value when amounts is null.
                binding?.pvCodCost?.showPrice(
                    order.amounts?.cashOnDelivery,
                    languageWords.pages.orders["cod_cost"],
                    null,
                    false,
                    currencySymbol
                )

                binding?.pvTotalWeight?.let { priceView ->
                    val weight: String? = (order.amounts?.totalWeight ?: order.totalWeight)?.let { totalWeight ->
                        Regex("[\u0660-\u0669]").replace(totalWeight) { match ->
                            (match.value[0] - '\u0660').toString()
                        }
                    }
                    priceView.showValue(languageWords.pages.orders["total_weight"], weight)
                }

                binding?.pvShippingCost?.showPrice(
                    order.amounts?.shippingCost,
                    languageWords.pages.orders["shipping_cost"],
                    null,
                    false,
                    currencySymbol
                )

                // Null discount entries count as 0 and a missing list gives 0.0. For example, 5.0,
                // null and 2.5 sum to 7.5, and that sum is shown as a single Price.
                val orderDiscount = order.amounts?.discounts?.sumOf { e -> e.discount ?: 0.0 } ?: 0.0
                binding?.pvOrderDiscount?.showPrice(
                    Price(orderDiscount, currencySymbol),
                    languageWords.mobileApp.strings["order_discount"],
                    null,
                    false,
                    currencySymbol
                )

                // Tax goes in the third position with no first value, unlike the other rows.
                binding?.pvTax?.showPrice(
                    null,
                    languageWords.pages.cart["tax"],
                    order.amounts?.tax,
                    false,
                    currencySymbol
                )

                // The subtotal fills two rows: one with an empty label and the labelled items
                // total.
                binding?.pvSubTotal?.showPrice(order.amounts?.subTotal, "", null, false, currencySymbol)
                binding?.pvItemsTotal?.showPrice(
                    order.amounts?.subTotal,
                    languageWords.pages.orders["items_total"],
                    null,
                    false,
                    currencySymbol
                )

                binding?.pvOptionsTotal?.showPrice(
                    order.amounts?.optionsTotal,
                    languageWords.pages.orders["order_options"],
                    null,
                    false,
                    currencySymbol
                )

                binding?.pvFinalTotal?.showPrice(
                    order.amounts?.total,
                    languageWords.pages.orders["final_total"],
                    null,
                    false,
                    currencySymbol
                )

                // With a payment method, the row is hidden for price quotes, pending payments and
                // orders under review, but the logo still loads from an address built from the
                // method name. With no method, the row is hidden.
                order.paymentMethod?.let { method ->
                    val visibility = if (order.isPriceQuote == true
                                        || order.isPendingPayment == true
                                        || order.status?.slug == Order.Slug.UNDER_REVIEW
                    ) View.GONE
                    else View.VISIBLE

                    binding?.paymentMethodContainer?.visibility = visibility
                    binding?.ivPaymentMethod?.let {
                        val url = String.format("https://cdn.shop.example/images/payment/%s_mini.png", method)
                        loadImageUrl(it, url)
                    }
                } ?: run {
                    binding?.paymentMethodContainer?.visibility = View.GONE
                }
                // Gift orders skip the address section. Only the first shipment's type decides
                // between pickup and delivery. A null shipment list hides both sections; an empty
                // list changes neither.
                if (order.source != "buy_as_gift" && binding != null) {
                    val listOfShipment = order.getShipments()
                    if (listOfShipment != null) {
                        if (listOfShipment.isNotEmpty()) {
                            if (listOfShipment.first().type?.value == OrderDetails.Shipment.ShipmentType.Pickup.value) {
                                binding?.let {
                                    it.pickupContainer.visibility = View.VISIBLE
                                    it.tvPickupBranchName.text = order.pickupBranch?.name
                                    it.tvPickupAddressLabel.text =
                                        "${languageWords.mobileApp.strings["address"]} ${languageWords.mobileApp.strings["pickup"]} "
                                    it.tvPickupOption.text = languageWords.pages.checkout["pickup_option"]
                                }
                            } else {
                                binding?.let {
                                    it.shippingAddressContainer.visibility = View.VISIBLE
                                    it.tvShippingAddressLabel.text =
                                        "${languageWords.mobileApp.strings["address"]} ${languageWords.mobileApp.strings["delivery"]}"

                                    it.tvShippingCountryCity.text =
                                        "${listOfShipment.first().shipTo?.country} , ${listOfShipment.first().shipTo?.city}"

                                    it.tvShippingAddressLine.text = listOfShipment.first().shipTo?.addressLine

                                    // Courier logo, name, number and tracking are filled only for
                                    // exactly one shipment; with several, that data lives in the
                                    // shipments list.
                                    if (listOfShipment.size == 1) {
                                        it.shipmentContainer.visibility = View.VISIBLE
                                        listOfShipment.first().courierLogo?.let { logo ->
                                            loadImage(it.ivShippingCompanyLogo, logo)
                                        }

                                        listOfShipment.first().courierName?.let { name ->
                                            it.tvShippingCompanyName.text = name
                                        }

                                        listOfShipment.first().shippingNumber?.let { number ->
                                            it.tvShipmentNumber.text = number
                                            it.tvShipmentNumberLabel.visibility = View.VISIBLE
                                            it.tvShipmentNumber.visibility = View.VISIBLE
                                        }

                                        // The tracking link is hidden for "" or "0". Even when
                                        // hidden it keeps its click listener, which opens the
                                        // in-app tracking page.
                                        listOfShipment.first().elmerioTrackingUrl?.let { trackUrl ->
                                            it.tvTrackShipment.visibility =
                                                if (trackUrl != "" && trackUrl != "0") View.VISIBLE else View.GONE
                                            it.tvTrackShipment.setOnClickListener {
                                                openTracking(trackUrl)
                                            }
                                        }

                                        // A tracking link makes the shipment number itself open
                                        // the in-app tracking page.
                                        listOfShipment.first().trackingLink?.let { link ->
                                            it.tvShipmentNumber.setOnClickListener {
                                                openTracking(link)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        binding?.shippingAddressContainer?.visibility = View.GONE
                        binding?.pickupContainer?.visibility = View.GONE
                    }
                }
                // Action buttons are refreshed last, from the same order data.
                updateActionButtons(order)
            }

            is ReOrderSuccess -> {
                val toast = CustomToast()
                toast.arguments = Bundle().apply {
                    putString("message", action.message)
                    putSerializable("type", ToastType.SUCCESS)
                }
                toast.show(childFragmentManager, "MessagesDialog")
                // The returned cart id becomes the kept cart; once it is kept, RefreshCartEvent goes
                // up to the store host, which reloads the kept cart (its count, the cart tab's badge).
                val keep = viewModel.fetchCart(action.cartId)
                // lifecycleScope is cancelled when the fragment is destroyed, so if the screen
                // closes before the cart is kept, the refresh is never sent.
                lifecycleScope.launch { keep.join(); onAction(RefreshCartEvent, false) }
            }

            is CancelOrderSuccess -> {
                // The toast goes on the activity's fragment manager rather than this fragment's
                // child manager, so it outlives the navigateUp that follows.
                val context = requireActivity()
                if (context is BaseMainActivity) {
                    val toast = CustomToast()
                    toast.arguments = Bundle().apply {
                        putString("message", action.message)
                        putSerializable("type", ToastType.SUCCESS)
                    }
                    toast.isCancelable = false
                    toast.show(context.supportFragmentManager, "MessagesDialog")
                }
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Each call clears and refills the view model's action list with at most one action. A pending
     * payment with a positive deadline adds "finish payment" only when checkoutUrl is non-null,
     * and never falls through to reorder. Reorder needs both canReorder and the store's REORDER
     * feature.
     */
    fun updateActionButtons(order: OrderDetails) {
        viewModel.items.clear()
        if (order.isPendingPayment == true && (order.paymentDeadline ?: 0L) > 0L) {
            order.checkoutUrl?.let { checkoutUrl ->
                viewModel.items.add(
                    ActionModel(
                        payloadType = PayloadType.CompletePayment,
                        icon = "",
                        title = languageWords.pages.orders["finish_payment"],
                        checkoutUrl = checkoutUrl
                    )
                )
            }
        } else if (order.canReorder
            && settingsManager.getFeatures().contains(SettingsModel.Store.Feature.REORDER.value)
        ) {
            viewModel.items.add(
                ActionModel(
                    title = languageWords.pages.orders["reorder"], payloadType = PayloadType.Reorder
                )
            )
        }
        // The cancel button is only shown here and never hidden again. It uses click kind 0.
        if (order.canCancel) {
            binding?.btnCancelOrder?.let {
                it.visibility = View.VISIBLE
                it.setIcon("\ueb99")
                it.setTitle(languageWords.pages.orders["cancel"])
                it.setOnClickListener {
                    OrderDetailsActionClickListener(this@OrderDetailsFragment, 0).onClick(it)
                }
            }
        }

        binding?.btnOrderAction?.let { button ->
            if (viewModel.items.isNotEmpty() && order.isPriceQuote != true) {
                binding?.orderActionContainer?.visibility = View.VISIBLE
                val radius = toPixels(8f, DimensionUnit.DP)
                val drawable = createShapeDrawable(backgroundColor = AppStyleConfig.appColor)
                drawable.setCornerRadii(cornerRadii(radius, radius, radius, radius))
                button.background = drawable
                button.setTitle(viewModel.items.first().title)
                button.setIcon(viewModel.items.first().icon)
                setOnSingleClickListener(button) {
                    val actionModel = viewModel.items.first()
                    when (actionModel.payloadType) {
                        PayloadType.CompletePayment -> openBrowser(actionModel.checkoutUrl.orEmpty())
                        // Reorder uses the orderId argument, not referenceId. Its success comes
                        // back as ReOrderSuccess.
                        PayloadType.Reorder -> viewModel.reorder(orderId)
                        else -> {}
                    }
                }
            } else {
                binding?.orderActionContainer?.visibility = View.GONE
            }
        }
    }

    /**
     * SKU, name and price are added only when non-null. The currency code is derived from
     * currencySymbol, so a call before the order loads sends the code for an empty symbol. Both
     * analytics events are logged before navigating to the product.
     */
    fun logViewItem(product: BaseProduct) {
        val bundle = Bundle().apply {
            product.sku?.let { putString(FirebaseAnalytics.Param.ITEM_ID, it) }
            product.name?.let { putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
            product.regularPrice?.let { putDouble(FirebaseAnalytics.Param.PRICE, it.toDouble()) }
            putString(FirebaseAnalytics.Param.CURRENCY, toCurrencyCode(currencySymbol))
        }
        analyticsEvents.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        analyticsEvents.logProductView(product, currencySymbol)

        openProductDetails(product)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the product, map and tracking screens,
        // with the class name and a fixed localized title.
        analyticsEvents.logScreenView(
            "OrderDetailsFragment",
            "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628"
        )
    }

    override fun onFirstViewCreated() {
        // The request starts before the labels and adapters are set up; its result arrives later
        // through onAction.
        viewModel.getOrderDetails(orderId)

        binding?.let {
            it.tvProductDetailsTitle.text = languageWords.mobileApp.strings["product_details"]
            it.tvProductsTitle.text = languageWords.pages.rating["products"]
            it.tvOrderOptionsTitle.text = languageWords.pages.orders["order_options"]
            it.tvShipmentNumberLabel.text = "${languageWords.pages.orders["shipment_no"]} :"

            it.tvOrderDateLabel.text = "${languageWords.pages.orders["date"]}:"
            it.tvOrderIdLabel.text = "${languageWords.pages.thankYou["order_id"]}:"
            it.tvOrderStatusLabel.text = "${languageWords.pages.orders["status"]}:"
            it.tvInvoiceDetailsLabel.text = "${languageWords.pages.checkout["invoice_details"]}:"
            it.tvOrderInfoTitle.text =
                "${languageWords.mobileApp.strings["info"]} ${languageWords.pages.orders["order"]}"
            it.btnBrowseInvoice.setTitle(
                "${languageWords.mobileApp.strings["browse"]} ${languageWords.pages.orders["invoice"]}"
            )
            it.tvDigitalContentLabel.text = "${languageWords.pages.orders["digital"]}:"
            it.btnBrowseDigitalContent.setTitle(
                "${languageWords.mobileApp.strings["browse"]} ${languageWords.pages.orders["digital"]}"
            )
        }

        // The products list gets its divider here with no count check, unlike the options list.
        binding?.rvProducts?.let {
            it.adapter = productsAdapter
            it.addItemDecoration(MultiDividerDecoration(it.context))
        }

        binding?.rvShipments?.let {
            it.adapter = shipmentsAdapter
        }

        // The invoice button uses click kind 2. Its visibility is set only when the order loads.
        binding?.btnBrowseInvoice?.setOnClickListener {
            OrderDetailsActionClickListener(this@OrderDetailsFragment, 2).onClick(it)
        }
    }

    /** Opens the product's details page. */
    fun openProductDetails(product: BaseProduct) = showProductDetails(product)

    /** Opens [url] outside the app. */
    fun openBrowser(url: String) = requireContext().openUrl(url)

    /** The failed request's message goes to the activity, which shows it. */
    fun showError(event: ErrorEvent) = dispatchAction(ShowErrorMessageEvent(event.error))

    /**
     * Unlike openBrowser, tracking stays inside the app: it navigates to the web view destination
     * with a localized title and the URL.
     */
    fun openTracking(url: String) {
        navigateTo(
            R.id.webViewFragment, bundleOf(
                "arg_title" to languageWords.pages.orders["tracking"], "trackingUrl" to url
            )
        )
    }

    /**
     * bundleOf accepts the product only if OrderProduct is Parcelable or Serializable, and throws
     * otherwise. The sheet is shown through the child fragment manager.
     */
    fun showProductOptions(product: OrderProduct) {
        OrderProductOptionsSheetFragment().apply {
            arguments = bundleOf("product" to product)
        }.show(childFragmentManager, "OrderProductOptionsSheetFragment")
    }

    /**
     * The link must be a String or null, otherwise the cast throws. A non-empty link needs at
     * least two comma-separated numbers: "24.7,46.6" gives latitude 24.7 and longitude 46.6. A
     * null or empty link opens the map with no arguments.
     */
    fun showMapFragment(link: Any?) {
        MapFragment().apply {
            val location = link as String?
            val coordinates = location?.split(",")
            if (!location.isNullOrEmpty()) {
                arguments = ConfigHolder.createArgs(
                    MapLocation(coordinates?.get(0)?.toDouble(), coordinates?.get(1)?.toDouble(), "", false),
                    null
                )
            }
        }.show(parentFragmentManager, "MapFragment")
    }
}
