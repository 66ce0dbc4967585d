/*
 * Serves many buttons with one listener class: its kind picks what the untyped owner and extra are
 * cast to and which action runs, so each kind must be built with its matching pair or the click
 * throws a ClassCastException. Kinds 0, 1, 6 and 7 hand an ArrayList to a callback, 2 to 5 pick
 * between two holder callbacks by the product's comment count, 8 validates a contact form and
 * sends a digital cards request, 9 closes a snackbar, 10 submits a verification code, 11 opens a
 * link and the rest start a file picker.
 */
package app.productdetails

import android.view.View
import app.binding.utils.KeyboardUtils
import app.callbacks3.ShowErrorMessageEvent
import productdetails.ProductDetailsViewHolder as ProductCommentsViewHolder
import productdetails.ProductDetailsViewHolder2
import productdetails.ProductGalleryViewHolder
import productdetails.ProductTagsViewHolder
import app.ui.binding.ContactFormBinding
import app.ui.binding.VerificationBinding
import app.util4.OrderDetailsEvent
import app.util4.openUrl
import com.google.android.material.snackbar.Snackbar
import com.elmerio.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.models.BaseProduct
import com.elmerio.views.widgets.ElmerioTextView

class ProductClickListener(
    val type: Int,
    val owner: Any,
    val extra: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // The clicked view is ignored here; the extra list is passed as is, and a null
            // callback makes the click do nothing.
            0 -> (owner as ProductOptionsViewHolder).onEditOptions?.invoke(extra as ArrayList<*>)
            1 -> (owner as ProductDetailsViewHolder).onUploadImageClick?.invoke(extra as ArrayList<*>)
            2 -> {
                val product = owner as BaseProduct
                val holder = extra as ProductCommentsViewHolder
                // A null comment list ends the click with neither callback run.
                val comments = product.comments ?: return
                // More than three comments runs the first callback, so 4 comments pick
                // firstTagListener while 3 or an empty list pick secondTagListener; kinds 3 to 5
                // apply the same rule.
                if (comments.size > 3) holder.firstTagListener?.invoke() else holder.secondTagListener?.invoke()
            }
            3 -> {
                val product = owner as BaseProduct
                val holder = extra as ProductGalleryViewHolder
                val comments = product.comments ?: return
                if (comments.size > 3) holder.firstListener?.invoke() else holder.secondListener?.invoke()
            }
            4 -> {
                val product = owner as BaseProduct
                val holder = extra as ProductTagsViewHolder
                val comments = product.comments ?: return
                if (comments.size > 3) holder.fifthListener?.invoke() else holder.sixthListener?.invoke()
            }
            5 -> {
                val product = owner as BaseProduct
                val holder = extra as ProductDetailsViewHolder2
                val comments = product.comments ?: return
                if (comments.size > 3) holder.onPrimaryAction?.invoke() else holder.onSecondaryAction?.invoke()
            }
            // The owner itself is the callback here, cast without any check on its parameter type.
            6 -> (owner as Function1<Any, Unit>).invoke(extra as ArrayList<*>)
            7 -> {
                val sheet = owner as DigitalProductDetailsSheetFragment
                val items = extra as ArrayList<*>
                sheet.selectionListener?.invoke(items)
            }
            8 -> {
                val form = owner as ContactFormBinding
                val fragment = extra as QuickOrderSheetFragment

                // Checks run in order and only the first failure is reported: terms, then email
                // (only when isAuthEmailRequired is set), then phone, then an empty name.
                val failureMessage: String? = when {
                    !form.termsCheckBox.isChecked ->
                        fragment.getString(R.string.terms_must_be_accepted)

                    !form.emailInput.isEmailValid() && fragment.settingsManager.isAuthEmailRequired ->
                        fragment.languageWords.mobileApp.strings["incorrect_email"]

                    !form.phoneInput.isValid() ->
                        fragment.languageWords.mobileApp.strings["incorrect_mobile"]

                    form.nameInput.text.isNullOrEmpty() ->
                        fragment.languageWords.common.messages["required_fields"]

                    else -> null
                }

                if (failureMessage != null) {
                    val errorModel = ApplicationError(failureMessage)
                    // On any failure the error is dispatched and no request is sent.
                    fragment.dispatchAction(ShowErrorMessageEvent(errorModel))
                } else {
                    // The request reads its values from the fragment's current binding, not from
                    // the form passed as owner; with no binding, nothing is sent.
                    val sheetBinding = fragment.binding as ContactFormBinding? ?: return
                    val phoneField = sheetBinding.phoneInput
                    fragment.viewModel.sendDigitalCardsRequest(
                        phoneField.getCountryIso(),
                        phoneField.fullMobileNo,
                        sheetBinding.emailInput.data.email,
                        sheetBinding.nameInput.text.toString(),
                        fragment.productId
                    )
                }
            }
            9 -> {
                val snackbar = owner as Snackbar
                (extra as View.OnClickListener).onClick(view)
                snackbar.dismiss()
            }
            10 -> {
                val pinBinding = owner as VerificationBinding
                val fragment = extra as VerificationFragment
                KeyboardUtils.hideKeyboard(pinBinding.pinView)
                // The entered code is stored on authModel first because the request takes
                // authModel as its argument.
                fragment.authModel.code = pinBinding.pinView.text.toString()
                fragment.viewModel.requestVerification(
                    fragment.authModel,
                    fragment.isUpdate
                )
            }
            11 -> {
                val textView = owner as ElmerioTextView
                val url = extra as String
                openUrl(textView.context, url)
            }
            else -> {
                val sheet = owner as CustomFieldsSheetFragment
                sheet.subtitle = extra as String
                sheet.filePickerLauncher.launch(arrayOf("*/*"))
            }
        }
    }
}
