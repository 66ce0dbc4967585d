package app.productdetails

import com.elmerio.models.ImageModel

class ColorImageCallback(
    val owner: OptionsViewHolder,
    val type: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Type 0 sets a colour, type 1 an option's image, and any other type a file field's upload
     * progress. Only type 0 accepts a null id; the others throw on null.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                val holder = owner
                val colorHex = p1 as String
                val optionId = p2 as Long?
                holder.binding.optionsView.setColor(colorHex, optionId)
            }
            1 -> {
                val holder = owner
                val img = p1 as ImageModel
                val id = p2 as Long
                holder.binding.optionsView.setOptionImage(img, id)
            }
            else -> {
                val holder = owner
                val pos = p1 as Int
                val optId = p2 as Long
                holder.binding.optionsView.setUploadProgress2(pos, optId)
            }
        }
    }
}
