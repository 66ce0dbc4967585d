/*
 * Routes a three-argument callback to the options view: kind 0 sets an uploaded file and image for
 * an id, and any other kind sets a location from a double array.
 */
package app.productdetails

import com.elmerio.models.ImageModel
import java.io.File

class MediaUploadHandler(
    val owner: OptionsViewHolder, val type: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (type) {
            0 -> owner.binding.optionsView.setUploadedFile(
                p1 as File?,
                p2 as ImageModel?,
                p3 as Long,
            )

            else -> owner.binding.optionsView.setLocation(
                p1 as DoubleArray, p2 as String?, p3 as Long?
            )
        }
    }
}
