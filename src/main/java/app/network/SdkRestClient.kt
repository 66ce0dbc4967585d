package app.network

import android.net.Uri
import app.models.SdkInstance
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Sends one request of an SDK instance to the SDK's server and reads the answer into an
 * [ApiResponse]. The app id goes in the MOE-APPKEY header; a failure to connect gives status -100.
 */
class SdkRestClient(private val sdkInstance: SdkInstance) {

    fun get(uri: Uri): ApiResponse = execute("GET", uri, null)

    fun post(uri: Uri, body: JSONObject): ApiResponse = execute("POST", uri, body)

    /** Sends a request put together by a [network.RequestBuilder]: its method, headers and body. */
    fun execute(request: network.RequestBuilder): ApiResponse =
        execute(request.requestType.name, request.uri, request.body?.let { JSONObject(it.toString()) }, request.headers)

    private fun execute(method: String, uri: Uri, body: JSONObject?, headers: Map<String, String> = emptyMap()): ApiResponse {
        sdkInstance.logger.log { "SdkRestClient execute() : $method $uri" }
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(uri.toString()).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.setRequestProperty("MOE-APPKEY", sdkInstance.instanceMeta.instanceId)
            connection.setRequestProperty("Content-Type", "application/json")
            headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val payload = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            sdkInstance.logger.log { "SdkRestClient execute() : $uri answered $code" }
            ApiResponse(code, payload)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "SdkRestClient execute() : $uri failed" }
            ApiResponse(-100, null, t)
        } finally {
            connection?.disconnect()
        }
    }
}
