package ql

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

// Re-encodes the image as a JPEG of the given quality in the cache folder; an unreadable image is returned as it is.
fun convertBySpecificQuality(context: Context, file: File, quality: Int = 80): File {
    val bitmap = BitmapFactory.decodeFile(file.path) ?: return file
    val converted = File(context.cacheDir, file.nameWithoutExtension + ".jpg")
    converted.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    return converted
}
