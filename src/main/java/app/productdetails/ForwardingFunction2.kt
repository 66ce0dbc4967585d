/*
 * Routes a two-argument event to the holder's options view, with the type code choosing the call:
 * 0 is upload progress for an option id, 1 is a colour for an optional option uid, and any other
 * code is an image for an option uid.
 */
package app.productdetails

import com.elmerio.models.ImageModel

class ForwardingFunction2(
    val owner: ProductDetailsViewHolder,
    val type: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                val progress = p1 as Int
                val optionId = p2 as Long
                owner.binding.optionsView.setUploadProgress2(progress, optionId)
            }
            1 -> {
                val colorHex = p1 as String
                val optionUid = p2 as Long?
                owner.binding.optionsView.setColor(colorHex, optionUid)
            }
            else -> {
                // A non-ImageModel first argument or a null uid fails the cast here and throws.
                val image = p1 as ImageModel
                val optionUid = p2 as Long
                owner.binding.optionsView.setOptionImage(image, optionUid)
            }
        }
    }
}
