// Stand-in for the engagement SDK's public in-app helper (com.moengage.inapp.MoEInAppHelper), which
// no registry serves; only what the app's files call, handed on to the project's own in-app copy
// (app.inapp3).
package com.moengage.inapp

import android.content.Context
import app.inapp3.SdkInstanceRegistry
import app.logger.Logger3
import app.sync.InstanceRegistry
import nudge.NudgePosition

class MoEInAppHelper private constructor() {

    /** Shows an in-app message of the default instance if one is due. */
    fun showInApp(context: Context) {
        val instance = InstanceRegistry.defaultInstance
            ?: return Logger3.print { "InApp_MoEInAppHelper showInApp() : Instance not initialised" }
        SdkInstanceRegistry.forInstance(instance).showInAppIfEligible(context)
    }

    /** Shows a nudge of the default instance at [position] if one is due. */
    fun showNudge(context: Context, position: NudgePosition) {
        val instance = InstanceRegistry.defaultInstance
            ?: return Logger3.print { "InApp_MoEInAppHelper showNudge() : Instance not initialised" }
        SdkInstanceRegistry.forInstance(instance).showNudge(context, position)
    }

    companion object {
        private val helper by lazy { MoEInAppHelper() }

        @JvmStatic
        fun getInstance(): MoEInAppHelper = helper
    }
}
