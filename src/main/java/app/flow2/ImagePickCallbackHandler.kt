/*
 * Receives the result of an image pick and hands it to the fragment's uploadImages, after
 * FragmentLoader.loadAll builds the upload from the fragment's list. caseIndex tells whether the
 * result is a list of URIs or a single URI.
 */
package app.flow2

import android.net.Uri
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import app.util4.FragmentLoader
import results.ImagePickCallback

class ImagePickCallbackHandler(
    private val fragment: RatingDetailsFragment,
    private val caseIndex: Int,
) : ImagePickCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onImagesPicked(result: Any?) {
        // The last argument marks which of the two values keep their current state
        when (caseIndex) {
            // Cases 0 and 1 run the same code. The result must be a List<Uri>, or the cast throws
            // ClassCastException.
            0 -> {
                val uris = result as List<Uri>
                fragment.uploadImages(FragmentLoader.loadAll(fragment.listLazy.value, uris, null, 2))
            }

            1 -> {
                val uris = result as List<Uri>
                fragment.uploadImages(FragmentLoader.loadAll(fragment.listLazy.value, uris, null, 2))
            }

            else -> {
                // Any other caseIndex expects one Uri or null, passes the list slot as null and
                // uses 1 as the last argument instead of 2.
                val uri = result as Uri?
                fragment.uploadImages(FragmentLoader.loadAll(fragment.listLazy.value, null, uri, 1))
            }
        }
    }
}
