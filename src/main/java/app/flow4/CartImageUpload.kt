/*
 * Uploads an image for a cart option. It reads the stored cart id once, builds a multipart body
 * holding the option id and the file, and hands that body's parts to the cart service.
 */
package app.flow4

import kotlinx.coroutines.flow.first
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CartImageUpload(
    private val repository: CartRepository,
    private val imageFile: File,
    private val imageName: String?,
    private val optionId: Long
) {
    suspend operator fun invoke() = repository.cartService.uploadImage(
        repository.cartDataStore.cartFlowWrapper().first(), MultipartBody.Builder().apply {
            addFormDataPart("option_id", optionId.toString())
            // Keeps the text after the last dot, so "photo.jpg" gives "jpg" and a name with no dot
            // gives the whole name. A null name leaves this null, and the templates below then
            // render it as "null".
            val extension = imageName?.split(".")?.last()
            // Uploaded file is named after the current time, keeping the original extension
            val name = "${Date().time}.$extension"
            "image/$extension".toMediaTypeOrNull()
                .let { addFormDataPart("image_file", name, imageFile.asRequestBody(it)) }
        }.build().parts
    )
}
