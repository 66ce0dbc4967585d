package network

import android.net.Uri
import encryption.NetworkDataEncryptionKey
import interceptor.DataDecryptor

/**
 * A request to the SDK's server being put together: its [uri], [requestType], headers, the
 * interceptors it passes through in order, and the encryption and data-tracking settings.
 */
class RequestBuilder(val uri: Uri, val requestType: RequestType) {
    val headers = LinkedHashMap<String, String>()

    var interceptors: List<Any> = emptyList()

    var dataDecryptor: DataDecryptor? = null

    var networkDataEncryptionKey: NetworkDataEncryptionKey? = null

    var isDataTrackingOptedOut: Boolean = false

    /** The request's JSON body (a JSONObject or a kotlinx JsonObject); none for a bare GET. */
    var body: Any? = null

    fun header(name: String, value: String): RequestBuilder {
        headers[name] = value
        return this
    }
}
