package app.imagecache

import android.content.Context
import android.graphics.Bitmap
import app.campaign2.SdkUtils
import app.log.storage.FolderHandler
import app.models.SdkInstance

/**
 * A push campaign's downloaded images, kept in the campaign's folder of the instance's files under
 * the hash of their url.
 */
class ImageCacheStore(context: Context, sdkInstance: SdkInstance) {
    private val fileManager = FolderHandler(context, sdkInstance)

    /** Whether the image was written. */
    fun saveImageToCache(bitmap: Bitmap, campaignId: String, imageUrl: String): Boolean {
        val fileName = SdkUtils.sha256Hash(imageUrl)
        fileManager.saveImage(bitmap, campaignId, fileName)
        return fileManager.fileExists(campaignId, fileName)
    }
}
