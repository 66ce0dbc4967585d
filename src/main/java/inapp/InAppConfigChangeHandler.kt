package inapp

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.inapp3.InAppManager

/**
 * Registered by AppConfig: hands every activity that starts or resumes to the in-app module, which
 * resets its screen data when the activity changes (including a re-creation after a configuration
 * change) and shows what is pending on the resumed one.
 */
class InAppConfigChangeHandler : Application.ActivityLifecycleCallbacks {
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
}
