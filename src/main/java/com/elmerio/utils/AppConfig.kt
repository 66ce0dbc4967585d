/*
 * Application class that sets up push, crash reporting, startup helpers and activity callbacks in
 * onCreate, and supplies WorkManager's configuration. OneSignal's app id comes from the injected
 * store settings when present. Otherwise it falls back to a bundled string resource. The
 * WorkManager configuration uses the injected Hilt worker factory.
 */
package com.elmerio.utils

import android.util.Log

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import com.onesignal.OneSignal
import com.elmerio.R

import inapp.InAppConfigChangeHandler

import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.performance.AppStartMetrics

import javax.inject.Inject

import startup.StartupHelper

import app.util4.BaseApplication
import app.util4.PushAndCrashConfigurator
import app.util4.StoreSettingsReader

import app.tracking2.SiftActivityCallbacks

class AppConfig : BaseApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var settingsManager: StoreSettingsReader

    override fun onCreate() {
        // The start and post-create calls bracket all setup so Sentry's app-start timing covers
        // it.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()
        // settingsManager is lateinit and is first read after super.onCreate(). Reading it before
        // injection would throw UninitializedPropertyAccessException.
        val onesignal_app_id = settingsManager.settingsModel?.externalServices?.onesignal?.services?.onesignal?.onesignalAppId
        // If any link in the settings chain is null, the bundled R.string.onesignal_app_id is used
        // instead.
        val appId = onesignal_app_id ?: this.getString(R.string.onesignal_app_id)
        OneSignal.initWithContext(this, appId)
        StartupHelper.init(this.applicationContext)
        SentryAndroid.init(this, AndroidLogger(), PushAndCrashConfigurator(this))
        registerActivityLifecycleCallbacks(InAppConfigChangeHandler())
        registerActivityLifecycleCallbacks(SiftActivityCallbacks())
        AppStartMetrics.onApplicationPostCreate(this)
    }

    /**
     * WorkManager builds workers through this factory, which lets Hilt workers such as FontsWorker
     * receive injected dependencies. Logging is set to DEBUG level.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(workerFactory)
            .build()

    companion object {
        const val ZERO = 0

        /** Whether OneSignal was set up (the app starts it in onCreate). */
        fun isOneSignalEnabled(): Boolean = OneSignal.isInitialized
    }
}
