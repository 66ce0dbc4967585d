package app.utils

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment

/**
 * Downloads a file the user asked for into the shared Downloads folder through the system's
 * download manager, which shows its progress and completion as a notification.
 */
object FileDownloadUtils {

    /** What writing into the shared Downloads folder needs: storage access before Android 10, nothing after. */
    val storagePermissions: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyArray()

    /**
     * Queues the download of [url] under its last path segment; a download that can't be queued
     * hands its exception to [onError].
     */
    fun download(url: String, context: Context, onError: (Any) -> Unit) {
        try {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment ?: "download")
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        } catch (e: Exception) {
            onError(e)
        }
    }
}
