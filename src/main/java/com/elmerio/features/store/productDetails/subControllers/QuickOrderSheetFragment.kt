/*
 * Bottom-sheet form for placing a quick order of one product. Labels, the e-mail hint and the
 * button text come from the injected language words and the store's quick-checkout settings. On
 * submit, the phone, e-mail and hint text go to ProductDetailsViewModel together with the product
 * id read from the arguments. A digital cards product instead gets a ProductClickListener on the
 * submit button. Events sent back through onAction toggle the button's loader, notify
 * submitListener, or close the sheet, and a checkout event with a url also opens a payment sheet.
 */
package com.elmerio.features.store.productDetails.subControllers

import app.action.NavigateToCheckout
import androidx.core.os.bundleOf
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import app.productdetails.callbacks.LoadingAction
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.R
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.features.store.productDetails.ProductDetailsEvent
import app.productdetails.ProductClickListener
import com.elmerio.models.LanguageWords
import app.ui.binding.ContactFormBinding
import app.callbacks3.BaseEvent
import app.callbacks3.ShowLoaderEvent
import javax.inject.Inject
import app.util4.StoreSettingsReader
import app.util4.addRequiredMarker
import app.util4.getBrandColor

class QuickOrderSheetFragment : Hilt_QuickOrderSheetFragment<ContactFormBinding, ProductDetailsViewModel>() {

    override val viewModel: com.elmerio.features.store.productDetails.ProductDetailsViewModel by viewModels()

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var settingsManager: StoreSettingsReader

    private val failData: FailStateModel? by argument { it }
    /**
     * Read once, on first use, from the arguments bundle; requireArguments throws if the sheet was
     * shown without one, and a missing key gives 0.
     */
    val productId: Long by lazy { requireArguments().getLong("product_id") }
    /**
     * Defaults to false when the key is absent, so the sheet then keeps the plain quick-order
     * click handler.
     */
    val isDigitalCards: Boolean by lazy { requireArguments().getBoolean("is_digital_cards") }
    /**
     * Called with true when a LoadingAction event arrives; a null listener makes that event a
     * no-op.
     */
    var submitListener: ((Boolean) -> Unit)? = null

    override fun onFirstViewCreated() {
        binding?.apply {

            tvUsername.text = this@QuickOrderSheetFragment.languageWords.pages.products["your_name"]
            titleView.text = this@QuickOrderSheetFragment.languageWords.pages.checkout["email"]
            tvMobile.text = this@QuickOrderSheetFragment.languageWords.pages.checkout["mobile"]

            submitButton.setText(settingsManager.settingsModel?.store?.storeSettings?.quickCheckoutSettings?.buttonAlertPlaceholder.orEmpty())

            // Mark required fields
            tvUsername.addRequiredMarker()
            tvMobile.addRequiredMarker()

            termsCheckBox.apply {
                buttonDrawable = requireContext().getDrawable(R.drawable.square)
                buttonTintList = ColorStateList.valueOf(getBrandColor())
            }

            // When e-mail is not required, the word for optional is appended to the sample
            // address; when it is required, nothing is added.
            emailInput.setHint("your@email.com" + if (!settingsManager.isQuickCheckoutEmailRequired) this@QuickOrderSheetFragment.languageWords.common.elements["optional"] else "")

            submitButton.setText(settingsManager.settingsModel?.store?.storeSettings?.quickCheckoutSettings?.buttonPlaceholder.orEmpty())
            // This handler is replaced further down when the product is a digital cards product.
            submitButton.setOnClickListener {
                // Inputs are read at tap time; empty fields go on as empty strings. The order is the
                // view model's quick order of the product this sheet was opened for.
                viewModel.createQuickOrder(
                    telephoneEditText.countryIso,
                    telephoneEditText.number,
                    emailInput.data.email,
                    hintInput.text.toString(),
                    productId
                )
            }

            // On a digital cards product page the form is checked (terms, e-mail where required, mobile, name) and sent as its digital cards request.
            if (isDigitalCards) submitButton.setOnClickListener(ProductClickListener(8, this, this@QuickOrderSheetFragment))

            // errorView shows the quick checkout title from settings, or nothing when any part of
            // that settings path is null.
            errorView.text = settingsManager.settingsModel?.store?.storeSettings?.quickCheckoutSettings?.title.orEmpty()

            // tv acts only as a close control.
            tv.setOnClickListener {
                dismiss()
            }

        }

    }

    /**
     * The base class handles the event first; this override then reacts only to the event types
     * listed below.
     */
    override fun onAction(action: BaseEvent) {
        super.onAction(action)

        when (action) {
            is ShowLoaderEvent -> {
                // Shows or hides the loading state on the submit button, as the event says.
                binding?.submitButton?.setLoading(action.showLoader, true)
            }
            is LoadingAction -> {
                submitListener?.invoke(true)
            }
            // The store took the digital cards request: the sheet closes.
            is ProductDetailsEvent.DigitalCardsSent -> dismissAllowingStateLoss()
            // The store took the order: the sheet closes and the product page shows its checkout page, if any.
            is NavigateToCheckout -> {
                // dismissAllowingStateLoss lets the sheet close even if the event arrives after
                // the fragment's state was saved, where dismiss would throw.
                dismissAllowingStateLoss()
                // The payment sheet is shown through parentFragmentManager, so it stays up after
                // this sheet is dismissed; it is told not to create a new cart and is given no
                // cart model.
                if (action.url.isNotEmpty()) PaymentSheetFragment().apply {
                    arguments = bundleOf("payment_url" to action.url, "with_generate_new_cart" to false, "cart_model" to null)
                }.show(parentFragmentManager, "PaymentSheetFragment")
            }

        }
    }
    /**
     * The inflated layout receives the same language words, for use by its own bindings.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContactFormBinding {
        return ContactFormBinding.inflate(inflater, container, false).apply {
            this.languageWords = this@QuickOrderSheetFragment.languageWords
        }
    }

}
