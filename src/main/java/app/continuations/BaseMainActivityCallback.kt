/*
 * Fills MainActivity's injected fields from the app component inside its generated activity
 * component, once a context exists; a second context callback finds the injected flag set and does
 * nothing.
 */
package app.continuations

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.util4.ActivityComponentImpl
import com.elmerio.features.mainActivity.MainActivity

/**
 * Registered by BaseMainActivity before the activity has a context. Kind 0 injects MainActivity's
 * fields from its activity component once the context is available.
 */
class BaseMainActivityCallback(private val activity: MainActivity, private val kind: Int) : OnContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        when (kind) {
            0 -> {
                // The injected flag limits injection to the first context of this instance.
                if (activity.injected) {
                    return
                }
                // The flag is set before any field is filled, so if a provider throws, a later
                // context callback will not retry the injection.
                activity.injected = true
                // The cast throws ClassCastException if generatedComponent returns any other
                // implementation.
                val component = activity.generatedComponent() as ActivityComponentImpl
                val appComponent = component.appComponent
                // languageWords and analyticsEvents are direct calls; each other field takes what
                // its provider's get() returns at injection time.
                activity.languageWords = appComponent.languageWords()
                activity.appStateHolder = appComponent.userDataStore.get()
                activity.settingsManager = appComponent.settingsManager.get()
                activity.paymentTracker = appComponent.idsRepository.get()
                activity.cartTracker = appComponent.favoriteIdsStore.get()
                activity.userTracker = appComponent.likedProductsDataStore.get()
                activity.notificationTracker = appComponent.adCloseInRepository.get()
                activity.remoteConfigTracker = appComponent.dataStoreManager.get()
                activity.sessionTracker = appComponent.analyticsEvents()
                activity.webEngageTracker = appComponent.webEngageUserTracker.get()
                activity.adjustTracker = appComponent.adjustTracker.get()
                activity.segmentTracker = appComponent.segmentTracker.get()
                activity.oneSignalTracker = appComponent.oneSignalUserSync.get()
                activity.moEngageTracker = appComponent.userAttributesTracker.get()
            }
        }
    }
}
