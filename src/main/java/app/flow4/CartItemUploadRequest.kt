/*
 * Uploads an image for one cart item, or resends prebuilt multipart parts, and returns the cart
 * service's response. It reads the current stored cart value first and passes it along with the
 * parts.
 */
package app.flow4

import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class CartItemUploadRequest(
    private val repository: CartRepository,
    private val multipart: MultipartBody?,
    private val imageFile: File?,
    private val fileName: String?,
    private val cartItemId: Long
) {
    suspend fun invoke(): Any? {
        val service = repository.cartService
        // first() waits for the stored cart flow to emit once and uses that single value.
        val value = repository.cartDataStore.cartFlowWrapper().first()
        // Parts from a supplied multipart body take precedence, so the builder below runs only
        // when none are given.
        var parts = multipart?.parts
        if (parts == null) {
            val builder = MultipartBody.Builder()
            builder.addFormDataPart("cart_item_id", cartItemId.toString())
            if (imageFile != null) {
                val extension: String?
                if (fileName != null) {
                    // The extension is the text after the last dot, so "photo.jpg" gives "jpg"; a
                    // name with no dot gives the whole name.
                    extension = fileName.split(".").last()
                } else {
                    extension = null
                }
                builder.addFormDataPart(
                    "image_file",
                    Date().time.toString() + "." + extension,
                    imageFile.asRequestBody(("image/$extension").toMediaTypeOrNull())
                )
            }
            parts = builder.build().parts
        }
        return (service.uploadCartItemImage(
            value = value,
            parts = parts
        ))
    }
}
