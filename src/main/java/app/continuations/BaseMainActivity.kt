/*
 * Sets up the app's main screen: it sets layout direction from the default locale, inflates the
 * binding, loads the cached settings once and starts event observation. It also creates the Hilt
 * component manager lazily and keeps the chosen locale applied. onCreate runs initActivity, which
 * calls setupLayoutDirection, which calls super.onCreate, and only then reads the saved-state
 * holder. LocaleHelper wraps every base and configuration context, and localeContextWrapper tracks
 * the locale across pause and resume so a change made elsewhere recreates the screen.
 */
package app.continuations

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import components.GeneratedComponentProvider
import app.session.SettingsCache
import app.ui.binding.ActivityMainBinding
import com.elmerio.features.mainActivity.MainActivity
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperActivityDelegateImpl
import com.zeugmasolutions.localehelper.Locales
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Locale

abstract class BaseMainActivity : AppCompatActivity(), GeneratedComponentProvider {
    companion object {
        /** The argument an inner page's title is passed under. */
        const val INNER_PAGE_TITLE_ARG = "arg_title"
    }

    /**
     * Null until initActivity inflates the layout, and set back to null by releaseBinding during
     * onDestroy.
     */
    var activityBinding: ActivityMainBinding? = null

    /**
     * Filled in onCreate from the component manager and cleared in onDestroy, so view-model saved
     * state lasts only for this activity instance.
     */
    var savedViewModelStore: SavedStateHandleHolder? = null

    init {
        // Registered in init so the callback runs once a context is available, before onCreate;
        // the cast throws ClassCastException for any subclass other than MainActivity.
        addOnContextAvailableListener(BaseMainActivityCallback(this as MainActivity, 0))
    }

    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentLock: Any = Any()

    var injected = false

    /**
     * Holds the locale seen at the last pause or change, and caches the delegate wrapper.
     */
    val localeContextWrapper = LocaleHelperActivityDelegateImpl()

    /**
     * The property componentManager already generates a JVM getter named getComponentManager, so
     * this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("componentManagerOrCreate")
    fun getComponentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            // Checked again under the lock, so two threads racing past the first null check still
            // create only one manager.
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }

    /**
     * Order matters: layout direction and super.onCreate come before inflation, and settings are
     * loaded before observeEvents can use them.
     */
    fun initActivity(bundle: Bundle?) {
        setupLayoutDirection(bundle)
        val activity = this as MainActivity
        activityBinding = ActivityMainBinding.inflate(activity.layoutInflater)
        setContentView(activityBinding?.root)
        val dataStoreManager = activity.remoteConfigTracker
        // Load the cached settings once, blocking until they are available
        synchronized(SettingsCache) {
            // Only the first caller loads; runBlocking stalls the calling thread until the load
            // finishes, and later activities find current set and skip it.
            if (SettingsCache.current == null) {
                runBlocking { SettingsCache.load(dataStoreManager) }
            }
        }
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch { activity.observeEvents() }
    }

    fun setupLayoutDirection(bundle: Bundle?) {
        window.decorView.layoutDirection =
            if (Locales.RTL.contains(Locale.getDefault().language)) {
                View.LAYOUT_DIRECTION_RTL
            } else {
                View.LAYOUT_DIRECTION_LTR
            }
        // The only super.onCreate call for this activity happens here, after the direction is set.
        super.onCreate(bundle)
    }

    fun releaseBinding() {
        activityBinding = null
        // This is where the superclass onDestroy runs; onDestroy calls this first.
        super.onDestroy()
    }

    fun updateLocale(locale: Locale) {
        // Persist the selected language and country
        val sharedPreferences = getSharedPreferences(LocaleHelper::class.java.name, Context.MODE_PRIVATE)
        // For a locale of "ar" and "EG", "ar" goes under the language key and "EG" under the
        // country key, in a private preferences file named after LocaleHelper.
        sharedPreferences.edit().putString("Locale.Helper.Selected.Language", locale.language)
            .putString("Locale.Helper.Selected.Country", locale.country).apply()
        Locale.setDefault(locale)
        // Sets the locale, records it so onResume does not recreate a second time, and recreates.
        localeContextWrapper.setLocale(this, locale)
    }

    final override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so resources resolve with the stored locale from the first
        // attach.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    final override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        // Configuration contexts created later get the same locale wrapping as the base context.
        return LocaleHelper.onAttach(context)
    }

    final override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    final override fun getApplicationContext(): Context = super.getApplicationContext()

    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val factory = super.defaultViewModelProviderFactory
            // Hilt's activity factory wraps the default one, so view models here are created with
            // injection.
            return DefaultViewModelFactories.getActivityFactory(this, factory)
        }

    final override fun getDelegate(): AppCompatDelegate {
        // The wrapper supplies the delegate that is used for this activity.
        return localeContextWrapper.getAppCompatDelegate(super.getDelegate())
    }

    override fun onCreate(bundle: Bundle?) {
        // Does not call super.onCreate directly; initActivity reaches it through
        // setupLayoutDirection.
        initActivity(bundle)
        val holder = getComponentManager().getSavedStateHandleHolder()
        savedViewModelStore = holder
        // Extras are set only once and are cleared again in onDestroy. setExtras throws if the
        // holder is not for a ComponentActivity.
        if (holder.isInvalid) {
            val defaultViewModelCreationExtras = this.defaultViewModelCreationExtras
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    final override fun onDestroy() {
        releaseBinding()
        savedViewModelStore?.clear()
    }

    final override fun onPause() {
        super.onPause()
        localeContextWrapper.onPaused()
    }

    final override fun onResume() {
        super.onResume()
        // Recreates when the default locale changed while the activity was paused
        localeContextWrapper.onResumed(this)
    }

    /** A navigation step MainActivity.handleNavigation runs. */
    sealed class NavigationEvent

    /** Follows a completed login: the login screen is left. */
    object AfterLogin : NavigationEvent()
}
