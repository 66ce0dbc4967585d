package app.inapp3

import android.view.ViewGroup
import android.widget.RelativeLayout
import app.models.SdkInstance
import campaign.CampaignPayload
import inapp.config.InAppConfigMeta

/** The instance's in-app controller, under the name the video handler reads. */
fun SdkInstanceRegistry.getControllerHolder(sdkInstance: SdkInstance): InAppController = getSyncController(sdkInstance)

/** The part of the controller that builds and shows the instance's in-app views. */
val InAppController.controller: StorageHandler
    get() = displayHandler

/**
 * Puts the video's container into the campaign's shown in-app (the view with the config's
 * container id) when it is not placed yet.
 */
fun StorageHandler.attachVideo(configMeta: InAppConfigMeta, payload: CampaignPayload, container: RelativeLayout) {
    val activity = InAppManager.getCurrentActivity() ?: return
    val inAppView = activity.window.decorView.findViewById<ViewGroup>(configMeta.containerId) ?: return
    if (container.parent == null) {
        inAppView.addView(container)
    }
}
