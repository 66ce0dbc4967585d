/*
 * Shows a bottom sheet with one order product's name as the title and a text value as the message,
 * both read lazily from the arguments under the keys in its companion object. The close icon only
 * dismisses the sheet.
 */
package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.ui.binding.OrderOptionDetailsBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.OrderProduct
import dagger.hilt.android.AndroidEntryPoint
import app.util4.setClickAction

@AndroidEntryPoint
class OrderOptionDetailsSheetFragment : Hilt_OrderOptionDetailsSheetFragment<OrderOptionDetailsBinding, EmptyViewModel>() {
    override val viewModel: EmptyViewModel by viewModels()
    /**
     * Read on first use, so the arguments must be set before the view is built; requireArguments
     * throws otherwise.
     */
    private val product: OrderProduct? by lazy { requireArguments().getParcelable(ITEM_ARG) }
    private val value: String? by lazy { requireArguments().getString(VALUE_ARG) }

    override fun onFirstViewCreated() {
        binding?.apply {
            ivClose.setClickAction {
                dismiss()
            }
            tvTitle.text = product?.name ?: ""
            // A missing value argument leaves the message empty, just as a missing product or name
            // leaves the title empty.
            tvMessage.text = value
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        OrderOptionDetailsBinding.inflate(inflater, container, false)

    companion object {
        // The argument keys the order details screen opens the sheet with.
        const val ITEM_ARG = "product"
        const val VALUE_ARG = "product_value"
    }
}
