/*
 * Binds the Sift SDK session to the activity lifecycle. Each created activity opens Sift with an
 * account configuration and then starts collection. Resume and pause are forwarded to Sift, and
 * destroying an activity closes it. The start, stop and state-saving callbacks do nothing.
 */
package app.tracking2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import io.sentry.android.core.SentryLogcatAdapter
import siftscience.android.Sift

class SiftActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        Sift.pause()
    }

    override fun onActivityResumed(activity: Activity) {
        Sift.resume(activity)
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {
        // If opening fails, the exception is logged at debug level through Sentry's logcat adapter
        // and then swallowed, so activity creation carries on.
        try {
            Sift.open(p0, Sift.Config.Builder()
                    .withAccountId("YOUR_SIFT_ACCOUNT_ID")
                    .withBeaconKey("YOUR_SIFT_BEACON_KEY")
                    .build())
        } catch (exception: Exception) {
            SentryLogcatAdapter.d("SIFT", "Failed to initialize SIFT", exception)
        }

        Sift.collect()
    }

    override fun onActivityStarted(p0: Activity) {
    }

    override fun onActivityDestroyed(p0: Activity) {
        Sift.close()
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityStopped(p0: Activity) {

    }
}
