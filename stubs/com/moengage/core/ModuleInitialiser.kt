// Part of the stand-in for the engagement SDK's public entry point: hands a newly initialised
// instance on to the project's own copies of the SDK's modules.
package com.moengage.core

import android.app.Application
import app.models.SdkInstance

internal object ModuleInitialiser {
    fun onInitialised(application: Application, sdkInstance: SdkInstance) {
        sdkInstance.taskHandler.runPending()
    }
}
