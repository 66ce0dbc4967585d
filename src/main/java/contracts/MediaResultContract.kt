package contracts

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import app.util4.PermissionAndFileUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Picks images as files the screen can upload: kind 2 lets the user choose images of the given
 * mime type from the gallery (several at once), kind 3 takes a photo with the camera. Every other
 * kind opens the gallery too. A cancelled pick gives an empty list.
 */
class MediaResultContract(private val kind: Int) : ActivityResultContract<String?, List<File>>() {

    // The context the picker was opened from; picked items are copied into its files, a photo
    // into its cache.
    private var context: Context? = null

    override fun createIntent(context: Context, input: String?): Intent {
        this.context = context.applicationContext
        return when (kind) {
            3 -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            else -> Intent(Intent.ACTION_GET_CONTENT)
                .setType(input ?: "image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<File> {
        val context = context ?: return emptyList()
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        if (kind == 3) {
            // Without an output uri the camera hands back a thumbnail bitmap in "data".
            @Suppress("DEPRECATION")
            val bitmap = intent.extras?.get("data") as? Bitmap ?: return emptyList()
            val file = File(context.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return listOf(file)
        }
        val clip: ClipData? = intent.clipData
        val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
        return uris.map { PermissionAndFileUtils.copyUriToFile(context, it) }
    }
}
