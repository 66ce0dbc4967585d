/*
 * Wires the app's object graph by hand. Provider2 fields, each tied to a numbered
 * SwitchingProvider case, supply the long-lived stores, trackers, Gson, dispatcher and scope,
 * while plain factory methods build the network stack and repositories anew on every call. A call
 * such as storeRepository() runs restClient(), which runs okHttpClient(). okHttpClient() pulls its
 * interceptor inputs from the providers, and the resulting Retrofit creates the API interfaces
 * handed to the repository. appData() and languageWords() block the calling thread while they read
 * stored values. Alias fields and renamed methods expose the same providers and factories under
 * the names other code asks for.
 */
package app.util4

import analytics.ProductAnalyticsTracker
import api.AuthApi
import api.BranchApi
import api.CartApi
import api.OrdersApi
import api.ProductsApi
import api.StoreApi
import appcontext.ContextHolder
import cache.StoreCache
import app.callbacks.CoroutineBody
import checks.ProvisionChecks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.elmerio.domain.responseHandler.CartChangedErrorInterceptor
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.elmerio.domain.responseHandler.HttpRequestHeaders
import com.elmerio.models.AuthAuthenticator
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import datasource.AccountDataSource
import entrypoint.AppEntryPoint
import inject.OnceProvider
import inject.Provider2
import injector.AppInjector
import io.sentry.HttpStatusCodeRange
import io.sentry.okhttp.SentryOkHttpInterceptor
import localsource.StoreCacheSource
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.OkHttpClient
import app.flow4.AuthRepository
import app.flow4.BranchRepository
import app.flow4.OrdersRepository
import repository.RemoteCartRepository
import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import scoping.ScopedProviders
import app.tracking2.AdjustTracker
import app.tracking2.OneSignalUserSync
import app.tracking2.SegmentTracker
import app.tracking2.UserAttributesTracker
import app.tracking2.WebEngageUserTracker
import app.userstore.AppSchemaRepository
import app.userstore.AdCloseInRepository
import app.userstore.ApplePayFilterSaver
import app.userstore.ConfigFlowProvider
import app.userstore.DataStoreHolder
import app.userstore.FavoriteIdsStore
import app.userstore.GsonHolder
import app.userstore.IdsRepository
import app.userstore.LayoutPreferenceStore
import app.userstore.SearchHistoryRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.userstore.CartRepository
import app.userstore.CategoriesRepository
import app.userstore.CurrencyRepository
import app.userstore.DataStoreManager
import app.userstore.LanguageRepository
import app.userstore.SchemaRepository
import app.userstore.ScopesRepository
import app.userstore.SettingsRepository
import app.userstore.UserFavoritesRepository
import app.userstore.UserPreferencesRepository
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Acts as the application-level component. It implements several entry-point interfaces, so the
 * framework and other classes reach every binding through this one object. Its only constructor
 * input is contextHolder, whose context feeds the DataStore, the repositories and trackers that
 * take a Context, StoreCache and FirebaseAnalytics.
 */
