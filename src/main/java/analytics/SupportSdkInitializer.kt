/*
 * Starts the Intercom and Zendesk support SDKs from store settings, each through its own function.
 * Each function takes a callback that runs only after that SDK has been set up. Missing or
 * malformed settings make either function return without initializing anything, but only the
 * Intercom function logs why. Only Intercom records success, in the shared intercomReady flag.
 */
package analytics

import android.app.Application
import android.util.Log
import com.elmerio.models.SettingsModel
import io.intercom.android.sdk.Intercom
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

object SupportSdkInitializer {

    /**
     * Set to true only after Intercom initializes and logs in a user. Nothing here resets it, so a
     * later failed call leaves it true.
     */
    var intercomReady = false

    fun initIntercom(
        intercomModel: SettingsModel.Store.Intercom,
        appContext: Application,
        onInitSuccess: () -> Unit
    ) {
        val androidApiKey = intercomModel.apiKey
        val appIdValue = intercomModel.appId

        // Both the key and the app ID must be non-null and non-empty.
        if (androidApiKey.isNullOrEmpty() || appIdValue.isNullOrEmpty()) {
            Log.e("IntercomInit", "Intercom API Key or App ID is missing. Initialization skipped.")
        } else {
            try {
                Intercom.initialize(
                    appContext,
                    androidApiKey,
                    appIdValue
                )
                // The user is logged in as unidentified and the launcher is hidden, so no launcher
                // shows unless other code makes it visible.
                Intercom.client().loginUnidentifiedUser()
                Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)

                Log.i("IntercomInit", "Intercom initialized successfully.")
                intercomReady = true
                onInitSuccess()
            } catch (e: IllegalStateException) {
                Log.e("IntercomInit", "Intercom initialization failed: ${e.message}")
            }
        }
    }

    fun initZendesk(
        zendeskModel: SettingsModel.Store.Zendesk,
        appContext: Application?,
        onInitSuccess: () -> Unit
    ) {
        val clientIdValue = zendeskModel.clientId
        val appIdValue = zendeskModel.appId
        val zendeskUrlValue = zendeskModel.url

        // All three values must be present and the URL must begin with "http", which also accepts
        // "https". Otherwise the function returns without initializing anything or calling the
        // callback.
        if (
            clientIdValue.isNullOrEmpty()
            || appIdValue.isNullOrEmpty()
            || zendeskUrlValue.isNullOrEmpty()
            || !zendeskUrlValue.startsWith(prefix = "http")
        ) {
            return
        }

        val identity = AnonymousIdentity()
        // With a null context, init is skipped and the method returns without calling
        // onInitSuccess.
        if (appContext != null) {
            Zendesk.INSTANCE.init(
                appContext,
                zendeskUrlValue,
                appIdValue,
                clientIdValue
            )
        } else {
            return
        }
        // These calls run only after Zendesk.INSTANCE.init has succeeded, and Support is
        // initialized with that configured Zendesk instance.
        Zendesk.INSTANCE.setIdentity(identity)
        Support.INSTANCE.init(Zendesk.INSTANCE)
        onInitSuccess()
    }

}
