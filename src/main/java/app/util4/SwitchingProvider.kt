/*
 * Maps each numbered binding of AppComponentImpl to the code that constructs it, reading the
 * component's other providers for its inputs. Every get() constructs a fresh object, except for
 * the Kotlin objects and Dispatchers.IO it returns, so reuse depends on the wrapper the component
 * puts around each SwitchingProvider. The inputs form a chain: most stores need DataStoreManager
 * (index 2), which needs the DataStore (index 3). A case may only ask for indices whose
 * construction does not lead back to itself.
 */
package app.util4

import checks.ProvisionChecks
import dagger.internal.Provider
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.elmerio.features.store.filter.adapter.FilterValuesJsonAdapter
import com.elmerio.models.BaseModel
import app.binding.utils.DeviceUtils
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.SharedPreferencesMigration
import java.io.File
import Na.SdkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.tracking2.AdjustTracker
import app.tracking2.OneSignalUserSync
import app.tracking2.SegmentTracker
import app.tracking2.UserAttributesTracker
import app.tracking2.WebEngageUserTracker
import app.userstore.AdCloseInRepository
import app.userstore.AppSchemaRepository
import app.userstore.ApplePayFilterSaver
import app.userstore.CartRepository
import app.userstore.CategoriesRepository
import app.userstore.ConfigFlowProvider
import app.userstore.CurrencyRepository
import app.userstore.DataStoreHolder
import app.userstore.DataStoreManager
import app.userstore.FavoriteIdsStore
import app.userstore.GsonHolder
import app.userstore.IdsRepository
import app.userstore.LanguageRepository
import app.userstore.LayoutPreferenceStore
import app.userstore.SchemaRepository
import app.userstore.ScopesRepository
import app.userstore.SearchHistoryRepository
import app.userstore.SettingsRepository
import app.userstore.UserFavoritesRepository
import app.userstore.UserPreferencesRepository

/**
 * Builds the binding that belongs to [providerIndex] from the dependencies held by [component].
 */
class SwitchingProvider<T>(
    @JvmField val component: AppComponentImpl,
    @JvmField val providerIndex: Int
) : Provider<T> {

    /**
     * The cast on each branch is unchecked, so a field paired with the wrong index fails only
     * where the value is used. For example, index 5 stored in a Gson field would throw
     * ClassCastException at that read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (providerIndex) {
        // Passes this provider itself, so the factory can reach back to the component through its
        // field.
        0 -> AssistedProviderFactory(this) as T
        1 -> UserPreferencesRepository(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        2 -> DataStoreManager(
            component.preferencesDataStore.get() as DataStore<Preferences>
        ) as T
        // Builds the preferences DataStore on an IO scope with a SupervisorJob. The migration
        // copies the default_preferences SharedPreferences into it before the first read.
        // DataStore allows only one active instance per file in a process, so this index must be
        // built only once.
        3 -> {
            val context = component.contextHolder.context
            val migrations = listOf(SharedPreferencesMigration(context, "default_preferences"))
            val produceFile = { DeviceUtils.dataStoreFile(context, "app_data_store") }
            SdkUtils.createDataStore(
                migrations,
                CoroutineScope(Dispatchers.IO.plus(SupervisorJob())),
                produceFile
            ) as T
        }
        4 -> AuthInterceptor(
            component.userDataStore.get() as UserPreferencesRepository
        ) as T
        // Depends on index 6 as well as index 2, so building it also obtains the
        // AppSchemaRepository.
        5 -> SchemaRepository(
            component.dataStoreManager.get() as DataStoreManager,
            component.schemaDataStore.get() as AppSchemaRepository
        ) as T
        6 -> AppSchemaRepository(
            component.contextHolder.context,
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        7 -> CurrencyRepository(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        8 -> ScopesRepository(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        // Goes through index 10, which in turn needs index 2.
        9 -> StoreSettingsReader(
            component.settingsDataStore.get() as SettingsRepository
        ) as T
        10 -> SettingsRepository(
            component.contextHolder.context,
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        11 -> {
            val builder = GsonBuilder()
            builder.registerTypeAdapter(BaseModel.Filter::class.java, FilterValuesJsonAdapter())
            // Lenient parsing accepts input that strict parsing rejects, such as unquoted names or
            // single-quoted strings.
            builder.setStrictness(Strictness.LENIENT)
            builder.create() as T
        }
        12 -> CartRepository(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        13 -> ApplePayFilterSaver(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        14 -> CategoriesRepository(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        15 -> LanguageRepository(
            component.contextHolder.context,
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        16 -> IdsRepository(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        17 -> FavoriteIdsStore(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        18 -> UserFavoritesRepository(
            component.dataStoreManager.get() as DataStoreManager,
            component.userDataStore.get() as UserPreferencesRepository
        ) as T
        19 -> AdCloseInRepository(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        20 -> AdjustTracker(
            component.contextHolder.context
        ) as T
        // Returns the Kotlin object itself, so every caller gets the same instance whatever
        // wrapper is used.
        21 -> WebEngageUserTracker as T
        22 -> OneSignalUserSync as T
        23 -> {
            // The context is set after construction, so the tracker has it only once this branch
            // completes.
            val tracker = UserAttributesTracker()
            tracker.context = component.contextHolder.context
            tracker as T
        }
        24 -> {
            val context = component.contextHolder.context
            // Fetches index 9, which itself fetches index 10 and then index 2.
            val settingsManager = component.settingsManager.get() as StoreSettingsReader
            val tracker = SegmentTracker()
            tracker.context = context
            tracker.settingsManager = settingsManager
            tracker as T
        }
        25 -> DataStoreHolder(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        26 -> ConfigFlowProvider(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        27 -> LayoutPreferenceStore(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        // Fails here, not at first use, if Dispatchers.IO is null.
        28 -> {
            val ioScheduler = Dispatchers.IO
            ProvisionChecks.requireProvided(ioScheduler)
            ioScheduler as T
        }
        29 -> GsonHolder(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        30 -> SearchHistoryRepository(
            component.dataStoreManager.get() as DataStoreManager
        ) as T
        31 -> {
            // Each call makes its own SupervisorJob, so scopes from separate get() calls do not
            // cancel each other.
            val job = SupervisorJob()
            CoroutineScope(job.plus(Dispatchers.IO)) as T
        }
        else -> throw AssertionError(providerIndex)
    }
}
