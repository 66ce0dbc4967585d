// Part of the stand-in for the engagement SDK's public entry point: hands a newly initialised
// instance on to the project's own copies of the SDK's modules, and tells them of the app going to the background.
package com.moengage.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.cards.CardContextInitializer
import app.inapp3.InAppManager
import app.models.SdkInstance
import app.network.SdkEndpoint
import app.pelrotro.PelroTroModuleListener
import app.sync.IdentifierProvider
import app.task.TaggedRunnable
import inapp.InAppHandlerHolder
import log.messages.CoreModuleHolder
import kotlin.concurrent.thread
import remoteconfig.RemoteConfigSync

internal object ModuleInitialiser {
    /** The application whose activities the core follows, and those of them now started. */
    private var application: Application? = null
    private val started = HashSet<Activity>()

    /**
     * Follows [application]'s activities (once per application): when the last started one stops,
     * the app is in the background, and each module's background hook runs (in-app, cards,
     * push-amp) off the main thread.
     */
    fun registerForApplicationLifecycle(application: Application) {
        if (this.application === application) return
        this.application = application
        started.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { started.add(activity) }
            override fun onActivityStopped(activity: Activity) {
                started.remove(activity)
                if (started.isEmpty() && !activity.isChangingConfigurations) {
                    thread { listOf(InAppManager, CardContextInitializer, PelroTroModuleListener).forEach { it.attachContext(application) } }
                }
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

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
