// Part of the stand-in for the engagement SDK's public entry point: hands a newly initialised
// instance on to the project's own copies of the SDK's modules.
package com.moengage.core

import android.app.Application
import app.models.SdkInstance
import app.network.SdkEndpoint
import app.sync.IdentifierProvider
import app.task.TaggedRunnable
import inapp.InAppHandlerHolder
import log.messages.CoreModuleHolder
import remoteconfig.RemoteConfigSync

internal object ModuleInitialiser {
    /**
     * On the instance's task thread: syncs the config, marks the instance initialised, runs the
     * work that waited for it and tells the in-app and cards modules of the app open (they sync
     * their campaigns and cards).
     */
    fun onInitialised(application: Application, sdkInstance: SdkInstance) {
        SdkEndpoint.load(application)
        sdkInstance.taskHandler.submit(
            TaggedRunnable("INITIALISATION", true) {
                RemoteConfigSync.syncConfig(sdkInstance)
                IdentifierProvider.getInstanceState(sdkInstance).initState.isInitialized = true
                sdkInstance.taskHandler.runPending()
                InAppHandlerHolder.inAppHandler?.onAppOpen(application, sdkInstance)
                CoreModuleHolder.cardHandler?.onAppOpen(application, sdkInstance)
            }
        )
    }
}
