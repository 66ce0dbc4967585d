package inapp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.dispatch3.ProductRequestInfo
import app.inapp3.InAppManager
import inapp.config.ConfigChangeMeta
import inapp.config.InAppConfigMeta

/**
 * Registered by AppConfig: hands every activity that starts or resumes to the in-app module, which
 * resets its screen data when the activity changes (including a re-creation after a configuration
 * change) and shows what is pending on the resumed one.
 */
class InAppConfigChangeHandler(val type: Int = 0) : Application.ActivityLifecycleCallbacks {
    /**
     * The screen (activity name and orientation) the in-app module last showed on; cleared when
     * the app goes to the background.
     */
    val configMeta = ConfigChangeMeta(null, -1, 0)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        InAppManager.onActivityChanged(activity, false)
    }

    override fun onActivityResumed(activity: Activity) {
        InAppManager.onActivityChanged(activity, true)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * A dismissed nudge is no longer shown again after a configuration change.
     */
    fun dismissNonIntrusive(inAppConfigMeta: InAppConfigMeta) {
        synchronized(ProductRequestInfo.nudgeConfigs) {
            ProductRequestInfo.nudgeConfigs.removeAll { it.campaignId == inAppConfigMeta.campaignId }
        }
    }

    /**
     * A dismissed in-app (not a nudge) is no longer shown again after a configuration change.
     */
    fun dismissAll() {
        ProductRequestInfo.shownConfig = null
    }

    companion object {
        @JvmField
        var instance: InAppConfigChangeHandler? = null
    }
}
