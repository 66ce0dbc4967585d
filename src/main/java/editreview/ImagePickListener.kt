/*
 * Merges a picked result into the fragment's media loader value by copying that value with the
 * picked content, then handing the copy to onImagesSelected; type decides whether the content is
 * one Uri or a list.
 */
package editreview

import results.ImagePickCallback
import android.net.Uri
import com.elmerio.features.store.ratingDetails.subControllers.EditReviewSheetFragment

class ImagePickListener(
    private val fragment: EditReviewSheetFragment,
    private val type: Int,
) : ImagePickCallback<Any?> {
    override fun accept(content: Any?) {
        when (type) {

            0 -> {
                // A null result stays a null image, since the cast allows null.
                val image = content as Uri?
                fragment.onImagesSelected(
                    fragment.mediaLoader.value.copy(
                        image = image
                    )
                )
            }

            1 -> {
                // Type 1 and every other type cast to a list, so a non-list result throws
                // ClassCastException.
                val images = content as List<Uri>

                fragment.onImagesSelected(
                    fragment.mediaLoader.value.copy(
                        images = images
                    )
                )
            }

            else -> {
                val images = content as List<Uri>

                fragment.onImagesSelected(
                    fragment.mediaLoader.value.copy(
                        images = images
                    )
                )
            }
        }
    }
}
