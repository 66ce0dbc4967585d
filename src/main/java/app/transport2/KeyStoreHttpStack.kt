/*
 * Bundles several unrelated callbacks behind one class, chosen by which interface a caller uses:
 * an HTTP stack over HttpURLConnection, root-key management in a key store, parsing of JSON
 * attribute strings, writing GIF data to a file, a thread-pool factory and a service URL lookup. A
 * request goes through performRequest, which merges headers and sets timeouts, then calls
 * applyMethod (which may call writeBody), reads the status and converts headers with toHeaderList.
 * The key methods share the companion's keyStore. initKeyStore must run before ensureRootKey or
 * getCertificateChain, or their `!!` throws NullPointerException.
 */
package app.transport2

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.animation.vector.ConnectionBody
import app.callback.Encoder2
import app.campaign2.TextEscaper
import app.data2.GeoLocation
import app.flows.MultiTypeHolder
import app.inapp.utils.InAppUtils
import app.compose.ComposeUtils
import app.log.LogMessage
import app.log.SegmentLogger
import app.provider.ProviderWrapper
import app.sdk.util.SdkUtils
import com.android.volley.AuthFailureError
import com.android.volley.toolbox.HttpResponse as a_2
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.gms.tasks.OnFailureListener
import com.huawei.wisesecurity.kfs.exception.KfsException
import com.huawei.wisesecurity.ucs.common.exception.UcsKeyStoreException
import com.huawei.wisesecurity.ucs.credential.entity.UcsKeyStoreProvider
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability
import com.bumptech.glide.load.Options as DecodeOptions
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import components.WrappedComponent
import executors.ExecutorMarker
import executors.ThreadFactoryBuilder
import grs.GrsClient
import com.android.volley.Header as HttpHeader
import com.android.volley.Request as HttpRequest
import io.sentry.android.core.SentryLogcatAdapter
import keystore.KeyGenParams
import keystore.KeyStoreManager
import keystore.KeyStoreState
import lifecycle.Lifecycle
import logging.Logger2
import com.bumptech.glide.load.engine.Resource
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.security.cert.Certificate
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

/**
 * actionType is read only by toString, where 9 and 14 print as "EmptyAction". The Context
 * constructor always uses 12.
 */
