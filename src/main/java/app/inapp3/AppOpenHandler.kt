package app.inapp3

import android.content.Context
import app.common.AppCommonHelper
import app.dispatch3.InAppRepository
import app.models.SdkInstance

/**
 * The in-app module's work on app open for one instance: its repository, and the downloaded HTML
 * assets it clears.
 */
class AppOpenHandler(val context: Context, val sdkInstance: SdkInstance) {
    val tag = "InApp_9.2.1_AppOpenHandler"

    val campaignRepository: InAppRepository = SdkInstanceRegistry.getDeliveryController(context, sdkInstance)

    fun clearHtmlAssets() {
        AppCommonHelper.clearOnBackground(context, sdkInstance)
    }
}
