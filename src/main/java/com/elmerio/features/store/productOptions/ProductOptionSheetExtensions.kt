package com.elmerio.features.store.productOptions

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.binding.BaseCartOptionsBinding
import app.ui.binding.CartTotalHorizontalBinding
import app.userstore.UserPreferencesRepository
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView

/** The options sheet's navigation controller. */
internal val ProductOptionSheetFragment.navController: NavController
    get() = findNavController()

/** Navigates along [directions]. */
internal fun NavController.add(directions: NavDirections) = navigate(directions)

/** Runs a request of the sheet, its product holding the options chosen so far on the options view. */
internal fun ProductOptionSheetFragment.preRequest(request: () -> Any?) {
    binding?.optionsView?.let { product.selectedOptions = it.getSelectedOptionsList() }
    request()
}

/** Runs [onStart] (the sheet's own state for the request), then the request. */
internal fun ProductOptionSheetFragment.preRequestWithContext(request: () -> Any?, onStart: () -> Any?) {
    onStart()
    request()
}

/** The sheet's add-to-cart button (in its cart total bar). */
internal val BaseCartOptionsBinding.actionView: View
    get() = cartTotalView.binding.btnAddCart

/** The cart total bar's tax line. */
internal val CartTotalHorizontalBinding.taxView: ElmerioTextView?
    get() = textView2

/** The cart total bar's price line. */
internal val CartTotalHorizontalBinding.totalUpperView: ElmerioTextView
    get() = TVPrice

/** Shows a price in the given colour. */
internal fun ElmerioTextView.setPriceText(text: String, textColor: Int) {
    this.text = text
    setTextColor(textColor)
}

/** A total the options view reports, as the sheet shows it (already formatted by the options). */
internal fun String?.formatPrice(formatter: UserPreferencesRepository): String = orEmpty()

/** The sheet's file-option click in the form the options view takes: image values go to the media picker. */
internal fun fileClick(block: (Long, Boolean) -> Unit): (Long?, ArrayList<ProductOption.OptionValue>?) -> Unit? =
    { optionId, values -> block(optionId ?: 0L, values?.firstOrNull()?.type == BaseProduct.ImageType.Image) }

/** The sheet's colour/media click in the form the options view takes (value id and value as the two counts). */
internal fun colorClick(block: (Long, Long) -> Unit): (Long?, String?) -> Unit? =
    { valueId, value -> block(valueId ?: 0L, value?.toLongOrNull() ?: 0L) }
