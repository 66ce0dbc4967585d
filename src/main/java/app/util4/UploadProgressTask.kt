package app.util4

// Hands the bytes sent so far to the body's callback as a whole percentage of the file.
class UploadProgressTask(
    private val body: ProgressFileRequestBody,
    private val uploaded: Long,
    private val total: Long
) : Runnable {
    override fun run() {
        body.callback((100 * uploaded / total).toInt())
    }
}
