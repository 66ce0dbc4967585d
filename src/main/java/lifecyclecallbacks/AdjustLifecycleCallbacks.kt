package lifecyclecallbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * Registered once Adjust is started (kind 1): Adjust learns when the app comes to the foreground
 * and leaves it through its resume and pause calls.
 */
class AdjustLifecycleCallbacks(private val kind: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        if (kind == 1) Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        if (kind == 1) Adjust.onPause()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
