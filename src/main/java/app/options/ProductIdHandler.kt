/*
 * Single-argument callback for the product-option sheet, chosen by type. Type 0 records the image
 * option id before opening the image-only media picker. Other types report upload progress to the
 * options view.
 */
package app.options

import app.ui.binding.BaseCartOptionsBinding
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

class ProductIdHandler(
    private val fragment: ProductOptionSheetFragment,
    private val type: Int
): Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                fragment.imageOptionId = p1 as Long
                fragment.mediaPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            else -> {
                val progress = p1 as Int
                // Only values below 100 are forwarded, so 100 itself never reaches the view.
                if (progress < 100) {
                    (fragment.binding as BaseCartOptionsBinding).optionsView.setUploadProgress2(progress,fragment.fieldOptionId)
                }
            }
        }
        return Unit
    }
}