class KeyStoreHttpStack(@JvmField val actionType: Int) : Encoder2, GrsCapability, ComponentFactory<Any>, SegmentLogger, Lifecycle,
    OnFailureListener, ResourceEncoder<GifDrawable>, ExecutorMarker {

    constructor(context: Context) : this(12) {
        // The preferences name is built here but not kept.
        StringBuilder().append(context.packageName).append("_preferences")
    }

    companion object {
        /**
         * Shared by every instance. It stays null until initKeyStore runs.
         */
        @JvmField
        var keyStore: KeyStoreManager? = null

        @JvmField
        val lock = Object()

        /**
         * Built with type 9, so its toString gives "EmptyAction".
         */
        @JvmField
        val emptyAction = KeyStoreHttpStack(9)

        /**
         * A provider named "AndroidKeyStore" maps to type 1 and any other name to type 2. The
         * manager is replaced only when it is missing or of the other type. For example, two calls
         * with "AndroidKeyStore" keep one type-1 instance, and a later call with another name
         * swaps in a type-2 one.
         */
        @JvmStatic
        fun initKeyStore(keyStoreProvider: UcsKeyStoreProvider) {
            val keyType = when {
                TextUtils.equals(keyStoreProvider.name, "AndroidKeyStore") -> 1
                else -> 2
            }
            val keyStoreState: KeyStoreState? = keyStore
            if (keyStoreState == null || keyStoreState.type != keyType) {
                keyStore = KeyStoreManager(keyType)
            }
        }

        /**
         * doOutput must be set before outputStream is fetched. A Content-Type already set from the
         * merged headers wins over request.bodyContentType.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeBody(connection: HttpURLConnection, request: HttpRequest<*>, body: ByteArray) {
            connection.doOutput = true
            if (!connection.requestProperties.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.bodyContentType)
            }
            val outputStream: OutputStream = DataOutputStream(connection.outputStream)
            outputStream.write(body)
            outputStream.close()
        }

        /**
         * HttpURLConnection reports the status line under a null key, which is skipped here. Each
         * value of a multi-valued header becomes its own entry, so {"Set-Cookie": [a, b]} yields
         * two headers. The initial capacity counts keys, not values.
         */
        @JvmStatic
        fun toHeaderList(headersMap: Map<String?, List<String>>): ArrayList<HttpHeader> {
            val headers = ArrayList<HttpHeader>(headersMap.size)
            for ((key, list) in headersMap.entries) {
                if (key != null) {
                    for (value in list) {
                        headers.add(HttpHeader(key, value))
                    }
                }
            }
            return headers
        }

        /**
         * The codes follow Volley's Request.Method numbering. POST, PUT and PATCH write a body
         * only when getBody returns non-null. Any code outside -1..7 throws IllegalStateException.
         */
        @JvmStatic
        @Throws(AuthFailureError::class, IOException::class)
        fun applyMethod(connection: HttpURLConnection, request: HttpRequest<*>) {
            when (request.getMethod()) {
                -1 -> {
                    val requestBody = request.getPostBody()
                    if (requestBody != null) {
                        connection.requestMethod = "POST"
                        writeBody(connection, request, requestBody)
                    }
                }
                0 -> connection.requestMethod = "GET"
                1 -> {
                    connection.requestMethod = "POST"
                    request.getBody()?.let { writeBody(connection, request, it) }
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    request.getBody()?.let { writeBody(connection, request, it) }
                }
                3 -> connection.requestMethod = "DELETE"
                4 -> connection.requestMethod = "HEAD"
                5 -> connection.requestMethod = "OPTIONS"
                6 -> connection.requestMethod = "TRACE"
                7 -> {
                    connection.requestMethod = "PATCH"
                    request.getBody()?.let { writeBody(connection, request, it) }
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }

        /**
         * Each of the three JSON strings is optional. A null, blank or invalid string is skipped
         * without error, and all three fill the same holder. isInteractive is changed only when
         * strictMode is true, and then it is set to false.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseJsonAttributes(
            anyAttributes: String?,
            geoAttributes: String?,
            stringAttributes: String?,
            strictMode: Boolean
        ): MultiTypeHolder {
            val attributes = MultiTypeHolder(1)
            if (anyAttributes != null && !anyAttributes.isBlank() && InAppUtils.isValidJson(anyAttributes)) {
                val anyAttributesJson = JSONObject(anyAttributes)
                // Keys with blank names are skipped. Values are stored as the JSON types get
                // returns, such as String, Integer or JSONObject.
                for (key in anyAttributesJson.keys()) {
                    if (key != null && !key.isBlank()) {
                        val value = anyAttributesJson.get(key)
                        attributes.putAttribute(value, key)
                    }
                }
            }

            if (geoAttributes != null && !geoAttributes.isBlank() && InAppUtils.isValidJson(geoAttributes)) {
                val geoAttributesJson = JSONObject(geoAttributes)
                for (key in geoAttributesJson.keys()) {
                    // The cast runs before the key check, so every value, even one under a blank
                    // key, must be a JSON object. A missing or non-numeric latitude or longitude
                    // makes getDouble throw JSONException. For example,
                    // {"home":{"latitude":1.5,"longitude":2}} stores GeoLocation(1.5, 2.0) under
                    // "home".
                    val geoPoint = geoAttributesJson.get(key) as JSONObject
                    if (key != null && !key.isBlank()) {
                        attributes.putAttribute(
                            GeoLocation(
                                geoPoint.getDouble("latitude"),
                                geoPoint.getDouble("longitude")
                            ), key
                        )
                    }
                }
            }

            if (stringAttributes != null && !stringAttributes.isBlank() && InAppUtils.isValidJson(stringAttributes)) {
                val stringAttributesJson = JSONObject(stringAttributes)
                for (key in stringAttributesJson.keys()) {
                    if (key != null && !key.isBlank() && key.isNotBlank()) {
                        // getString coerces numbers and booleans to text, and the result is
                        // parsed as an ISO date before it is stored directly in the text map.
                        val value = stringAttributesJson.getString(key)
                        (attributes.textAttributes as LinkedHashMap<String, Any?>).put(key, TextEscaper.formatIsoDate(value))
                    }
                }
            }

            if (strictMode) {
                attributes.isInteractive = false
            }

            return attributes
        }
    }

    /**
     * Request headers are added after additionalHeaders, so a request header replaces an extra
     * header of the same name. One timeout value covers both connecting and reading.
     */
    @Throws(AuthFailureError::class, IOException::class)
    fun performRequest(request: HttpRequest<*>, additionalHeaders: Map<String, String>): a_2 {
        val urlString = request.getUrl()
        val map = HashMap<String, String>()
        map.putAll(additionalHeaders)
        map.putAll(request.getHeaders())
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        val timeoutMs = request.getTimeoutMs()
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        connection.useCaches = false
        connection.doInput = true
        // The protocol is checked, but no HTTPS-specific setup follows.
        "https" == url.protocol
        var keepConnectionOpen = false
        try {
            for (headerName in map.keys) {
                connection.setRequestProperty(headerName, map[headerName])
            }
            applyMethod(connection, request)
            val responseCode = connection.responseCode
            // A -1 code means no valid HTTP response could be parsed. A body is expected unless
            // the method is HEAD (4) or the code is 1xx, 204 or 304. For example, a GET answered
            // 200 returns the live connection as the body, with contentLength -1 when the length
            // is unknown. A 204 returns a null body with length -1.
            if (responseCode == -1) {
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            } else if (request.getMethod() != 4 &&
                (100 > responseCode || responseCode >= 200) &&
                responseCode != 204 &&
                responseCode != 304
            ) {
                // The body is read from the connection later, so it stays open.
                keepConnectionOpen = true
                return a_2(
                    responseCode,
                    toHeaderList(connection.headerFields),
                    connection.contentLength,
                    ConnectionBody(connection)
                )
            } else {
                return a_2(responseCode, toHeaderList(connection.headerFields), -1, null)
            }
        } finally {
            // The connection is disconnected on every path except the one that hands it to
            // ConnectionBody, and that includes exceptions thrown while sending.
            if (!keepConnectionOpen) {
                connection.disconnect()
            }
        }
    }

    override fun logSegment(message: LogMessage) {
        println("[Segment ${message.kind} ${message.message}")
    }

    /**
     * Generates a key pair under the fixed alias only when the alias is missing, so repeated calls
     * create no second key. Each KfsException is logged and rethrown as UcsKeyStoreException with
     * the same message.
     */
    @Throws(UcsKeyStoreException::class)
    fun ensureRootKey() {
        val containsKeyAlias: Boolean
        try {
            containsKeyAlias = keyStore!!.containsAlias("ucs_ec_alias_rootKey")
        } catch (e: KfsException) {
            ComposeUtils.logError("KeyStoreManager", "containsAlias failed, ${e.message}")
            throw UcsKeyStoreException("containsAlias failed , exception ${e.message}")
        }

        if (containsKeyAlias) {
            ComposeUtils.logInfo("KeyStoreManager", "the alias exists")
        } else {
            try {
                keyStore!!.generateKeyPair(KeyGenParams("ucs_ec_alias_rootKey", 256, 2))
            } catch (e: KfsException) {
                ComposeUtils.logError("KeyStoreManager", "generateKeyPair failed, ${e.message}")
                throw UcsKeyStoreException("generateKeyPair failed , exception ${e.message}")
            }
        }
    }

    override fun encode(data: ByteArray): String {
        // Invalid UTF-8 sequences are replaced with the replacement character rather than causing
        // an error.
        return String(data, StandardCharsets.UTF_8)
    }

    /**
     * Expects the ExecutorService from createExecutor. It stops new tasks but does not wait for
     * running ones.
     */
    override fun shutdownExecutor(executor: Any) {
        (executor as ExecutorService).shutdown()
    }

    override fun createExecutor(): Any {
        // A cached pool creates threads on demand and reuses idle ones. The pattern numbers the
        // threads as grpc-okhttp-0, grpc-okhttp-1 and so on.
        return Executors.newCachedThreadPool(ThreadFactoryBuilder.namedThreadFactory("grpc-okhttp-%d"))
    }

    override fun getEncodeStrategy(options: DecodeOptions): EncodeStrategy {
        // SOURCE makes Glide write the original GIF bytes to its disk cache rather than
        // transformed output.
        return EncodeStrategy.SOURCE
    }

    @Throws(UcsKeyStoreException::class)
    fun getCertificateChain(): Array<Certificate>? {
        try {
            return keyStore!!.getCertificateChain("ucs_ec_alias_rootKey")
        } catch (e: KfsException) {
            ComposeUtils.logError("KeyStoreManager", "getCertificateChain failed, ${e.message}")
            throw UcsKeyStoreException("getCertificateChain failed , exception ${e.message}")
        }
    }

    /**
     * Writes the drawable's backing buffer directly to the file. An IOException returns false, and
     * the warning is logged only when the "GifEncoder" tag allows WARN (5) level.
     */
    override fun encode(resource: Resource<GifDrawable>, file: File, options: DecodeOptions): Boolean {
        var success = false
        val gifDrawable = (resource as Resource<GifDrawable>).get()
        try {
            ByteBufferUtil.toFile(gifDrawable.buffer, file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                SentryLogcatAdapter.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return success
    }

    override fun create(moduleScope: ComponentContainer): Any {
        // Resolves WrappedComponent from the container on each call and wraps it in a new
        // ProviderWrapper.
        return ProviderWrapper(moduleScope.get(WrappedComponent::class.java))
    }

    override fun onFailure(exception: Exception) {
        SentryLogcatAdapter.e("OptionalModuleUtils", "Failed to request modules install request", exception)
    }

    override fun synGetGrsUrl(appId: String, key: String): String {
        // The logger is made ready before the lookup that uses the SDK's application context.
        Logger2.ensureReady()
        return GrsClient.resolveUrl(SdkUtils.appContext, appId, key)
    }

    override fun toString(): String {
        return when (actionType) {
            9, 14 -> "EmptyAction"
            else -> super.toString()
        }
    }

}
