/*
 * Streams a file to an OkHttp sink in 2048-byte chunks, posting an UploadProgressTask to the main
 * looper for each chunk with the bytes sent so far and the file length.
 */
package app.util4

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import io.sentry.instrumentation.file.SentryFileInputStream
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream
import java.io.IOException

// Streams a file as a request body and posts upload progress to the main thread
class ProgressFileRequestBody(
    val file: File,
    val callback: (Any?) -> Unit
) : RequestBody() {

    /**
     * Reports the file's current size, which writeTo also reads as its progress total.
     */
    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return "$contentType/*".toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val length = file.length()
        val buffer = ByteArray(2048)

        SentryFileInputStream.Factory.create(FileInputStream(file), file).use {
            val handler = Handler(Looper.getMainLooper())

            var uploaded: Long = 0

            while (true) {
                // A -1 result marks end of file and ends the loop; use then closes the stream.
                val read = it.read(buffer)
                if (read == -1)
                    break

                // Posted before the count grows, so a 5000-byte file posts 0, 2048 and 4096.
                handler.post(UploadProgressTask(this, uploaded, length))
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
            }
        }
    }

    // Main MIME type of the uploaded content
    private val contentType: String
        get() = "file"
}
