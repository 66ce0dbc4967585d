/*
 * Routes a three-argument event to the holder's options view. Type 0 sets an uploaded file and
 * image model, either of which may be null, for an option uid. Any other type sets a location from
 * a coordinate array and an optional address. Each argument is cast on arrival, so a mismatched
 * type throws ClassCastException.
 */
package app.productdetails

import com.elmerio.models.ImageModel
import java.io.File

class ForwardingFunction3(
    val owner: ProductDetailsViewHolder,
    val type: Int,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (type) {
            0 -> {
                val file = p1 as File?
                val optionItem = p2 as ImageModel?
                val optionUid = p3 as Long
                owner.binding.optionsView.setUploadedFile(
                    file,
                    optionItem,
                    optionUid,
                )
            }
            else -> {
                val coordinates = p1 as DoubleArray
                val address = p2 as String?
                val optionUid = p3 as Long?
                owner.binding.optionsView.setLocation(
                    coordinates,
                    address,
                    optionUid,
                )
            }
        }
    }
}
