package app.util4

import android.content.Context
import java.io.File
import kotlin.jvm.internal.Ref
import ql.convertBySpecificQuality

/**
 * Responsible for processing image files.
 *
 * @param willConverted Reference that will be modified if conversion occurs.
 * @param applicationContext Context required for image conversion.
 */
class ImageFileProcessor(
    private val willConverted: Ref.ObjectRef<Any?>,
    private val applicationContext: Context
) {

    suspend fun process() {
        val supportableImageTypes = listOf("png", "jpg")

        // The extension is the text after the last dot and is compared case-sensitively. Files
        // named "PNG" or "jpeg" stay unconverted, and a non-File element throws
        // ClassCastException.
        val fileExtension = (willConverted.element as File)
            .name
            .split(".")
            .last()

        if (fileExtension in supportableImageTypes) {
            willConverted.element =
                convertBySpecificQuality(applicationContext, willConverted.element as File)
        }
    }
}
