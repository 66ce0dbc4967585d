package app.data

import app.models.SdkInstance

/** The modules' entries by SDK instance. */
object CampaignManager {
    /** The in-app module's entry for [sdkInstance]. */
    @JvmStatic
    fun getInAppHandler(sdkInstance: SdkInstance): InAppHandler = InAppHandler(sdkInstance)
}
