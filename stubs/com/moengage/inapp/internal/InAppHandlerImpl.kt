// Stand-in for the engagement SDK's in-app module handler (com.moengage.inapp.internal.InAppHandlerImpl), which
// no registry serves: the app's in-app handler holder builds one, and the core's stand-in tells it of the app
// open; it hands that on to the project's own in-app controller (app.inapp3).
package com.moengage.inapp.internal

import android.content.Context
import app.inapp3.SdkInstanceRegistry
import app.models.SdkInstance

class InAppHandlerImpl {

    /**
     * The app opened with [sdkInstance] initialised: the triggered in-apps' handler starts the trigger
     * evaluator, and the controller fetches the in-app meta.
     */
    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        SdkInstanceRegistry.getTriggeredHandler(context, sdkInstance).onAppOpen()
        SdkInstanceRegistry.getSyncController(sdkInstance).fetchInAppMeta(context)
    }
}
