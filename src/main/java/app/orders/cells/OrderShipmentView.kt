/*
 * Renders one order shipment as a status card, a shipment-number and tracking row, an optional
 * branch and a RecyclerView of its products. Construction runs in declaration order: the first
 * init injects languageWords and currencyDataStore and inflates binding, then the adapter and the
 * lazy currency symbol are created, then the second init styles the cards and sets labels from
 * languageWords. bindShipment can be called again with new data. It toggles each section's
 * visibility and routes every adapter callback back to this view's public listener properties.
 */
package app.orders.cells

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.callbacks.SwitchFunction
import app.cart.holder.HiltBaseView
import app.decoration.MultiDividerDecoration
import app.features.listeners.ActionClickListener
import app.orderdetails.adapters.ProductOrderAdapter
import app.ui.binding.OrderShipmentBinding
import app.userstore.CurrencyRepository
import com.elmerio.R
import com.elmerio.models.BaseProduct
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetails
import com.elmerio.models.OrderProduct
import com.elmerio.models.OrderShipmentModel
import search.callbacks.ThunkProvider
import app.util4.DimensionUnit
import app.util4.LayoutSize
import app.util4.ProductUtils
import app.util4.getOrderStatusColor
import app.util4.UiHelpers
import app.util4.ViewComponentImpl as ViewComponent
import app.util4.createLayoutSize
import app.util4.loadImage
import app.util4.toPixels

/**
 * Shipment details view for a single order shipment. Binds a products list with divider
 * decoration and displays shipment carrier info, tracking number and branch.
 */
