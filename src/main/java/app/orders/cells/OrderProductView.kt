/*
 * Renders one order product as a card with image, name, quantity, line total and short previews of
 * its options, reservations, codes and files, each in its own RecyclerView. bind works out from
 * the list sizes how many entries of each section fit. It then refills the lists behind the
 * adapters and finally labels the details link with the count left out. Clicks leave through
 * nullable callback properties that are read when the click happens, so the owner may set them
 * before or after bind.
 */
package app.orders.cells

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmerio.models.BaseProduct
import com.elmerio.models.FieldsType
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct
import app.ui.binding.OrderProductBinding
import app.cart.holder.HiltBaseView
import app.util4.AppComponent
import app.util4.LayoutSize
import app.util4.formatCurrency
import app.util4.applyIconFont
import app.util4.createLayoutSize
import app.util4.loadDrawable
import com.elmerio.R
import app.util4.loadImage
import app.orderdetails.adapters.AttachmentAdapter
import app.orderdetails.adapters.CodeAdapter
import app.orderdetails.adapters.OptionsAdapter
import app.orderdetails.adapters.ReservationAdapter
import com.elmerio.models.SelectedOption
import java.util.Locale
import javax.inject.Inject

class OrderProductView(context: Context) : HiltBaseView(context, 24) {

    @Inject
    lateinit var languageWords: LanguageWords

    lateinit var binding: OrderProductBinding
    /**
     * These are the lists handed to the code, attachment and reservation adapters below; bind
     * clears and refills them in place instead of replacing them.
     */
    private val attachments: ArrayList<OrderProduct.Files> = ArrayList()
    private val reservations: ArrayList<OrderProduct.Reservation> = ArrayList()
    private val codes: ArrayList<OrderProduct.Code> = ArrayList()
    
    private val codesAdapter = CodeAdapter(codes)
    private val attachmentsAdapter = AttachmentAdapter(attachments)
    private val reservationsAdapter = ReservationAdapter(reservations)
    private val optionsAdapter = OptionsAdapter()
    
    var onProductImageClicked: ((BaseProduct) -> Unit)? = null
    var onLocationClicked: ((Any, String) -> Any?)? = null
    var onDownloadFileClicked: ((String) -> Unit)? = null
    var onShowDetailsClicked: ((OrderProduct) -> Unit)? = null
    var onCopyToClipboardClicked: ((String) -> Unit)? = null

