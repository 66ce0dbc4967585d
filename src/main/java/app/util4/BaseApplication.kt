package app.util4

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import app.inbox.InboxHandler
import com.elmerio.utils.AppConfig
import components.GeneratedComponentProvider
import collect.DebugLog
import collect.ModuleFactory
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import suppliers.ComponentSupplier
import workers.ConfigHolder

/**
 * attachBaseContext, getApplicationContext and onConfigurationChanged all go through
 * contextHelper, so callers get the context InboxHandler returns.
 */
abstract class BaseApplication : Application(), GeneratedComponentProvider {
    val contextHelper = InboxHandler()

    var injected = false

    val componentManager = ApplicationComponentManager(ComponentSupplier(this))

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(contextHelper.attachBaseContext(base))
    }

    final override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    final override fun getApplicationContext(): Context {
        val application = super.getApplicationContext()
        return contextHelper.getApplicationContext(application)
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        contextHelper.onConfigurationChanged(this)
    }

    override fun onCreate() {
        // The injected flag limits setup to the first onCreate. Setup runs before super.onCreate,
        // so workerFactory and settingsManager are already set when it runs.
        if (!injected) {
            injected = true
            // Index 0 holds the FontsWorker class name and index 1 its factory, passed with count
            // 1 to ModuleFactory.create.
            val entries = arrayOfNulls<Any>(2)
            entries[0] = "com.elmerio.utils.fonts.FontsWorker"
            val injector = componentManager.generatedComponent() as BaseViewEngine
            val config = this as AppConfig
            val component = injector as AppComponent
            entries[1] = component.fontsWorkerFactory
            DebugLog.checkEntryNotNull("com.elmerio.utils.fonts.FontsWorker", entries[1])
            config.workerFactory = ConfigHolder(ModuleFactory.create(1, entries, null))
            config.settingsManager = component.settingsManagerProvider.get() as StoreSettingsReader
        }
        super.onCreate()
    }
}
