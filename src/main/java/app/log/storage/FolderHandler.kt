/*
 * Keeps an SDK instance's files under a folder named by its instance id inside the app's files
 * directory, with one subfolder per folder name passed in. Writers create the base folder and the
 * subfolder first, then write. Readers and existence checks build the same paths without creating
 * anything. Write failures are logged at level 1 and swallowed: saveFile returns null, while
 * saveImage just returns.
 */
package app.log.storage

import android.content.Context
import android.graphics.Bitmap
import app.models.SdkInstance
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * The instance's own files (downloaded images, in-app HTML), one folder per campaign under the
 * instance's base folder in the app's files directory.
 */
class FolderHandler(context: Context, private val sdkInstance: SdkInstance) {
    @JvmField val tag = "Core_FileManager"
    /**
     * This is fixed at construction, and every path below resolves against it, so the instance id
     * decides where all of the instance's files land.
     */
    private val baseFolder = File(context.filesDir, sdkInstance.instanceMeta.instanceId)

    private fun createBaseFolderIfRequired() {
        if (!baseFolder.exists()) {
            sdkInstance.logger.log { "$tag createBaseFolderIfRequired() : Creating base folder ${baseFolder.path}" }
            baseFolder.mkdirs()
        }
    }

    fun shouldCreateFolder(folder: String): Boolean = !File(baseFolder, folder).exists()

    fun createFolder(folder: String): File {
        createBaseFolderIfRequired()
        // mkdirs returns false when the folder already exists; the result is ignored, so repeated
        // calls reuse the folder.
        return File(baseFolder, folder).also { it.mkdirs() }
    }

    fun fileExists(folder: String, fileName: String): Boolean = File(File(baseFolder, folder), fileName).exists()

    fun getFile(folder: String, fileName: String): File = File(File(baseFolder, folder), fileName)

    fun getFilePath(folder: String, fileName: String): String = getFile(folder, fileName).absolutePath

    fun saveFile(folder: String, fileName: String, inputStream: InputStream): File? = try {
        val file = File(createFolder(folder), fileName)
        // use closes both streams even when copying throws, and an existing file of that name is
        // overwritten.
        inputStream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        file
    } catch (t: Throwable) {
        sdkInstance.logger.log(1, t) { "$tag saveFile() : " }
        null
    }

    fun saveImage(bitmap: Bitmap, folder: String, fileName: String) {
        try {
            FileOutputStream(File(createFolder(folder), fileName)).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "$tag saveImage() : " }
        }
    }

    fun saveBitmap(bitmap: Bitmap, folder: String, fileName: String) = saveImage(bitmap, folder, fileName)

    /**
     * The text of the file at [path] (relative to the base folder), or [default] when it is missing.
     */
    fun getString(path: String, default: String): String {
        val file = File(baseFolder, path)
        // isFile is false both for a missing path and for a directory, so either case returns the
        // default.
        return if (file.isFile) file.readText() else default
    }

    fun deleteFolder(path: String) {
        File(baseFolder, path).deleteRecursively()
    }

    /** The instance's base folder. */
    val basePath: String
        get() = baseFolder.absolutePath

    companion object {
        /** Deletes [directory] with everything in it. */
        @JvmStatic
        fun deleteDirectory(directory: File) {
            directory.deleteRecursively()
        }
    }
}
