/*
 * Collects a gift order in a sheet: a card with an image and message, an optional quantity, and
 * the receiver's details, then validates them and hands them to the view model. The fragment
 * arguments supply `giftModel` and `showQuantity`, which decide which sections appear. The view
 * model's `selectedGiftText` and `isUploadingImage` flows drive the message views and the upload
 * button. User choices are kept in `selectedCity` and `selectedImageUrl`, and `submitGift` reads
 * them. Results come back as events through `onAction`, which opens a URL, dismisses the sheet and
 * may pop the navigation back stack.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import app.callbacks3.BaseEvent
import app.callbacks.Action
import app.callbacks3.ShowErrorMessageEvent
import app.callbacks3.ShowLoaderEvent
import adapters.GiftImagesAdapter
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.GiftModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.ComponentsStyle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.GiftingStepBindingBase as FragmentGiftingSystemSheetBinding
import app.decoration.SpacingItemDecoration
import events.OpenUrlAction
import app.gifting.OnGiftingOrderSuccess
import app.gifting.OnGiftingImageSelected
import app.gifting.OnBuyAsGiftSuccess
import app.userstore.UserPreferencesRepository as CurrencyHelper
import app.userstore.SchemaRepository as StoreSettings
import icons.IconFontType
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import app.util4.AppStyleConfig
import app.util4.DimensionUnit
import app.util4.resolveColor as colorOf
import app.util4.toPixels as convertToPx
import app.util4.createRoundedBackground as createSelectorDrawable
import app.util4.dpToPx
import utils.isServiceStore
import app.util4.isValidDateFormat as isValidWithFormat
import common.setDebounceOnClickListener as onSingleClick
import app.util4.getBrandColor as primaryColor
import utils.yoyoEffect

@AndroidEntryPoint
class GiftingSystemSheetFragment: Hilt_GiftingSystemSheetFragment<FragmentGiftingSystemSheetBinding, GiftingSystemViewModel>(){
    @Inject lateinit var storeSettings : StoreSettings
    @Inject lateinit var languageWords : LanguageWords
    @Inject lateinit var currencyHelper : CurrencyHelper
    /** [currencyHelper], the user store, as SuspendBlock kind 4 names it. */
    val userDataStore: CurrencyHelper get() = currencyHelper

    /**
     * Set only by the city popup menu and read by submitGift; it stays null until the user picks a
     * city.
     */
    var selectedCity : GiftModel.City? = null
    /**
     * Used by submitGift as the message whenever the message field is empty.
     */
    var defaultMessage = ""
    /**
     * Set by tapping an adapter image and reset to "" by the remove icon; submitGift sends it
     * unchanged.
     */
    var selectedImageUrl  = ""
    val  imageAdapter  = GiftImagesAdapter()
    /** [imageAdapter], as the image removal (MultiLambda kind 5) names it. */
    val imageController: GiftImagesAdapter get() = imageAdapter
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. A null uri (picker cancelled) is ignored, and any other uri
     * goes to the view model for upload.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.uploadGiftImage(it) }
    }

    /**
     * Missing arguments or a missing key both give false, which hides the quantity views and sends
     * the order through donate.
     */
    val showQuantity by lazy{
        arguments?.getBoolean("show_quantity", false) ?: false
    }

    /**
     * The safe cast turns a missing or wrongly typed argument into null; the city, image and
     * gift-text sections then fall back to their empty cases.
     */
    val giftModel : GiftModel? by lazy {
        arguments?.getSerializable("gift_model") as? GiftModel
    }
    override val viewModel : GiftingSystemViewModel by viewModels()
    override fun onFirstViewCreated() {
        setDialogHeight(0)
        // Without a binding, none of the listeners or styling below are installed.
        val binding  = binding ?: return
        val backStepButton = binding.btnBackStep
        val receiverInfoBinding  = binding.layoutReceiverInfo
        val giftCardBinding  = binding.layoutGiftCard

        if (showQuantity){
            val quantityView  = giftCardBinding.quantityView
            // Starts from the model's quantity, or 1 when there is no model or quantity.
            quantityView.quantity = giftModel?.quantity ?: 1
            giftCardBinding.quantityView.isVisible = true
            giftCardBinding.tvQuantityLabel.isVisible = true
        }else{
            giftCardBinding.quantityView.isVisible = false
            giftCardBinding.tvQuantityLabel.isVisible = false
        }
        binding.tvTitle.text  = languageWords.pages.orders["gift_tag"]
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        backStepButton.setTitle(languageWords.common.elements["back"])
        // lifecycleScope follows the fragment lifecycle, so this collection runs until the
        // fragment is destroyed. A null text hides the message views; a non-null text shows them
        // and becomes the title.
        lifecycleScope.launch {
            viewModel.selectedGiftText.collect { giftText ->
                updateGiftMessage(giftText, giftText != null)
            }
        }
        val receiverInfoContainer = receiverInfoBinding.containerReceiverInfo
        val sendInOtherTimeCheckBox = receiverInfoBinding.cbSendInOtherTime
        val backgroundColor  = requireContext().getColor(R.color.secondary_2)
        val borderColor  = requireContext().getColor(R.color.secondary)
        val cornerRadius  = convertToPx(4.0f, DimensionUnit.DP)
        receiverInfoContainer.background = createSelectorDrawable(
            strokeWidth = dpToPx(1.5f),
            strokeColor = borderColor,
            cornerRadius = cornerRadius,
            backgroundColor = backgroundColor
        )
        // First line is the image title, last line is the upload button title
        val parts  = languageWords.blocks.buyAsGift["select_image_or_upload"].orEmpty().split("\n")

        // split always returns at least one element, so first() and last() cannot throw. For
        // "A\nB" the title is "A" and the upload button reads "B"; a text with no line break puts
        // the same text in both.
        giftCardBinding.tvSelectImageTitle.text = parts.first()

        lifecycleScope.launch {
            // Disables the file picker button while an upload is running, so a second upload
            // cannot start from here.
            viewModel.isUploadingImage.collect { isUploading ->
                binding.layoutGiftCard.layoutSelectFile.tvSelectFile.isEnabled = !isUploading
            }
        }

        // The city section, and the requirement checked in submitGift, apply only when the model
        // lists cities; in that case the send-later checkbox is hidden.
        if (!giftModel?.cities.isNullOrEmpty()){
            sendInOtherTimeCheckBox.isVisible = false
            receiverInfoBinding.containerSelectCountry.isVisible = true
            receiverInfoBinding.tvSelectCountry.isVisible = true
            receiverInfoBinding.tvCountryName.text = languageWords.pages.checkout["ksa"]
            receiverInfoBinding.containerSelectCity.isVisible = true
            receiverInfoBinding.tvSelectCity.isVisible = true
            val cityInfoView = receiverInfoBinding.tvCityInfo
            cityInfoView.isVisible = true
            cityInfoView.background = createSelectorDrawable(
                strokeWidth = dpToPx(1.0f),
                strokeColor = colorOf(cityInfoView, R.color.info_border),
                cornerRadius = convertToPx(8.0f, DimensionUnit.DP),
                backgroundColor = colorOf(cityInfoView, R.color.info_background)
            )
            cityInfoView.setTitleColor(colorOf(cityInfoView, R.color.gray_100))
            cityInfoView.setIconColor(colorOf(cityInfoView, R.color.gray_100))
            cityInfoView.setTitle(languageWords.blocks.buyAsGift["city_info"])
            // The menu is rebuilt on each click. Each item's id is its index in the list, so
            // cities[item.itemId] maps the tapped item back. For example, the third item has id 2.
            receiverInfoBinding.containerSelectCity.setOnClickListener { anchor ->
                val cities = giftModel?.cities.orEmpty().toList()
                PopupMenu(requireContext(), anchor).apply {
                    cities.forEachIndexed { index, city -> menu.add(0, index, index, city.name) }
                    setOnMenuItemClickListener { item ->
                        selectedCity = cities[item.itemId]
                        true
                    }
                }.show()
            }
        }
        // Resets the scroll to the top each time the content view is attached to a window.
        binding.layoutContent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                binding.layoutContent.scrollTo(0, 0)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
        val selectFileView  = giftCardBinding.layoutSelectFile.tvSelectFile
        selectFileView.setIconFontType(IconFontType.REMIX_ICONS)
        selectFileView.setIconColor(primaryColor())
        selectFileView.setTitle(parts.last())
        selectFileView.setTitleColor(colorOf(selectFileView, R.color.gray))
        selectFileView.setIcon("\uf249")
        // Tests for null, not empty, so a model with an empty city list still skips this
        // background.
        if (giftModel?.cities == null){
            selectFileView.background = createSelectorDrawable(
                strokeWidth = dpToPx(1.0f),
                strokeColor = colorOf(selectFileView, R.color.gray_300),
                cornerRadius = convertToPx(8.0f, DimensionUnit.DP),
                backgroundColor = colorOf(selectFileView, R.color.secondary)
            )
        }
        val inputContainer  = binding.messageInputView.binding.container
        inputContainer.background  = createSelectorDrawable(
            strokeWidth = dpToPx(1.0f),
            strokeColor = colorOf(inputContainer, R.color.gray_200),
            cornerRadius = convertToPx(8.0f, DimensionUnit.DP),
            backgroundColor = colorOf(inputContainer, R.color.secondary_2)
        )
        // Shows the current length as the counter; null text counts as 0.
        giftCardBinding.etMessage.doAfterTextChanged { inputText ->
            binding.layoutGiftCard.tvMaxLength.text = (inputText?.length ?: 0).toString()
        }
        sendInOtherTimeCheckBox.setButtonDrawable(requireContext().getDrawable(R.drawable.check_box))
        sendInOtherTimeCheckBox.buttonTintList  = ColorStateList.valueOf(primaryColor())
        // Shows the delivery date picker only while the box is checked; submitGift validates the
        // date when the box is checked or a date is filled in.
        sendInOtherTimeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.layoutReceiverInfo.viewDeliveryDate.isVisible = isChecked
        }

        binding.btnSubmit.setOnClickListener {
            submitGift(showQuantity)
        }

        // Returns from the receiver-info step to the gift-card step by swapping the visibility of
        // the two layouts.
        backStepButton.onSingleClick {
            binding.layoutReceiverInfo.root.isVisible = false
            binding.layoutGiftCard.root.isVisible = true
        }

        val removeFileIcon  = giftCardBinding.layoutSelectFile.iconRemoveFile
        // Clearing the URL here means submitGift sends "" unless another image is tapped
        // afterwards.
        removeFileIcon.onSingleClick {
            selectedImageUrl = ""
            removeFileIcon.isVisible = false
        }

        val giftImagesList  = giftCardBinding.rvGiftImages
        val spacing = dpToPx(12.0f)
        // With clipToPadding off, items can scroll into the list's padding instead of being
        // clipped at it.
        giftImagesList.clipToPadding = false
        giftImagesList.addItemDecoration(SpacingItemDecoration(topSpacing = spacing))

        // A tapped image with a null url is stored as "".
        imageAdapter.onItemClickListener = { image ->
            selectedImageUrl = image.url.orEmpty()
        }
        imageAdapter.setItems(giftModel?.giftImages ?: arrayListOf())
        giftImagesList.adapter = imageAdapter

        giftCardBinding.layoutSelectFile.tvSelectFile.onSingleClick {
            imagePickerLauncher.launch("image/*")
        }

        val selectGiftMessageContainer  = giftCardBinding.containerSelectGiftMessage
        // The suggestion picker is shown only when the model has gift texts.
        selectGiftMessageContainer.isVisible = !giftModel?.giftTexts.isNullOrEmpty()
        selectGiftMessageContainer.onSingleClick {
            // Passing null keeps the current title text and flips the message views based on the
            // message field's visibility.
            updateGiftMessage(null, !binding.layoutGiftCard.etMessage.isVisible)
        }
        imageAdapter.onCameraClickListener  = {
            imagePickerLauncher.launch("image/*")
        }
    }

    /**
     * Reads every input, reports the first validation failure as an error event, and otherwise
     * sends the order to addToCart (quantity mode) or donate.
     */
    fun submitGift(showQuantity: Boolean) {
        val binding = binding
            ?: return

        val giftCardBinding  = binding.layoutGiftCard
        val receiverInfoBinding  = binding.layoutReceiverInfo

        // An empty field falls back to defaultMessage; text that contains only spaces is kept as
        // typed.
        val message = giftCardBinding.etMessage.text?.takeIf { it.isNotEmpty() }?.toString() ?: defaultMessage
        val senderName = receiverInfoBinding.etSenderName.text.toString()
        val receiverName = receiverInfoBinding.etReceiverName.text.toString()
        val phoneView  = receiverInfoBinding.etReceiverPhoneNumber
        val deliverDate = receiverInfoBinding.viewDeliveryDate.getDate()

        // 0 stands for "no city chosen" in both the validation and the request.
        val cityId = selectedCity?.id ?: 0L

        val quantity  = if (showQuantity) giftCardBinding.quantityView.quantity else 1
        // Non-null whenever showQuantity is true (0L when the model has no product id), so the
        // productId!! below cannot throw.
        val productId  = if (showQuantity) giftModel?.product?.id ?: 0L else null

        val isSendInOtherTime = receiverInfoBinding.cbSendInOtherTime.isChecked

        val buyAsGift = languageWords.blocks.buyAsGift
        val commonMessages = languageWords.common.messages
        val fieldMessages = languageWords.mobileApp.strings

        // Checks run in order and only the first failure is reported; a blank sender name together
        // with a bad phone number reports only the sender name.
        val errorMessage = when {
            senderName.trim().isEmpty() -> buyAsGift["incorrect_sender_name"]
            receiverName.trim().isEmpty() -> buyAsGift["incorrect_receiver_name"]
            !phoneView.mobileNumber.isValid -> fieldMessages["incorrect_mobile"]
            // A city is required only when the gift offers cities
            cityId == 0L && !giftModel?.cities.isNullOrEmpty() ->
                if(selectedCity == null)
                    // Fills the ":field" placeholder in the generic required-field text with the
                    // receiver city label.
                    commonMessages["field_required"]?.replace(":field", buyAsGift["receiver_city"].orEmpty())
                else null
            (isSendInOtherTime || deliverDate.trim().isNotEmpty()) && !deliverDate.isValidWithFormat("YYYY-MM-dd hh:mm a") ->
                buyAsGift["incorrect_date"]
            else -> null
        }

        // A null message means every check passed.
        if (errorMessage == null) {
            if (showQuantity) {
                // The order of arguments differs from donate: here productId comes first and
                // quantity last.
                viewModel.addToCart(
                    productId!!,
                    message,
                    senderName,
                    receiverName,
                    phoneView.getCountryIso(),
                    phoneView.fullMobileNo,
                    deliverDate.lowercase(),
                    selectedImageUrl,
                    phoneView.number,
                    cityId,
                    quantity
                )
                return
            }
            // Here cityId comes first and quantity comes before the bare phone number, unlike
            // addToCart.
            viewModel.donate(
                cityId,
                message,
                senderName,
                receiverName,
                phoneView.getCountryIso(),
                phoneView.fullMobileNo,
                deliverDate.lowercase(),
                selectedImageUrl,
                quantity,
                phoneView.number
            )
            return
        }
        // The sheet stays open, so the user can correct the field and submit again.
        dispatchAction(ShowErrorMessageEvent(ApplicationError(errorMessage)))
    }

    override fun onAction(action: BaseEvent) {
        // The base class handles the event first, then this sheet reacts to its own event types.
        super.onAction(action)
        when(action){
            is ShowLoaderEvent -> binding?.btnSubmit?.setLoading(action.showLoader,true)
            is OnGiftingOrderSuccess -> {
                // The URL is passed to the parent before the sheet dismisses itself.
                dispatchActionUp(OpenUrlAction(action.url), true)
                dismissAllowingStateLoss()
                // For digital-card product pages or service stores, the product screen is also
                // popped after the sheet closes.
                if(AppStyleConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards || isServiceStore())
                    NavHostFragment.findNavController(this).popBackStack()
            }
            is OnGiftingImageSelected->{
                val binding = binding ?: return
                // A null url leaves the adapter unchanged; otherwise the list scrolls to its first
                // position to bring the added image into view.
                action.url?.let{url ->
                    imageAdapter.addImage(url)
                    binding.layoutGiftCard.rvGiftImages.smoothScrollToPosition(0)
                }
            }
            is OnBuyAsGiftSuccess -> {
                // Without a redirect, nothing happens and the sheet stays open.
                action.redirect?.let{
                    dispatchActionUp(OpenUrlAction(it), true)
                    dismissAllowingStateLoss()
                    if(AppStyleConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards || isServiceStore())
                        NavHostFragment.findNavController(this).popBackStack()
                }
            }
        }
    }

    /**
     * Inflates without attaching to the container, and gives the layout the word set its bindings
     * read.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGiftingSystemSheetBinding {
        val sheetBinding = FragmentGiftingSystemSheetBinding.inflate(inflater, container, false)
        sheetBinding.setLanguageWords(languageWords)
        // The launched block runs after this method returns, so pending bindings are executed
        // after the binding is handed back.
        lifecycleScope.launch {
            sheetBinding.executePendingBindings()
        }
        return sheetBinding
    }

    /**
     * showViews sets the visibility of the title, the message field and the length counter
     * together. A null message leaves the title text as it was; a non-null one replaces it and
     * plays the yoyo animation.
     */
    fun updateGiftMessage(message: String?, showViews: Boolean) {
        val binding = binding ?: return
        val giftCardBinding  = binding.layoutGiftCard

        val giftTextTitleView  = giftCardBinding.tvGiftTextTitle

        giftTextTitleView.isVisible = showViews
        giftCardBinding.etMessage.isVisible = showViews
        giftCardBinding.tvMaxLength.isVisible = showViews
        // Update the title text if a message is provided.
        message?.let {
            giftTextTitleView.text = it
            giftTextTitleView.yoyoEffect()
        }
    }
}
