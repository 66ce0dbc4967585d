// Part of the stand-in for the engagement SDK's public entry point: hands a newly initialised
// instance on to the project's own copies of the SDK's modules.
package com.moengage.core

import android.app.Application
import app.models.SdkInstance
import app.network.SdkEndpoint
import app.task.TaggedRunnable
import remoteconfig.RemoteConfigSync

internal object ModuleInitialiser {
    fun onInitialised(application: Application, sdkInstance: SdkInstance) {
        SdkEndpoint.load(application)
        sdkInstance.taskHandler.submit(
            TaggedRunnable("SYNC_CONFIG", true) { RemoteConfigSync.syncConfig(sdkInstance) }
        )
        sdkInstance.taskHandler.runPending()
    }
}
