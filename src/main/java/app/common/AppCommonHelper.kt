package app.common

import android.content.Context
import android.view.View
import app.inapp3.SdkInstanceRegistry
import app.log.storage.FolderHandler
import app.models.SdkInstance

/**
 * What the in-app module does around the screen it shows on.
 */
object AppCommonHelper {

    /**
     * The view that had the focus gives it up, so the in-app added over it takes key events.
     */
    fun handleCurrentFocus(currentFocus: View?, sdkInstance: SdkInstance) {
        if (currentFocus == null) return
        sdkInstance.logger.log { "InApp_9.2.1_AppCommonHelper handleCurrentFocus() : clearing focus" }
        currentFocus.clearFocus()
    }

    /**
     * Drops the HTML assets downloaded for the instance's campaigns when the app goes to the
     * background.
     */
    fun clearOnBackground(context: Context, sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "InApp_9.2.1_AppOpenHandler clearHtmlAssetsCache() : clearing html assets" }
        val folderHandler = FolderHandler(context, sdkInstance)
        for (meta in SdkInstanceRegistry.getStateStore(sdkInstance).campaignMetaList) {
            folderHandler.deleteFolder(meta.campaignId + "/html")
        }
    }
}
