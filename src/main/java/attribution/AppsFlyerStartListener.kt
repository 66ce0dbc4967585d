package attribution

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.elmerio.features.mainActivity.MainActivity

/**
 * The main activity's listener of AppsFlyer's start (kind 14, as the merged app.handlers.MultiPurposeHandler
 * holds it): once the start succeeds, tracking is set running (stop(false)) for the activity given as
 * the target; an error is left to the SDK.
 */
class AppsFlyerStartListener(private val target: Any?, private val kind: Int) : AppsFlyerRequestListener {
    override fun onSuccess() {
        AppsFlyerLib.getInstance().stop(false, target as MainActivity)
    }

    override fun onError(code: Int, errorDesc: String) {
    }
}
