/*
 * Runs one numbered start-up step for the main activity, chosen by phase. Phase 2 registers the
 * fragment-result listener, loads settings and, outside maintenance, routes an incoming deep link,
 * then starts phase 1 in a new coroutine. Phase 3 staggers the background loads and starts phase 4
 * at its end. Any phase other than 0 to 3 runs the review request. Every wait is a suspending
 * delay inside the caller's coroutine, so the steps of one phase run in order.
 */
package app.continuations

import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.NotificationAlert
import deeplink.DeepLinkListener
import app.deeplink.DeepLinkParser
import R.TaggedDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util4.ProductUtils
import app.wishlist.CallbackDispatcher as TaskListener
import analytics.TrackingCallback as UpdateInfoCallback
import updates.UpdateCoordinator as UpdatePrompt
import app.util4.canShowLoyaltyPoints

class MainStartupTask(
    private val activity: MainActivity,
    private val phase: Int
) {

    suspend fun run() {
        when (phase) {
            0 -> {
                // Loads loyalty points only when canShowLoyaltyPoints allows it for the current
                // app state and the loyalty setting.
                val showLoyalty = ProductUtils.canShowLoyaltyPoints(
                    activity.appStateHolder,
                    activity.settingsManager.isLoyaltyEnabled(),
                    false
                )
                if (showLoyalty) {
                    activity.mainViewModel.loadLoyaltyPoints()
                }
            }

            1 -> {
                delay(500)
                val incomingNotification =
                    activity.intent.getSerializableExtra("notification") as? NotificationAlert
                incomingNotification?.let { notificationAlert ->
                    MainActivity.handleNotificationAlert(activity, notificationAlert)
                }
            }

            2 -> {
                // The splash's start-up events (the SDK starts among them) come as "action" results, each
                // as soon as the splash has its settings; a result set before anyone listens is kept alone,
                // each replacing the one before, so the activity listens first.
                activity.supportFragmentManager.setFragmentResultListener("action", activity, PermissionResultCallback(activity))
                activity.settingsManager.loadSettings()
                // Gives the settings load 350 ms before the maintenance flag is read; it is not
                // awaited in any other way.
                delay(350)

                val shouldStopDeepLink =
                    activity.settingsManager.settingsModel?.maintenance ?: false
                if (!shouldStopDeepLink) {
                    val hasReceivedDeepLink =
                        DeepLinkParser.parseDeepLink(activity, activity.intent)
                    hasReceivedDeepLink?.let {
                        // Posts the parsed deep link under the "deep_linking" key; nothing is
                        // posted when parseDeepLink returns null.
                        activity.supportFragmentManager.setFragmentResult(
                            "deep_linking",
                            bundleOf(Pair("deep_linking", it)),
                        )
                    }

                    AppsFlyerLib.getInstance().subscribeForDeepLink(
                        DeepLinkListener(activity)
                    )

                    // Phase 1 runs in its own coroutine, so this phase does not wait 500 ms for
                    // it. Under maintenance, the notification extra is never handled.
                    activity.lifecycleScope.launch {
                        MainStartupTask(activity, 1).run()
                    }
                }
            }

            3 -> {
                // The waits add up: the schema loads at 2 s, pop-up ads load at 6 s and again at
                // 10 s, the update check starts at 13 s, and phase 4 starts at 19 s.
                delay(2000)
                activity.mainViewModel.loadCreateAccountSchema()

                delay(4000)
                activity.mainViewModel.loadAppPopUpAds()

                delay(4000)
                activity.mainViewModel.loadAppPopUpAds()

                delay(3000)
                val updatePrompt = UpdatePrompt(activity)
                val appUpdateManager = AppUpdateManagerFactory.create(activity.baseContext)
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                // The update prompt is handled only when the update-info task succeeds; this
                // coroutine does not wait for the result.
                appUpdateInfoTask.addOnSuccessListener(
                    TaskListener(UpdateInfoCallback(updatePrompt, appUpdateManager, appUpdateInfoTask, 2), 13)
                )

                delay(6000)
                activity.lifecycleScope.launch {
                    MainStartupTask(activity, 4).run()
                }
            }

            else -> {
                // Asks for an in-app Play Store review once the stored flag says it is due
                if (activity.appStateHolder.isLoyaltyRewardDue()) {
                    // Falls back to the activity itself if applicationContext is null.
                    val appContext = activity.applicationContext ?: activity
                    val manager = ReviewManagerFactory.create(appContext)

                    val reviewInfoTask = manager.requestReviewFlow()
                    reviewInfoTask.addOnCompleteListener(
                        TaggedDispatcher(2, manager, activity) as OnCompleteListener<ReviewInfo>
                                   )

                }
            }
        }
    }
}
