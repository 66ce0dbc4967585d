/*
 * Implements many small interfaces with fixed or pass-through behaviour. It feeds a
 * ParcelFileDescriptor to media extractors and metadata retrievers, decodes Base64 and returns
 * inputs unchanged from extract and map. Its companion builds HttpURLConnections with fixed
 * timeouts and a User-Agent header, and createUploadConnection adds upload settings on top. The
 * constructor's kind changes only toString, where 7 gives EmptyAction; the Context constructor
 * ignores its argument and uses kind 8.
 */
package app.media

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Base64
import app.ads.AdModelStore
import app.callback.Decoder2
import app.campaign.CampaignData
import app.config.CardUIConfig
import app.errors.withCause
import app.files.FileSource
import app.lifecycle.Lifecycle
import app.mapping.LongMapper
import com.segment.analytics.kotlin.core.Analytics as AnalyticsClient
import com.segment.analytics.kotlin.core.reportInternalError
import app.modules.ModuleScope
import app.request.Request
import app.tasks.Task
import app.text.StringBuilderFactory
import app.util3.MediaSetter
import com.huawei.wisesecurity.kfs.exception.CodecException
import app.text.TextBuilders
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

open class DataSourceAdapter(val kind: Int):
    Decoder2, 
    Lifecycle, 
    FileSource, 
    MediaSetter, 
    LongMapper, 
    AdModelStore, 
    Task
{

    constructor(context: Context) : this(8)

    override fun setDataSource(
      mediaExtractor: MediaExtractor, 
      dataSource: Any?
    ) {
        // dataSource must be a ParcelFileDescriptor; anything else, null included, fails the cast
        // and throws.
        mediaExtractor.setDataSource((dataSource as ParcelFileDescriptor).fileDescriptor)
    }
    
    override fun decode(base64: String?): ByteArray {
        try {
            // Flag 0 is Base64.DEFAULT. Bad input throws IllegalArgumentException, which is turned
            // into a CodecException whose message starts with "Base64 decode fail : ".
            return Base64.decode(base64, 0)
        }
        catch (e: Exception) {
            throw CodecException(withCause(e, StringBuilderFactory.create("Base64 decode fail : ")))
        }
    }
    
    override fun setDataSource(mediaMetadataRetriever: MediaMetadataRetriever,
      dataSource: Any?) {
        mediaMetadataRetriever.setDataSource((dataSource as ParcelFileDescriptor).fileDescriptor)
    }
    
    override fun extract(dataSource: Any?): Any? = dataSource

    // Opens a streaming, gzip-encoded POST connection to the host's "/b" endpoint.
    fun createUploadConnection(apiHost: String): HttpURLConnection {
        val connection = createConnection("https://" + apiHost + "/b")
        connection.setRequestProperty("Content-Type", "text/plain")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.doOutput = true
        // A chunk length of 0 makes HttpURLConnection use its default chunk size, so the body
        // streams without a known length.
        connection.setChunkedStreamingMode(0)
        return connection
    }

    override fun map(first: Long): Long {
        return first
    }
    
    override fun record(receiptInfo: Request?, dataStoreFactory: CampaignData?) {
        
    }

    // Each call returns a new CardUIConfig, whatever scope is passed.
    override fun create(slideType: ModuleScope?): Any = CardUIConfig()

    override fun fileFor(receiptInfo: Request?): File? = null

    override fun run() {
        
    }

    override fun toString(): String {
        return when (kind) {
            7 -> "EmptyAction"
            else -> super.toString()
        }
    }

    companion object{
        @JvmStatic
        fun createConnection(url: String): HttpURLConnection {
            val requestUrl: URL = try {
                URL(url)
            } catch (e: MalformedURLException) {
                val error = IOException(TextBuilders.concat(StringBuilder(), "Attempted to use malformed url: ", url), e)
                AnalyticsClient.reportInternalError(error)
                throw error
            }
            val connection: HttpURLConnection = requestUrl.openConnection() as HttpURLConnection
            // Both timeouts are in milliseconds: 15 seconds to connect and 201 seconds per read.
            connection.connectTimeout = 15000
            connection.readTimeout = 201000
            connection.setRequestProperty(
              "User-Agent","analytics-kotlin/1.21.0")
            connection.doInput = true
            return connection
        }
    }
}
