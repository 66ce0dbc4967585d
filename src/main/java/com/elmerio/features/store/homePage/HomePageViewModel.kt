package com.elmerio.features.store.homePage

import androidx.lifecycle.viewModelScope
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.CartLatestType
import com.elmerio.models.HomePageModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.Product
import com.elmerio.models.StoreScope
import com.elmerio.models.appArchitecture.SchemaModel
import app.util4.CurrencyFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import app.userstore.AppSchemaRepository
import app.userstore.CartRepository as CartDataStore
import app.userstore.CategoriesRepository
import app.userstore.LanguageRepository
import app.userstore.SchemaRepository
import app.userstore.ScopesRepository
import app.userstore.UserFavoritesRepository
import app.userstore.UserPreferencesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.flow4.CartRepository
import app.flow4.StoreRepository
import app.homepage.HomePageResponseHandler
import app.callbacks.SuspendBlock
import app.common.DeferredAction
import app.continuations.CreateNotificationsChannel
import com.elmerio.models.LanguageWords
import javax.inject.Inject

@HiltViewModel
class HomePageViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val cartRepository: CartRepository,
    val cartDataStore: CartDataStore,
    val userDataStore: UserPreferencesRepository,
    val categoriesDataStore: CategoriesRepository,
    val likedProductsDataStore: UserFavoritesRepository,
    val languageWordsDataStore: LanguageRepository,
    val localDataResetManager: CurrencyFlow,
    val scopesDataStore: ScopesRepository,
    val languageDataStore: SchemaRepository,
    val schemaDataStore: AppSchemaRepository,
) : BaseViewModel() {

    val productCouradSlider = listOf(
        HomePageModel.ComponentType.ProductsSlider,
        HomePageModel.ComponentType.FixedProducts,
        HomePageModel.ComponentType.OrderedProducts
    )

    /**
     * -1 means never refreshed. The fragment skips that value.
     */
    val refreshTrigger = MutableStateFlow<Long>(-1L)
    val refreshTriggerFlow = refreshTrigger.asStateFlow()

    // Loading State
    val isLoading = MutableStateFlow(false)
    /** Set true to send the home tab to the theme's home page (the home screen collects it). */
    val navigateToHome = MutableStateFlow(false)
    /** The id of the product changed last that the home sections still show; -1 once they were refreshed. */
    val updatedProductId = MutableStateFlow(-1L)
    val loadingState: StateFlow<Boolean> = isLoading

    /**
     * The store loads once when the view model is created, before any fragment trigger.
     * The categories load first: SuspendBlock kind 23 keeps them, posts them (the category bar), then loads the store.
     */
    init {
        viewModelScope.launch {
            collectFlowInScope(storeRepository.getCategories(), onSuccess = { SuspendBlock(this@HomePageViewModel, ResponseListModel(it), 23).run() })
        }
    }

    /**
     * A code not found in the fetched schema's languages leaves the language unchanged.
     */
    fun refreshStore(isoCode: String, liveSwitch: Boolean) {
        collectFlowInScope(
            storeRepository.observeSchema(true),
            onSuccess = { schema ->
                val selectedLang = schema?.languages?.supported?.find { it.isoCode == isoCode }
                if (selectedLang != null) {
                    changeLanguage(selectedLang, liveSwitch)
                }
            }
        )
    }

    /**
     * Chain: settings, then the chosen language's code (while none is chosen, the default one's,
     * falling back to "en"), then refreshStore with liveSwitch false, so local data is not reset.
     */
    fun loadStore() {
        collectFlowInScope(
            storeRepository.observeSettings(),
            onSuccess = { storeModel ->
                val schemaDefaultLanguage = storeModel?.languages?.supported?.find {
                    it.isDefault == true
                }?.isoCode ?: "en"
                refreshStore(languageDataStore.observeSchema().first().isoCode ?: schemaDefaultLanguage, false)
            }
        )
    }

    fun changeLanguage(
        selectedLang: SchemaModel.Supported,
        liveSwitch: Boolean,
    ) {
        // A null code falls back to "ar" here, unlike the "en" fallback in loadStore.
        val isoCode = selectedLang.isoCode ?: "ar"
        // The language is saved only after its words load successfully. A live switch also resets
        // local data.
        collectFlowInScope(
            storeRepository.observeLanguageWords(isoCode, true),
            onSuccess = { _ ->
                languageDataStore.saveSupportedSchema(selectedLang)
                if (liveSwitch) {
                    localDataResetManager.loadStartupData()
                }
                getHomePageComponents(liveSwitch)
            }
        )
    }

    /** The served home components (a store fetch's answer) go to the screen like a fresh load. */
    suspend fun homePageData(response: ResponseListModel<HomePageModel>) =
        HomePageResponseHandler(0, this).invoke(response)

    /** Keeps the cart id a guest's cart fetch answered with, at start-up or later. */
    suspend fun handleErrorStartUp(id: Long) = cartDataStore.assignCart(id)

    suspend fun handleError(id: Long) = cartDataStore.assignCart(id)

    /** Loads the home page's components and sends them to the screen. */
    fun getHomePageComponents(forceRefresh: Boolean) {
        collectFlowInScope(
            storeRepository.getHomePageComponents(forceRefresh),
            onSuccess = HomePageResponseHandler(0, this)
        )
    }

    /** A scope picked by its id (one of the kept scopes) becomes the selected one, and the store loads for it. */
    fun loadHomePage(scopeId: Long, scope: StoreScope) {
        viewModelScope.launch {
            scopesDataStore.saveScope(scope)
            loadStore()
        }
    }

    fun refreshHomePage() {
        viewModelScope.launch {
            // A timestamp makes each call a new value. StateFlow drops equal values, so calls
            // within the same millisecond collapse into one.
            refreshTrigger.value = System.currentTimeMillis()
        }
    }

    fun loadCurrentCart() {
        collectFlowInScope(
            cartRepository.getLatestCartByType(CartLatestType.CURRENT_CART),
            onSuccess = { result -> cartDataStore.setCart(result) },
            onError = { _ -> }
        )
    }

    /** A fetched schema, as the branches sheet takes it: saves its languages and selects the one of [isoCode]. */
    suspend fun initFetchSections(schema: SchemaModel, isoCode: String?, liveSwitch: Boolean) {
        launchAction(CreateNotificationsChannel(schema.appData?.notificationsSound ?: ArrayList()))
        val languages = schema.languages ?: return
        schemaDataStore.saveLanguages(languages)
        val selectedLang = languages.supported?.find { it.isoCode == isoCode }
            ?: languages.supported?.firstOrNull() ?: SchemaModel.Supported(isoCode = "ar")
        languageDataStore.saveSupportedSchema(selectedLang)
        languageDataStore.saveFlag(true)
        changeLanguage(selectedLang, liveSwitch)
    }

    /** A language's fetched words: saves them, then refetches the store in that language. */
    suspend fun fetchSections(words: LanguageWords, liveSwitch: Boolean, selectedLang: SchemaModel.Supported?) =
        languageWordsDataStore.saveLanguage(words) { DeferredAction(this, liveSwitch, selectedLang, 3)() }

    /** A signed-in user's favourites after a language change: the wishlist's product ids (its first page) go to the favourites store. */
    fun getCurrentUserFav(isoCode: String) {
        collectFlowInScope(
            storeRepository.toFlow<ResponseListModel<Product>> {
                storeRepository.productsService.getProducts(mapOf("page" to 1, "limit" to 15), BaseProduct.ProductsType.WISHLIST.value)
            },
            onSuccess = { response ->
                likedProductsDataStore.replaceFavorites(response?.data.orEmpty().mapNotNull { it.id }.toCollection(ArrayList()))
            }
        )
    }
}
