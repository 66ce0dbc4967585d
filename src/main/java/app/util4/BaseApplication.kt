/*
 * Base Application that wires dependency injection by hand and keeps the in-app locale in effect.
 * The component comes from componentManager. On the first onCreate it is cast to AppComponent, and
 * the worker factory and settings manager taken from it are stored on this app through AppConfig
 * before super.onCreate runs. Context and configuration callbacks pass through contextHelper.
 */
package app.util4

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.elmerio.utils.AppConfig
import components.GeneratedComponentProvider
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import com.google.common.collect.ImmutableMap
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import javax.inject.Provider
import suppliers.ComponentSupplier

/**
 * attachBaseContext, getApplicationContext and onConfigurationChanged all go through
 * contextHelper, so callers get the context carrying the locale chosen in the app.
 */
abstract class BaseApplication : Application(), GeneratedComponentProvider {
    val contextHelper = LocaleHelperApplicationDelegate()

    /**
     * Set before the work in onCreate, so the injection block runs at most once per instance.
     */
    var injected = false

    val componentManager = ApplicationComponentManager(ComponentSupplier(this))

    final override fun attachBaseContext(base: Context) {
        // base is wrapped before super stores it, so getBaseContext returns the wrapped context.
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
        if (!injected) {
            injected = true
            // The worker factory's map holds one entry: the FontsWorker class name and its
            // factory. ImmutableMap.of rejects a null key or value.
            val injector = componentManager.generatedComponent() as BaseViewEngine
            // The component must implement both BaseViewEngine and AppComponent, and the concrete
            // subclass must implement AppConfig, or these casts throw ClassCastException.
            val config = this as AppConfig
            val component = injector as AppComponent
            val entries: Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>> =
                ImmutableMap.of("com.elmerio.utils.fonts.FontsWorker", component.fontsWorkerFactory)
            config.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(entries)
            config.settingsManager = component.settingsManagerProvider.get() as StoreSettingsReader
        }
        // Runs after workerFactory and settingsManager are set, so code reached from
        // super.onCreate can already use them.
        super.onCreate()
    }
}