    /**
     * Injection runs once and only outside the layout editor, guarded by the inherited injected
     * flag; the language words come from the singleton component.
     */
    init {
        if (!isInEditMode && !injected) {
            injected = true
            languageWords = (generatedComponent() as OrderProductViewInjector as AppComponent)
                .singletonComponent.languageWords()
        }
        // Inflating with attachToParent true adds the layout as a child of this view, which then
        // fills its parent's width and wraps its height.
        binding = OrderProductBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = createLayoutSize(LayoutSize.FILL, LayoutSize.WRAP)
        
        binding.rvCodes.apply {
            setHasFixedSize(true)
            adapter = codesAdapter
            layoutManager = LinearLayoutManager(context)
        }
        
        binding.rvAttachment.apply {
            setHasFixedSize(true)
            adapter = attachmentsAdapter
            layoutManager = LinearLayoutManager(context)
        }
        
        binding.rvReservations.apply {
            setHasFixedSize(true)
            adapter = reservationsAdapter
            layoutManager = LinearLayoutManager(context)
        }
        
        binding.rvOptions.apply {
            setHasFixedSize(true)
            adapter = optionsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
    
    /**
     * Sums what the four adapters hold; bind reads it only after every section is refilled, so the
     * link counts the entries not previewed.
     */
    private fun getDisplayedItemsCount(): Int {
        return codesAdapter.items.size +
               reservationsAdapter.items.size +
               optionsAdapter.items.size +
               attachmentsAdapter.items.size
    }
    
    private fun setupOptionsRecyclerView(orderProduct: OrderProduct) {
        val options = orderProduct.options
        if (!options.isNullOrEmpty()) {
            binding.rvOptions.visibility = VISIBLE
            
            // Above two entries in all, only the first option is previewed; e.g. 2 options and 1
            // code give 3, so 1 option shows.
            val displayOptions = if (OrderProductHelper.countOrderItems(orderProduct) > 2) {
                options.subList(0, 1)
            } else {
                options
            }
            // Each option gets its text from getOptionValue and flags for the colour picker, radio
            // colour, file or image, and map types.
            val selectedOptionList = displayOptions.map { option ->
                    SelectedOption(
                        option.id,
                        option.value,
                        option.name,
                        OrderProductHelper.getOptionValue(option),
                        false,
                        FieldsType.fromValue(option.type, true) == FieldsType.ColorPicker,
                        FieldsType.fromValue(option.type, true) == FieldsType.RadioColor,
                        (FieldsType.fromValue(option.type, true) == FieldsType.File || FieldsType.fromValue(option.type, true) == FieldsType.Image),
                        FieldsType.fromValue(option.type, true) == FieldsType.Map
                    )
                }
            
            optionsAdapter.apply {
                this.languageWords = this@OrderProductView.languageWords
                // Items are replaced rather than appended, so a reused view drops the previous
                // product's options.
                items.clear()
                items.addAll(selectedOptionList)
                notifyDataSetChanged()
                
                onOptionClick = { locationType, mapDescription ->
                    onLocationClicked?.invoke(locationType, mapDescription)
                }
                
                onValueClick = {
                    onDownloadFileClicked?.invoke(it)
                }
            }
        } else {
            binding.rvOptions.visibility = GONE
        }
    }

    /**
     * Fills every section for one product and formats the price with userCurrencySymbol; it resets
     * the preview lists first, so it can be called again whenever the view shows another product.
     */
    fun bind(theItem: OrderProduct, userCurrencySymbol: String) {
        val quantity = theItem.quantity
        val baseProduct = theItem.baseProduct ?: BaseProduct()

        // For each section: whether it is shown and how many of its items fit in the preview
        val index: Int
        val needRsvp: Int

        // No options gives reservations two slots, or one if there are more than two; one option
        // leaves one slot; two or more hide them. E.g. 0 options and 3 reservations give needRsvp
        // 1.
        when (theItem.options?.size ?: 0) {
            0 -> {
                index = 2
                needRsvp = if ((theItem.productReservations?.size ?: 0) > 2) 1 else 2
            }
            1 -> {
                index = 2
                needRsvp = 1
            }
            else -> {
                index = 0
                needRsvp = 0
            }
        }

        val index1: Int
        val needCodes: Int

        // Codes follow the same rule on options plus reservations, counted from the raw lists
        // whether or not reservations are shown; e.g. 1 + 0 leaves one code.
        when ((theItem.options?.size ?: 0) +
                (theItem.productReservations?.size ?: 0)) {
            0 -> {
                index1 = 2
                needCodes = if ((theItem.codes?.size ?: 0) > 2) 1 else 2
            }
            1 -> {
                index1 = 2
                needCodes = 1
            }
            else -> {
                index1 = 0
                needCodes = 0
            }
        }

        val index2: Int
        val needAttachments: Int

        // Attachments use options, reservations and codes together; e.g. 0 + 0 + 0 with 4 files
        // gives needAttachments 1.
        when ((theItem.options?.size ?: 0) +
                (theItem.productReservations?.size ?: 0) +
                (theItem.codes?.size ?: 0)) {
            0 -> {
                index2 = 2
                needAttachments = if ((theItem.files?.size ?: 0) > 2) 1 else 2
            }
            1 -> {
                index2 = 2
                needAttachments = 1
            }
            else -> {
                index2 = 0
                needAttachments = 0
            }
        }

        val declaredFiles = theItem.files

        setupOptionsRecyclerView(theItem)

        // Clearing and notifying before refilling keeps a hidden section from showing items from
        // an earlier bind.
        reservations.clear()
        codes.clear()
        attachments.clear()
        reservationsAdapter.notifyDataSetChanged()
        codesAdapter.notifyDataSetChanged()
        attachmentsAdapter.notifyDataSetChanged()
        
        // Reservations are filled only for reservation-type products. Otherwise the section is
        // hidden.
        if (index != 0 && (theItem.baseProduct ?: BaseProduct()).type == BaseProduct.ProductType.RESERVATION) {
            val productReservations = theItem.productReservations
            if (!productReservations.isNullOrEmpty()) {
                if (productReservations.size > needRsvp) {
                    // subList is a view of the model's list, so the slice is copied into an
                    // ArrayList before being added.
                    reservations.addAll(ArrayList(productReservations.subList(0, needRsvp)))
                } else {
                    reservations.addAll(productReservations)
                }
                reservationsAdapter.notifyDataSetChanged()
                binding.rvReservations.visibility = VISIBLE
            } else {
                binding.rvReservations.visibility = GONE
            }
        } else {
            binding.rvReservations.visibility = GONE
        }

        if (index1 != 0) {
            val productCodes = theItem.codes
            if (!productCodes.isNullOrEmpty()) {
                if (productCodes.size > needCodes) {
                    codes.addAll(ArrayList(productCodes.subList(0, needCodes)))
                } else {
                    codes.addAll(productCodes)
                }
                codesAdapter.notifyDataSetChanged()
                // The copy callback is attached only when codes are shown.
                codesAdapter.onCopyToClipboardClick = { code ->
                    onCopyToClipboardClicked?.invoke(code)
                }
                binding.rvCodes.visibility = VISIBLE
            } else {
                binding.rvCodes.visibility = GONE
            }
        } else {
            binding.rvCodes.visibility = GONE
        }
        
        if (index2 != 0) {
            if (!declaredFiles.isNullOrEmpty()) {
                if (declaredFiles.size > needAttachments) {
                    attachments.addAll(ArrayList(declaredFiles.subList(0, needAttachments)))
                } else {
                    declaredFiles.let { attachments.addAll(it) }
                }
                attachmentsAdapter.notifyDataSetChanged()
                binding.rvAttachment.visibility = VISIBLE
            } else {
                binding.rvAttachment.visibility = GONE
            }
        } else {
            binding.rvAttachment.visibility = GONE
        }

        // A null or empty image URL shows the logo; otherwise the image loads with the logo as
        // placeholder.
        baseProduct.image?.let {
            if (it.isEmpty()) {
                binding.ivProduct.setImageResource(R.drawable.logo)
            } else binding.ivProduct.loadImage(it, placeholder = loadDrawable(R.drawable.logo))
        } ?: run { binding.ivProduct.setImageResource(R.drawable.logo) }

        binding.ivProduct.setOnClickListener {
            onProductImageClicked?.invoke(baseProduct)
        }

        val hasCodes = !theItem.codes.isNullOrEmpty()
        val hasAttachments = !declaredFiles.isNullOrEmpty()
        val isNotCard = !hasCodes && !hasAttachments

        // With neither codes nor attachments the quantity is shown as a labelled line, otherwise
        // in the short "3x" form.
        if (isNotCard) {
            binding.tvQuantity.visibility = GONE
            binding.tvQuantityOptions.visibility = VISIBLE
        } else {
            binding.tvQuantity.visibility = VISIBLE
            binding.tvQuantityOptions.visibility = GONE
        }

        // A null quantity leaves both quantity texts unchanged.
        quantity?.let {
            "${it}x".also { tv -> binding.tvQuantity.text = tv }
            "${languageWords.pages.products["quantity"]} : ${it}".also { tv -> binding.tvQuantityOptions.text = tv }
        }

        binding.tvProductName.text = baseProduct.name

        binding.tvPrice.apply {
            // The untaxed unit price times quantity, defaulting to 0.0 and 1; e.g. 12.5 and 3 give
            // 37.5.
            text = ((theItem.amounts?.priceWithoutTax?.amount ?: 0.0) * (theItem.quantity ?: 1L)).formatCurrency(userCurrencySymbol)
            applyIconFont(context)
        }

        binding.tvShowDetails.apply {
            // Shown only above two entries in all, the same threshold that limits the option
            // preview.
            visibility = if (OrderProductHelper.countOrderItems(theItem) > 2) VISIBLE else GONE
            // Starts with the count not previewed: 1 option and 3 reservations on a reservation
            // product show 1 of each, giving 4 - 2 = 2. For Arabic the plus sign is wrapped in
            // right-to-left embedding and pop marks.
            text = "${OrderProductHelper.countOrderItems(theItem) - getDisplayedItemsCount()}${Locale.getDefault().language.takeIf { it == "ar" }?.let { "\u202b+\u202c" } ?: "+"} ${languageWords.common.elements["show"]} ${languageWords.mobileApp.strings["product_details"]}"

            setOnClickListener {
                onShowDetailsClicked?.invoke(theItem)
            }
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

}
