package app.flow4

import com.elmerio.models.User
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Builds the multipart profile update. The image part is added only when imageFile is non-null.
 */
internal class ProfileUpdateLambda(
    private val api: AuthRepository,
    private val firstName: String,
    private val lastName: String,
    private val imageFile: File?,
    private val imageName: String?,
    private val birthday: String,
    private val genderType: User.GenderType,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = api.authService
        val multipartBuilder = MultipartBody.Builder()
        multipartBuilder.addFormDataPart("birthday", birthday)
        // The gender value is the enum constant's name in lowercase.
        multipartBuilder.addFormDataPart("gender", genderType.name.lowercase())
        multipartBuilder.addFormDataPart("first_name", firstName)
        multipartBuilder.addFormDataPart("last_name", lastName)
        val file = imageFile
        if (file != null) {
            // The extension is the text after the last dot of imageName, or the image file's own
            // extension when imageName is null. For example, "photo.jpg"
            // gives "jpg", which yields the filename "<millis>.jpg" and the media type
            // "image/jpg".
            val extension = imageName?.split(".")?.lastOrNull() ?: file.extension
            // appending image to the request
            multipartBuilder.addFormDataPart(
                name = "image_file",
                filename = "${Date().time}.${extension}",
                body = file.asRequestBody("image/$extension".toMediaTypeOrNull())
            )
        }
        // Only the parts are sent, not the built multipart body.
        return service.updateProfile(multipartBuilder.build().parts)
    }
}
