/*
 * Groups permission and file helpers. requestPermissions collects the listed permissions not yet
 * granted and either calls back at once with an empty list or shows a brand-colored snackbar for
 * each missing one, whose action calls back or opens the app's settings page. copyUriToFile reads
 * a content Uri's display name, copies the stream into the app's files directory through
 * writeStreamToFile and returns that File. compressImage runs ImageFileProcessor on the IO
 * dispatcher.
 */
package app.util4

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.View
import com.google.android.material.snackbar.SnackbarContentLayout
import com.elmerio.R
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

object PermissionAndFileUtils {

    fun requestPermissions(
        activity: Activity,
        permissionList: Array<String>,
        mainView: View,
        message: String,
        perms: (ArrayList<String>) -> Any?
    ) {
        // Holds only the permissions whose check is not PERMISSION_GRANTED; the callback always
        // receives this list.
        val requestedPermissions = ArrayList<String>()

        for (permission in permissionList) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                requestedPermissions.add(permission)
            }
        }

        // With nothing missing, the callback runs at once with the empty list, so an empty list
        // means every permission is granted.
        if (requestedPermissions.isEmpty()) {
            perms.invoke(requestedPermissions)
        } else {
            // Material shows one snackbar at a time, so each later show here replaces the one
            // before it.
            for (permission in requestedPermissions) {
                // When a rationale is advised, the snackbar action hands the missing list back to
                // the callback.
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    // A duration of -1 is Snackbar.LENGTH_SHORT.
                    val snack = Snackbar.make(
                        mainView,
                        message,
                        -1
                    )
                    // The casts and getChildAt(0) rely on the Material snackbar layout holding a
                    // SnackbarContentLayout as its first child.
                    val snackbarView = snack.view as Snackbar.SnackbarLayout
                    snack.setAction(activity.getString(R.string.settings)) {
                        perms.invoke(requestedPermissions)
                    }
                    ((snackbarView.getChildAt(0) as SnackbarContentLayout).messageView).setTextColor(
                        getAccentColorOrDefault()
                    )
                    ((snackbarView.getChildAt(0) as SnackbarContentLayout).actionView).setTextColor(
                        getAccentColorOrDefault()
                    )
                    // The background takes the brand color while the message and action text take
                    // the accent color.
                    snackbarView.backgroundTintList =
                        ColorStateList.valueOf(getBrandColor())
                    snack.show()
                } else {
                    // No rationale means the permission was never asked or was denied for good, so
                    // the action opens this app's details page in system settings.
                    val snack = Snackbar.make(
                        mainView,
                        message,
                        -1
                    )
                    val snackbarView = snack.view as Snackbar.SnackbarLayout
                    snack.setAction(activity.getString(R.string.settings)) {
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.packageName, null)
                            )
                        )
                    }
                    ((snackbarView.getChildAt(0) as SnackbarContentLayout).messageView).setTextColor(
                        getAccentColorOrDefault()
                    )
                    ((snackbarView.getChildAt(0) as SnackbarContentLayout).actionView).setTextColor(
                        getAccentColorOrDefault()
                    )
                    snackbarView.backgroundTintList =
                        ColorStateList.valueOf(getBrandColor())
                    snack.show()
                }
            }
        }
    }

    /**
     * Copies the stream in 4 KiB chunks; errors are logged and swallowed, so the caller gets no
     * sign of a failed write.
     */
    fun writeStreamToFile(outputFile: File, inputStream: InputStream) {
        try {
            // Write access is restored so an earlier read-only copy can be reopened; the stream
            // opens before setReadOnly, so writing through it still works and the file ends
            // read-only.
            outputFile.setWritable(true)
            // SentryFileOutputStream wraps the plain stream so Sentry can record the file write;
            // use closes it even when a write throws.
            SentryFileOutputStream.Factory.create(outputFile.outputStream(), outputFile).use { outputStream ->
                outputFile.setReadOnly()
                val buffer = ByteArray(4 * 1024) // buffer size
                while (true) {
                    val byteCount = inputStream.read(buffer)
                    // read returns -1 at end of stream; a zero-byte read also ends the loop.
                    if (byteCount <= 0)
                        break
                    outputStream.write(buffer, 0, byteCount)
                }
                outputStream.flush()
            }
        } catch (e: Exception) {
            Log.e("Save File", e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * A png or jpg copy is converted to the fixed quality off the main thread; any other file comes
     * back as it is.
     */
    suspend fun compressImage(context: Context, file: File?): File? {
        // The element starts as the input file and is read back after processing, so whatever File
        // it then holds is returned.
        val willConverted = Ref.ObjectRef<Any?>().apply { element = file }
        // A null file skips processing and null is returned.
        if (file != null) {
            withContext(Dispatchers.IO) { ImageFileProcessor(willConverted, context.applicationContext).process() }
        }
        return willConverted.element as File?
    }

    fun copyUriToFile(context: Context, uri: Uri): File {
        val directory = context.filesDir.path + File.separatorChar
        // A null cursor throws at the !! below, and a missing DISPLAY_NAME column makes getString
        // fail.
        val cursor = context.contentResolver.query(uri, null, null, null, null)
        val descriptorName: Int = cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)

        cursor.moveToFirst()
        // E.g. a display name of docs/photo.jpg becomes photo.jpg in the files directory, and a
        // file already there with that name is overwritten.
        val fileName: String = cursor.getString(descriptorName)
        cursor.close()
        // Keep only the last path segment so the name cannot leave the files directory
        val destinationFilename = File(directory + File(fileName).name)

        // Copy failures are only logged, and the path is still returned, so the file may be
        // missing or partial.
        try {
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                writeStreamToFile(destinationFilename, inputStream)
            }
        } catch (e: Exception) {
            Log.e("Save File", e.message.toString())
            e.printStackTrace()
        }
        return destinationFilename
    }
}
