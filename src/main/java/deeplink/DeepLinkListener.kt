package deeplink

import com.appsflyer.deeplink.DeepLinkResult
import com.elmerio.features.mainActivity.MainActivity

/**
 * Receives the link AppsFlyer resolved for this launch. A found link with a value goes through
 * the activity's deep-link handling; other results are ignored.
 */
class DeepLinkListener(private val activity: MainActivity) : com.appsflyer.deeplink.DeepLinkListener {
    override fun onDeepLinking(result: DeepLinkResult) {
        if (result.status != DeepLinkResult.Status.FOUND) return
        val link = result.deepLink?.deepLinkValue ?: return
        MainActivity.handleDeepLink(activity, link)
    }
}