class OrderShipmentView @JvmOverloads constructor(
    context: Context
) : HiltBaseView(context, 22) {

    /** Called with a value and the text of a tapped location. */
    var onLocationClicked: ((Any, String) -> Unit)? = null

    /** Called with the item's [OrderProduct] when "show details" is tapped. */
    var onShowDetailsClicked: ((OrderProduct) -> Unit)? = null

    /** Called with the item's [BaseProduct] when a product image is tapped. */
    var onProductImageClick: ((BaseProduct) -> Unit)? = null

    /** Called with the text to copy to the clipboard. */
    var onCopyToClipboardClick: ((String) -> Unit)? = null

    /** Receives a tracking URL. */
    var onTrackingUrlClick: ((String) -> Unit)? = null

    /** Called with the item's [BaseProduct] when the product row is tapped. */
    var onItemClick: ((BaseProduct) -> Unit)? = null

    /** Called with the file value when a downloadable file is tapped. */
    var onDownloadFileClicked: ((String) -> Unit)? = null

    /**
     * Assigned only in the first init's injection branch; both the second init and bindShipment
     * read it.
     */
    lateinit var languageWords: LanguageWords

    lateinit var currencyDataStore: CurrencyRepository

    /**
     * Created in the first init; the second init and bindShipment depend on it already existing.
     */
    var binding : OrderShipmentBinding

    /** The view's injected component (HiltBaseView.generatedComponent). */
    private fun baseViewEngine(): Any = generatedComponent()

    init {
        if (!isInEditMode && !injected) {
            injected = true
            // The generated component must be both an OrderShipmentViewInjector and a
            // ViewComponent, or the cast throws ClassCastException.
            val component = (baseViewEngine() as OrderShipmentViewInjector as ViewComponent).appComponent
            languageWords = component.loadLanguageWords()
            currencyDataStore = component.currencyDataStore.get()
        }
        val layoutInflater = LayoutInflater.from(context)

        // attachToParent is true here, so unlike the other cells no separate addView call is
        // needed.
        binding = OrderShipmentBinding.inflate(layoutInflater, this, true)
    }

    private val productOrderAdapter = ProductOrderAdapter().apply {
        // RecyclerView rejects changing stable-id mode once the adapter has registered observers.
        // Setting it here comes before the adapter is attached in bindShipment.
        setHasStableIds(true)
    }
    /**
     * Evaluated on first access of userCurrencySymbol, which happens in bindShipment, and cached
     * for later binds.
     */
    private val userCurrencySymbolLazy = lazy(ThunkProvider(this, 13))

    /**
     * The cast throws if the provider yields a value that is not a String.
     */
    private val userCurrencySymbol: String get() = userCurrencySymbolLazy.value as String

    init {
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)

        // Set card backgrounds
        val cornerRadius = toPixels(8.0f, DimensionUnit.DP)
        binding.infoCard.background = UiHelpers.createCornerDrawable(
            type = 1,
            surfaceColor = context.getColor(R.color.surface),
            r = cornerRadius,
            strokeColor = context.getColor(R.color.outlineVariant)
        )

        binding.shipmentCard.background = UiHelpers.createCornerDrawable(
            r = cornerRadius,
            strokeColor = context.getColor(R.color.outlineVariant)
        )

        // This init runs after the first one, so binding exists and languageWords is set whenever
        // injection took place.
        binding.shipmentNumberLabel.text = languageWords.pages.orders["shipment_no"]
        binding.trackingLabel.text = languageWords.pages.orders["tracking"]
    }

    fun bindShipment(
        orderShipment: OrderShipmentModel,
        orderDetails: OrderDetails?
    ) {
        with(binding) {
            // Shipment Info Card
            if (orderShipment.shipment?.hasValidShipmentInfo() == true)  {
                shipmentInfoContainer.visibility = View.VISIBLE

                // A null courier name or logo leaves the earlier text or image in place instead of
                // clearing it.
                orderShipment.shipment?.courierName?.let { courierName.text = it }

                orderShipment.shipment?.courierLogo?.let { courierLogoUrl ->
                    ivCarrierLogo.loadImage(courierLogoUrl)
                }

                // The shipment's own status takes priority, and the order's status is the
                // fallback. With neither, the status row is hidden. Example: a shipment status of
                // null with an order status present shows the order status name.
                val status = orderShipment.shipment?.status
                if (status != null) {
                    tvOrderStatusValue.visibility = View.VISIBLE
                    // Prefers the translated text and falls back to the status enum's name.
                    tvOrderStatusValue.setTitle(orderShipment.shipment?.translatedStatus ?: status.name)
                    tvOrderStatusValue.setIconColor(ProductUtils.getOrderStatusColor(status, context))
                } else {
                    val orderStatus = orderDetails?.status
                    if (orderStatus != null) {
                        tvOrderStatusValue.visibility = View.VISIBLE
                        tvOrderStatusValue.setTitle(orderStatus.name)
                        tvOrderStatusValue.setIconColor(ProductUtils.getOrderStatusColor(orderStatus.slug, context))
                    }

                    else tvOrderStatusValue.visibility = View.GONE
                }

            }
            else shipmentInfoContainer.visibility = View.GONE

            // Shipment Number (Shipping Number)
            if(true == orderShipment.shipment?.showShipmentSection()){
                shipmentContainer.visibility = View.VISIBLE
                with(tvShipmentNumberValue) {
                    // Tracking number wins over shipping number; with both null the text is
                    // cleared.
                    text = orderShipment.shipment?.trackingNumber ?: orderShipment.shipment?.shippingNumber
                    val isTrackingAvailable = true == orderShipment.shipment?.isTrackingAvailable()
                    visibility = if (isTrackingAvailable) View.VISIBLE else View.GONE
                    // The listener gets the availability flag, the whole model and this view.
                    setOnClickListener(ShipmentNumberClickListener(isTrackingAvailable, orderShipment, this@OrderShipmentView))
                }
                with(trackingLabel){
                    // When the URL is null, the label's visibility and listener are left as set
                    // earlier.
                    orderShipment.shipment?.elmerioTrackingUrl?.let {
                        visibility = View.VISIBLE
                        setOnClickListener(ActionClickListener(15, this@OrderShipmentView, it))
                    }
                }

            }
            else shipmentContainer.visibility = View.GONE

            // Branch
            orderShipment.shipmentBranch?.let { branch ->
                branchContainer.visibility = View.VISIBLE
                branchLabel.text = languageWords.pages.orders["branch"]
                branchName.text = branch.name
            } ?: run {
                branchContainer.visibility = View.GONE
            }

            // Products List
            with(productsList) {
                adapter = productOrderAdapter
                // The count check keeps repeated binds from stacking another divider decoration.
                if (itemDecorationCount == 0) addItemDecoration(MultiDividerDecoration(context))

                // A null item list binds as an empty one.
                productOrderAdapter.setItems(orderShipment.items ?: ArrayList(), userCurrencySymbol)

                // Wire up RecyclerView adapter callbacks
                productOrderAdapter.onProductImageClick = CallbackRouter(this@OrderShipmentView, 0)
                // CallbackRouter reads this view's listener at the moment of each tap, so
                // listeners assigned after binding are still used. Kinds 0 to 4 map to image,
                // details, product, download and copy.
                productOrderAdapter.onShowDetailsClick = CallbackRouter(this@OrderShipmentView, 1)
                productOrderAdapter.onProductClick = CallbackRouter(this@OrderShipmentView, 2)
                productOrderAdapter.onDownloadFileClick = CallbackRouter(this@OrderShipmentView, 3)
                productOrderAdapter.onLocationClicked = SwitchFunction(this@OrderShipmentView, 14)
                productOrderAdapter.onCopyToClipboardClick = CallbackRouter(this@OrderShipmentView, 4)
            }


        }
    }

}
