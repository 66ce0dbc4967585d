/*
 * Loads one card image into an ImageView through the IllustrationScaler, using the ImageCache that
 * SdkRegistry keeps for the instance. A hit in memory or on disk does not stop the task: the
 * network is still tried, so one view can be drawn up to three times. Only a downloaded bitmap is
 * written back to both tiers. A disk read error is logged and skipped; any other error ends the
 * task with a log.
 */
package app.cards4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import app.campaign2.SdkUtils
import app.cardmodel.CardPayload as Widget
import app.cards5.IllustrationScaler
import app.logger.Logger3
import app.models.ViewDimension

class ImageLoadTask(
    val holder: ImageExecutor,
    val context: Context,
    val imageUrl: String,
    val imageView: ImageView,
    val viewDimension: ViewDimension,
    val cardId: String,
    val widget: Widget,
    val scaler: IllustrationScaler
): Runnable {
    override fun run() {
        val cardId: String = cardId
        val imageUrl: String = imageUrl
        try {
            val manager: ImageCache = SdkRegistry.getManager(context, holder.sdkInstance)

            // Memory cache first, then disk, then network; each hit updates the view.
            val memoryBitmap: Bitmap? = manager.memoryCache.get(imageUrl) as Bitmap?

            if (memoryBitmap != null) {
                scaler.invoke(imageView, memoryBitmap, viewDimension, widget)
            }

            val storage = manager.storage
            val diskImage: Bitmap? = try {
                // This is the same name cacheImage writes, the SHA-256 hash of the URL, under the
                // card's folder.
                val fileName: String = SdkUtils.sha256Hash(imageUrl)
                if (storage.fileExists(cardId, fileName)) {
                    BitmapFactory.decodeFile(storage.getFilePath(cardId, fileName))
                } else {
                    null
                }
            } catch (t: Throwable) {
                manager.sdkInstance.logger.log(1, t) { "ImageCache getImageFromDisk() : " }
                null
            }

            if (diskImage != null) {
                scaler.invoke(imageView, diskImage, viewDimension, widget)
            }

            // A null download ends the task, leaving whatever the cache tiers already drew.
            val bitmap3: Bitmap = SdkUtils.loadBitmap(imageUrl) ?: return

            manager.cacheImage(bitmap3, imageUrl, cardId)

            scaler.invoke(imageView, bitmap3, viewDimension, widget)
        }
        catch (ex: Throwable) {
            Logger3.print(1, ex) { "ImageLoadTask run() : " }
        }
    }
}
