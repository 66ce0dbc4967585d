package app.animation.vector

import java.io.ByteArrayInputStream
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection

/**
 * A response body read from the connection: the error stream when the input stream fails. Closing
 * it also disconnects the connection.
 */
class ConnectionBody(private val connection: HttpURLConnection) : FilterInputStream(bodyOf(connection)) {
    override fun close() {
        super.close()
        connection.disconnect()
    }

    private companion object {
        fun bodyOf(connection: HttpURLConnection): InputStream? =
            try {
                connection.inputStream
            } catch (e: IOException) {
                connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
            }
    }
}