class AppComponentImpl(
    @JvmField val contextHolder: ContextHolder
) : BaseViewEngine, AppInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    AppEntryPoint, AppComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    @JvmField val self: AppComponentImpl = this

    // Each provider is built by SwitchingProvider from the index passed here.
    @JvmField val preferencesDataStore: Provider2<DataStore<Preferences>> = ScopedProviders.of(this, 3)
    /**
     * Index 2 wraps the preferences DataStore from index 3. Indices 1, 5 to 8, 10, 12 to 19, 25 to
     * 27, 29 and 30 are all built on this DataStoreManager provider.
     */
    @JvmField val dataStoreManager: Provider2<DataStoreManager> = ScopedProviders.of(this, 2)
    /**
     * Index 1 is built on DataStoreManager. It also feeds the auth interceptor (index 4), the
     * favorites store (index 18), AuthAuthenticator, ExceptionInterceptor and several
     * repositories, so state held here is seen by all of them.
     */
    @JvmField val userDataStore: Provider2<UserPreferencesRepository> = ScopedProviders.of(this, 1)
    @JvmField val authInterceptor: Provider2<AuthInterceptor> = ScopedProviders.of(this, 4)
    @JvmField val schemaDataStore: Provider2<AppSchemaRepository> = ScopedProviders.of(this, 6)
    /**
     * Index 5 builds a SchemaRepository from the DataStoreManager and the AppSchemaRepository of
     * index 6; okHttpClient() passes it to HttpRequestHeaders.
     */
    @JvmField val currentLanguage: Provider2<SchemaRepository> = ScopedProviders.of(this, 5)
    @JvmField val currencyDataStore: Provider2<CurrencyRepository> = ScopedProviders.of(this, 7)
    @JvmField val scopesDataStore: Provider2<ScopesRepository> = ScopedProviders.of(this, 8)
    @JvmField val settingsDataStore: Provider2<SettingsRepository> = ScopedProviders.of(this, 10)
    /**
     * Index 9 builds StoreSettingsReader from the SettingsRepository of index 10. SegmentTracker
     * (index 24), AuthAuthenticator, HttpRequestHeaders and the analytics tracker all read
     * settings through it.
     */
    @JvmField val settingsManager: Provider2<StoreSettingsReader> = ScopedProviders.of(this, 9)
    /**
     * Index 11 is the lenient Gson with the filter adapter. The Retrofit converter and
     * CartChangedErrorInterceptor both take it from this provider, so response bodies and cart
     * error bodies are parsed under one set of rules.
     */
    @JvmField val gson: Provider2<Gson> = ScopedProviders.of(this, 11)
    @JvmField val cartDataStore: Provider2<CartRepository> = ScopedProviders.of(this, 12)
    @JvmField val paymentMethodsDataStore: Provider2<ApplePayFilterSaver> = ScopedProviders.of(this, 13)
    @JvmField val categoriesDataStore: Provider2<CategoriesRepository> = ScopedProviders.of(this, 14)
    /**
     * The only field built with OnceProvider.wrap rather than ScopedProviders. Index 0 hands the
     * SwitchingProvider itself to AssistedProviderFactory, and fontsWorkerFactory exposes this
     * field as a worker factory provider.
     */
    @JvmField val assistedFactory: Provider2<AssistedProviderFactory> = OnceProvider.wrap(SwitchingProvider(this, 0))
    @JvmField val languageWordsDataStore: Provider2<LanguageRepository> = ScopedProviders.of(this, 15)
    @JvmField val idsRepository: Provider2<IdsRepository> = ScopedProviders.of(this, 16)
    @JvmField val favoriteIdsStore: Provider2<FavoriteIdsStore> = ScopedProviders.of(this, 17)
    @JvmField val likedProductsDataStore: Provider2<UserFavoritesRepository> = ScopedProviders.of(this, 18)
    @JvmField val adCloseInRepository: Provider2<AdCloseInRepository> = ScopedProviders.of(this, 19)
    @JvmField val adjustTracker: Provider2<AdjustTracker> = ScopedProviders.of(this, 20)
    /**
     * Indices 21 and 22 return the WebEngageUserTracker and OneSignalUserSync objects themselves,
     * so every caller shares them whatever the provider wrapper does.
     */
    @JvmField val webEngageUserTracker: Provider2<WebEngageUserTracker> = ScopedProviders.of(this, 21)
    @JvmField val oneSignalUserSync: Provider2<OneSignalUserSync> = ScopedProviders.of(this, 22)
    @JvmField val userAttributesTracker: Provider2<UserAttributesTracker> = ScopedProviders.of(this, 23)
    @JvmField val segmentTracker: Provider2<SegmentTracker> = ScopedProviders.of(this, 24)
    @JvmField val dataStoreHolder: Provider2<DataStoreHolder> = ScopedProviders.of(this, 25)
    @JvmField val configFlowProvider: Provider2<ConfigFlowProvider> = ScopedProviders.of(this, 26)
    @JvmField val layoutPreferenceStore: Provider2<LayoutPreferenceStore> = ScopedProviders.of(this, 27)
    /**
     * Index 28 yields Dispatchers.IO; dispatcherProvider is the same provider under another name.
     */
    @JvmField val ioDispatcher: Provider2<CoroutineDispatcher> = ScopedProviders.of(this, 28)
    @JvmField val gsonHolder: Provider2<GsonHolder> = ScopedProviders.of(this, 29)
    @JvmField val searchHistoryRepository: Provider2<SearchHistoryRepository> = ScopedProviders.of(this, 30)
    /**
     * Index 31 is a scope on Dispatchers.IO with a SupervisorJob, so one failing child coroutine
     * does not cancel its siblings or the scope.
     */
    @JvmField val applicationScope: Provider2<CoroutineScope> = ScopedProviders.of(this, 31)

    // The same providers under the names the injecting bases and views read them by.
    @JvmField val storeSettingsReaderProvider: Provider2<StoreSettingsReader> = settingsManager
    /**
     * Each alias points at the very same Provider2 object, so it hands out whatever its source
     * gives. Kotlin initializes properties in declaration order, which is why every alias must sit
     * below the field it copies.
     */
    @JvmField val storeSettingsProvider: Provider2<StoreSettingsReader> = settingsManager
    @JvmField val currencyRepositoryProvider: Provider2<CurrencyRepository> = currencyDataStore
    @JvmField val currencyDataStoreProvider: Provider2<CurrencyRepository> = currencyDataStore
    @JvmField val userPreferencesRepositoryProvider: Provider2<UserPreferencesRepository> = userDataStore
    @JvmField val userDataStoreProvider: Provider2<UserPreferencesRepository> = userDataStore
    @JvmField val userPreferences: Provider2<UserPreferencesRepository> = userDataStore
    @JvmField val tokenDataStore: Provider2<FavoriteIdsStore> = favoriteIdsStore
    @JvmField val favoriteIdsStoreProvider: Provider2<FavoriteIdsStore> = favoriteIdsStore
    @JvmField val dataStoreHolderProvider: Provider2<DataStoreHolder> = dataStoreHolder
    @JvmField val schemaRepositoryProvider: Provider2<SchemaRepository> = currentLanguage
    @JvmField val languageDataStoreProvider: Provider2<SchemaRepository> = currentLanguage
    @JvmField val schemaDataStoreProvider: Provider2<AppSchemaRepository> = schemaDataStore
    @JvmField val appSchemaRepositoryProvider: Provider2<AppSchemaRepository> = schemaDataStore
    @JvmField val dispatcherProvider: Provider2<CoroutineDispatcher> = ioDispatcher
    @JvmField val categoriesRepositoryProvider: Provider2<CategoriesRepository> = categoriesDataStore
    @JvmField val cartRepositoryProvider: Provider2<CartRepository> = cartDataStore
    @JvmField val cartDataStoreProvider: Provider2<CartRepository> = cartDataStore
    @JvmField val appSettingsDataStore: Provider2<IdsRepository> = idsRepository
    @JvmField val webEngageUserTrackerProvider: Provider2<WebEngageUserTracker> = webEngageUserTracker
    @JvmField val oneSignalUserSyncProvider: Provider2<OneSignalUserSync> = oneSignalUserSync
    @JvmField val userAttributesTrackerProvider: Provider2<UserAttributesTracker> = userAttributesTracker
    @JvmField val segmentTrackerProvider: Provider2<SegmentTracker> = segmentTracker
    @JvmField val userInputDataStoreProvider: Provider2<LayoutPreferenceStore> = layoutPreferenceStore
    @JvmField val layoutPreferenceStoreProvider: Provider2<LayoutPreferenceStore> = layoutPreferenceStore
    @JvmField val settingsRepositoryProvider: Provider2<SettingsRepository> = settingsDataStore
    @JvmField val settingsRepository: Provider2<SettingsRepository> = settingsDataStore
    @JvmField val scopesRepositoryProvider: Provider2<ScopesRepository> = scopesDataStore
    @JvmField val productDataStoreProvider: Provider2<ConfigFlowProvider> = configFlowProvider
    @JvmField val productDataStore: Provider2<ConfigFlowProvider> = configFlowProvider
    @JvmField val paymentDataStoreProvider: Provider2<ApplePayFilterSaver> = paymentMethodsDataStore
    @JvmField val applePayFilterSaverProvider: Provider2<ApplePayFilterSaver> = paymentMethodsDataStore
    @JvmField val languageRepositoryProvider: Provider2<LanguageRepository> = languageWordsDataStore
    @JvmField val gsonHolderProvider: Provider2<GsonHolder> = gsonHolder
    @JvmField val adCloseInRepositoryProvider: Provider2<AdCloseInRepository> = adCloseInRepository
    @JvmField val recentSearchesDataStore: Provider2<AdCloseInRepository> = adCloseInRepository
    @JvmField val branchesDataStore: Provider2<ScopesRepository> = scopesDataStore
    @JvmField val storeDataStore: Provider2<DataStoreHolder> = dataStoreHolder
    @JvmField val footerDataStore: Provider2<DataStoreHolder> = dataStoreHolder
    // The trackers RalbeZaViewModel takes, in its parameter order.
    @JvmField val cartEventTracker: Provider2<WebEngageUserTracker> = webEngageUserTracker
    @JvmField val viewEventTracker: Provider2<OneSignalUserSync> = oneSignalUserSync
    @JvmField val contextEventTracker: Provider2<UserAttributesTracker> = userAttributesTracker
    @JvmField val settingsEventTracker: Provider2<SegmentTracker> = segmentTracker

    /**
     * Returns this object, so callers asking for the singleton component get the instance that
     * owns every provider.
     */
    override val singletonComponent: AppComponentImpl
        get() = this

    /**
     * The cast checks at run time only that assistedFactory is a javax.inject.Provider. The type
     * argument is erased, so a wrong element type would fail later, at the point of use.
     */
    @Suppress("UNCHECKED_CAST")
    override val fontsWorkerFactory: Provider<WorkerAssistedFactory<out ListenableWorker>>
        get() = assistedFactory as Provider<WorkerAssistedFactory<out ListenableWorker>>

    /**
     * Same provider as settingsManager and its two alias fields.
     */
    override val settingsManagerProvider: Provider2<StoreSettingsReader>
        get() = settingsManager

    /** No @DisableFragmentGetContextFix flag is bound, so Hilt's fragment context fix stays on. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Returns a new one-shot builder on each call. The caller must pass savedStateHandleHolder
     * before build(), and every built ActivityRetainedComponentImpl keeps a reference back to this
     * component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        private var savedStateHandleHolder: SavedStateHandleHolder? = null

        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
            // Dagger's checkNotNull throws on a null holder, so the field stays null only until
            // this method has run with a real value.
            savedStateHandleHolder = Preconditions.checkNotNull(holder)
            return this
        }

        override fun build(): ActivityRetainedComponent {
            // Throws IllegalStateException if savedStateHandleHolder was never set, which also
            // keeps the !! below from failing.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
            return ActivityRetainedComponentImpl(this@AppComponentImpl, savedStateHandleHolder!!)
        }
    }

    // The repositories under the names the ViewModel table calls them by.
    fun createSessionRepository(): StoreRepository = storeRepository()
    /**
     * These delegate to the builders below, which construct a new repository, Retrofit and
     * OkHttpClient on each call. Two calls share nothing except the provider-backed stores and
     * trackers.
     */
    fun createHomeRepository(): StoreProductsRepository = storeProductsRepository()
    fun createStoreRepository(): AuthRepository = authRepository()
    fun createCouponRepository(): OrdersRepository = ordersRepository()
    fun createCartRepository(): BranchRepository = branchRepository()
    fun createCheckoutRepository(): RemoteCartRepository = remoteCartRepository()
    fun createAnalyticsEvents(): ProductAnalyticsTracker = analyticsEvents()
    fun createOkHttpClient(): OkHttpClient = okHttpClient()
    /**
     * Unlike its neighbours, this reads straight from the DataStoreManager provider rather than
     * building a new object.
     */
    fun createLocalStorage(): DataStoreManager = dataStoreManager.get()
    fun loadLanguageWords(): LanguageWords = languageWords()
    fun loadAppData(): AppData = appData()
    // The same members under the names the fragment bases call them by: the words and the stored app data.
    fun commonDependency(): LanguageWords = languageWords()
    fun preferences(): LanguageWords = languageWords()
    fun sharedResources(): LanguageWords = languageWords()
    fun fragmentDependency(): LanguageWords = languageWords()
    /**
     * Each of these re-runs appData() or languageWords(), so each call blocks on a fresh read of
     * the stored value.
     */
    fun auxiliaryDependency(): AppData = appData()
    fun loadNumericValue(): AppData = appData()
    fun appSettings(): AppData = appData()
    fun loginDependency(): AppData = appData()
    fun appConfiguration(): AppData = appData()
    // A new tracker per call, like analyticsEvents().
    fun unscopedDependency(): ProductAnalyticsTracker = analyticsEvents()

    /**
     * Builds a new ProductAnalyticsTracker on every call around the provider-backed trackers,
     * settings and user preferences. FirebaseAnalytics.getInstance returns the process-wide
     * instance, so only the wrapper object itself is new.
     */
    fun analyticsEvents(): ProductAnalyticsTracker {
        return ProductAnalyticsTracker(
            firebaseAnalytics(),
            adjustTracker.get() as AdjustTracker,
            webEngageUserTracker.get() as WebEngageUserTracker,
            oneSignalUserSync.get() as OneSignalUserSync,
            userAttributesTracker.get() as UserAttributesTracker,
            segmentTracker.get() as SegmentTracker,
            settingsManager.get() as StoreSettingsReader,
            userDataStore.get() as UserPreferencesRepository
        )
    }

    /**
     * Blocks the calling thread with runBlocking until the stored AppData is read. Called from the
     * main thread, it stalls the UI for the length of the read. storeRepository() and the alias
     * methods above all go through here.
     */
    fun appData(): AppData {
        val schemaDataStore = this.schemaDataStore.get() as AppSchemaRepository
        // Reads the stored value synchronously.
        val data = runBlocking(EmptyCoroutineContext) { CoroutineBody.run(25, schemaDataStore) } as AppData
        ProvisionChecks.requireProvided(data)
        return data
    }

    /**
     * Builds BranchApi from a fresh Retrofit. The repository also gets a new StoreCache and the
     * provider-backed CartRepository.
     */
    fun branchRepository(): BranchRepository {
        val restClient = restClient()
        val storeCache = storeCache()
        val cartDataStore = this.cartDataStore.get() as CartRepository
        val api: BranchApi = restClient.create(BranchApi::class.java)
        return BranchRepository(api, storeCache, cartDataStore)
    }

    /**
     * Both API interfaces come from one Retrofit, so they share that call's OkHttpClient,
     * interceptors and base URL.
     */
    fun remoteCartRepository(): RemoteCartRepository {
        val restClient = restClient()
        val cartDataStore = this.cartDataStore.get() as CartRepository
        val userDataStore = this.userDataStore.get() as UserPreferencesRepository
        val api: CartApi = restClient.create(CartApi::class.java)
        val productsApi: ProductsApi = restClient.create(ProductsApi::class.java)
        return RemoteCartRepository(api, productsApi, cartDataStore, userDataStore)
    }

    /**
     * Creates an AuthApi on a fresh Retrofit and OkHttpClient for each call.
     */
    fun createApiService(): AuthApi = restClient().create(AuthApi::class.java)

    /**
     * Same construction as remoteCartRepository(), with AuthApi in place of CartApi. The two APIs
     * share one client, and the cart and user stores come from the providers.
     */
    fun authRepository(): AuthRepository {
        val restClient = restClient()
        val cartDataStore = this.cartDataStore.get() as CartRepository
        val userDataStore = this.userDataStore.get() as UserPreferencesRepository
        val authApi: AuthApi = restClient.create(AuthApi::class.java)
        val productsApi: ProductsApi = restClient.create(ProductsApi::class.java)
        return AuthRepository(authApi, productsApi, cartDataStore, userDataStore)
    }

    /**
     * Uses the context from contextHolder; getInstance returns the one FirebaseAnalytics instance
     * for the process.
     */
    fun firebaseAnalytics(): FirebaseAnalytics {
        val context = contextHolder.context
        val instance = FirebaseAnalytics.getInstance(context)
        ProvisionChecks.requireProvided(instance)
        return instance
    }

    /**
     * Blocks like appData(), here on LanguageRepository. storeProductsRepository() and the four
     * alias methods above call it, each causing its own read.
     */
    fun languageWords(): LanguageWords {
        val languageWordsDataStore = this.languageWordsDataStore.get() as LanguageRepository
        val words = runBlocking(EmptyCoroutineContext) { CoroutineBody.run(26, languageWordsDataStore) } as LanguageWords
        ProvisionChecks.requireProvided(words)
        return words
    }

    /**
     * Builds a new client on each call. The interceptors take their stores from the providers, so
     * every client reads the same language, currency, scope, settings and user state.
     */
    fun okHttpClient(): OkHttpClient {
        val userDataStore = this.userDataStore.get() as UserPreferencesRepository
        val authInterceptor = this.authInterceptor.get() as AuthInterceptor
        val currentLanguage = this.currentLanguage.get() as SchemaRepository
        val currency = this.currencyDataStore.get() as CurrencyRepository
        val branches = this.scopesDataStore.get() as ScopesRepository
        val settingsManager = this.settingsManager.get() as StoreSettingsReader
        val gson = this.gson.get() as Gson
        val cartDataStore = this.cartDataStore.get() as CartRepository
        // Gets the same Gson provider as the Retrofit converter, so it parses error bodies with
        // the same adapter and lenient rules.
        val cartChangedErrorInterceptor = CartChangedErrorInterceptor(gson, cartDataStore)
        // BASIC logs the request line and the response code, size and duration, but not headers or
        // bodies.
        val networkLogInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
        val builder = OkHttpClient.Builder()
        // No HTTP response cache, so every request goes to the network unless an interceptor
        // answers it.
        builder.cache(null)
        val unit = TimeUnit.SECONDS
        // Connect and read each allow 30 seconds. For example, a server that accepts the
        // connection after 10 seconds and then sends nothing for 31 seconds fails with a read
        // timeout. The write timeout stays at OkHttp's default.
        builder.connectTimeout(30L, unit)
        builder.readTimeout(30L, unit)
        // Application interceptors see the request in the order they are added and the response in
        // reverse order. So the inspecting HttpLoggingInterceptor sees each request first, and
        // cartChangedErrorInterceptor sees each response first. The network interceptor runs after
        // all of them, and only for calls that reach the network.
        builder.addNetworkInterceptor(networkLogInterceptor)
        builder.addInterceptor(HttpLoggingInterceptor())
        builder.addInterceptor(authInterceptor)
        // OkHttp calls the authenticator only for 401 responses, so it can return a retried
        // request. This is separate from authInterceptor, which runs on every request.
        builder.authenticator(AuthAuthenticator(userDataStore, settingsManager))
        // Added after authInterceptor, so it sees the request as that interceptor left it. It
        // builds its headers from the language, currency, scope and settings stores.
        builder.addInterceptor(HttpRequestHeaders(currentLanguage, currency, branches, settingsManager))
        builder.addInterceptor(ExceptionInterceptor(userDataStore))
        // Sentry records responses whose status falls in 400 to 599 as failed requests: a 404 or a
        // 503 is reported, a 302 or a 200 is not.
        builder.addInterceptor(SentryOkHttpInterceptor(failedRequestStatusCodes = listOf(HttpStatusCodeRange(400, 599))))
        builder.addInterceptor(cartChangedErrorInterceptor)
        val client = builder.build()
        ProvisionChecks.requireProvided(client)
        return client
    }

    /**
     * OrdersRepository takes only the OrdersApi from a fresh Retrofit.
     */
    fun ordersRepository(): OrdersRepository {
        val restClient = restClient()
        storeCache()
        val api: OrdersApi = restClient.create(OrdersApi::class.java)
        return OrdersRepository(api)
    }

    /**
     * Each call also builds a new analytics tracker and blocks to read the language words before
     * constructing the repository.
     */
    fun storeProductsRepository(): StoreProductsRepository {
        val restClient = restClient()
        val storeCache = storeCache()
        val analyticsEvents = analyticsEvents()
        val categoriesDataStore = this.categoriesDataStore.get() as CategoriesRepository
        val words = languageWords()
        val currencyDataStore = this.currencyDataStore.get() as CurrencyRepository
        val cartDataStore = this.cartDataStore.get() as CartRepository
        val likedProductsDataStore = this.likedProductsDataStore.get() as UserFavoritesRepository
        val api: ProductsApi = restClient.create(ProductsApi::class.java)
        return StoreProductsRepository(
            api,
            analyticsEvents,
            storeCache,
            categoriesDataStore,
            words,
            currencyDataStore,
            cartDataStore,
            likedProductsDataStore
        )
    }

    /**
     * A new StoreCache on each call, but all of them wrap the same provider-backed
     * DataStoreManager.
     */
    fun storeCache(): StoreCache {
        val context = contextHolder.context
        val dataStoreManager = this.dataStoreManager.get() as DataStoreManager
        return StoreCache(context, dataStoreManager)
    }

    /**
     * Blocks once to read AppData. The client passed last comes from a separate okHttpClient()
     * call, so it is a different OkHttpClient instance from the one inside restClient that the two
     * APIs use; both are configured the same way.
     */
    fun storeRepository(): StoreRepository {
        val restClient = restClient()
        val storeCache = storeCache()
        val settingsDataStore = this.settingsDataStore.get() as SettingsRepository
        val paymentMethodsDataStore = this.paymentMethodsDataStore.get() as ApplePayFilterSaver
        val currencyDataStore = this.currencyDataStore.get() as CurrencyRepository
        val settingsManager = this.settingsManager.get() as StoreSettingsReader
        val categoriesDataStore = this.categoriesDataStore.get() as CategoriesRepository
        val scopesDataStore = this.scopesDataStore.get() as ScopesRepository
        val data = appData()
        val context = contextHolder.context
        val client = okHttpClient()
        val storeApi: StoreApi = restClient.create(StoreApi::class.java)
        val productsApi: ProductsApi = restClient.create(ProductsApi::class.java)
        return StoreRepository(
            storeApi,
            productsApi,
            storeCache,
            settingsDataStore,
            paymentMethodsDataStore,
            currencyDataStore,
            settingsManager,
            categoriesDataStore,
            scopesDataStore,
            data,
            context,
            client
        )
    }

    /**
     * Every call builds a new OkHttpClient and Retrofit, and nothing here caches them. The
     * converter uses the lenient Gson from index 11.
     */
    fun restClient(): Retrofit {
        val client = okHttpClient()
        val gson = this.gson.get() as Gson
        val builder = Retrofit.Builder()
        // Retrofit rejects a base URL that does not end in a slash, so ApiConfig.baseUrl must keep
        // one. Relative paths in the API interfaces resolve against it.
        builder.baseUrl(ApiConfig.baseUrl)
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.client(client)
        return builder.build()
    }

    /**
     * Pairs a remote source over AuthApi with a cache source over a new StoreCache; each call
     * creates new copies of both.
     */
    fun accountDataSource(): AccountDataSource {
        val restClient = restClient()
        val api: AuthApi = restClient.create(AuthApi::class.java)
        ProvisionChecks.requireProvided(api)
        val remote = datasource.AccountRemoteSource(api)
        val storeCache = storeCache()
        val cacheSource = StoreCacheSource(storeCache)
        return AccountDataSource(remote, cacheSource)
    }
}
