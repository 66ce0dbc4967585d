package app.network

import android.content.Context
import android.net.Uri
import com.elmerio.R

/**
 * Where the SDK's requests go: the base URL setting (R.string.moe_sdk_base_url), read once when
 * the first instance is initialised.
 */
object SdkEndpoint {
    @Volatile
    var baseUrl: String? = null
        private set

    fun load(context: Context) {
        if (baseUrl == null) {
            baseUrl = context.applicationContext.getString(R.string.moe_sdk_base_url)
        }
    }

    fun baseUriBuilder(): Uri.Builder {
        val url = checkNotNull(baseUrl) { "SDK endpoint not loaded" }
        return Uri.parse(url).buildUpon()
    }
}
