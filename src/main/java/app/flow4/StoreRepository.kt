package app.flow4

import android.content.Context
import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import app.callbacks3.ResponsePagingSource
import com.elmerio.features.store.blogs.ArticlesByCategoryParam
import com.elmerio.features.store.blogsByTag.ArticlesByTagParam
import com.elmerio.models.ArticleResponse
import com.elmerio.models.BlogArticle
import com.elmerio.models.Comment
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.CustomCategoriesResponse
import com.elmerio.models.MenuCategoriesResponse
import com.elmerio.models.Page
import com.elmerio.models.QuateTra
import com.google.gson.reflect.TypeToken
import api.ApiService
import api.ProductsApi
import app.auth3.BaseCache
import app.auth3.CacheKey
import app.userstore.ApplePayFilterSaver
import app.userstore.CategoriesRepository
import app.userstore.CurrencyRepository
import app.userstore.ScopesRepository
import app.userstore.SettingsRepository
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmerio.bases.BaseRepository
import com.elmerio.models.BaseProduct
import com.elmerio.models.Currency
import com.elmerio.models.CustomFieldModel
import com.elmerio.models.BaseModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.Notification
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.OrderRating
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse
import com.elmerio.models.SettingsModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreScopeModel
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.FontType
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import app.flows.FetchFlowLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import okhttp3.MultipartBody
import kotlinx.coroutines.flow.transform
import okhttp3.OkHttpClient
import okhttp3.Request
import app.util4.AppStyleConfig
import app.util4.StoreSettingsReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

class StoreRepository @Inject constructor(
    internal val storeService: ApiService,
    internal val productsService: ProductsApi,
    private val apiClient: BaseCache,
    internal val settingsDataStore: SettingsRepository,
    val paymentMethodsDataStore: ApplePayFilterSaver,
    val currencyDataStore: CurrencyRepository,
    internal val settingsManager: StoreSettingsReader,
    val categoriesDataStore: CategoriesRepository,
    val scopesDataStore: ScopesRepository,
    internal val appData: AppData,
    @ApplicationContext private val context: Context,
    private val client: OkHttpClient,
) : BaseRepository() {

    fun getLanguageWords(
        currentLang: String,
        forceRefresh: Boolean = false,
    ) =
        apiClient.storeFlow<ResponseModel<LanguageWords>>(forceRefresh, CacheKey.LanguageWords) {
            storeService.getLangWords(currentLang)
        }

    fun getSchema(forceRefresh: Boolean = false) =
        apiClient.fetch<ResponseModel<SchemaModel>>(forceRefresh, CacheKey.Schema) {
            storeService.getSchema()
        }

    fun getSchemaData(forceRefresh: Boolean = false) =
        apiClient.fetch<ResponseModel<SchemaModel>>(forceRefresh, CacheKey.Schema) {
            storeService.getSchema()
        }.map { state ->
            state.data
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getHomePage(forceRefresh: Boolean = false) =
        apiClient.fetch<ResponseModel<SchemaModel>>(forceRefresh, CacheKey.Schema) {
            storeService.getSchema()
        }.mapLatest { state ->
            state.data
        }

    fun getLoyaltyPoints(forceRefresh: Boolean = false) =
        apiClient.storeFlow<ResponseModel<LoyaltyPoints>>(forceRefresh, CacheKey.LoyaltyPoints) {
            storeService.getLoyaltyPoints()
        }


    /** The loyalty program: how points are earned, the prizes and the customer's points. */
    fun getPointsProgram() = toFlow<ResponseModel<LoyaltyProgram>> { storeService.getPointsProgram() }

    /** The customer's orders to rate and the rated ones. */
    fun getRatings() = toFlow<ResponseListModel<OrderRating>> { storeService.getRating() }

    fun getOrderRating(orderId: Long) = toFlow<ResponseModel<OrderDetailsRating>> { storeService.getOrderRating(orderId) }

    /** Uploads review images; the answer's data holds their paths. */
    fun uploadFiles(files: ArrayList<MultipartBody.Part>) =
        toFlow<ResponseModel<JsonArray>> { storeService.uploadFiles(files) }

    fun addReview(orderId: Long, comment: String, rating: Float) =
        toFlow<ResponseModel<Any>> { SubmitRatingLambda(this, orderId, comment, rating).invoke() as JsonObject }

    /** Rates the order's shipping company (the rating screen's shipping step): POST rating/products with order_id. */
    fun updateReview(orderId: Long, comment: String, rating: Float, shippingCompanyId: Long) =
        toFlow<ResponseModel<Any>> {
            (SubmitReviewLambda(this, orderId, comment, rating, shippingCompanyId, null) as suspend () -> Any?).invoke() as JsonObject
        }

    /** Saves an edited review (PUT rating/{feedback_id}); images are sent when the review's images are edited. */
    fun editReview(feedbackId: Long, comment: String, rating: Float, images: ArrayList<String>?) =
        toFlow<JsonObject> {
            storeService.updateRating(feedbackId, HashMap<String, Any>().apply {
                put("comment", comment)
                put("rating", rating)
                if (images != null) put("images", images)
            })
        }

    fun deleteReview(reviewId: Long) = toFlow<JsonObject> { storeService.deleteRating(reviewId) }

    /** Rates the order's products (with their images) and marks the feedback done. */
    fun saveReviewImages(orderId: Long, products: ArrayList<*>) =
        toFlow<ResponseModel<Any>> { RepositoryCallLambda2(this, orderId, products, 4).invoke() as JsonObject }

    fun getScopes() =
        apiClient.storeFlow<ResponseModel<StoreScopeModel>>(true, CacheKey.Scopes) {
            storeService.getScopes()
        }.map { state ->
            state.data
        }


    /** The scopes as the store answers once the buyer picks the scope [scopeId]. */
    fun getScopes(scopeId: Long) =
        toFlow<ResponseModel<StoreScopeModel>> {
            storeService.postScopes(hashMapOf("scope_id" to scopeId))
        }.map { state ->
            state.data
        }

    /** The app schema, as the splash screen loads it first: the schema's cached flow (FetchFlowLambda variant 12). */
    fun store(forceRefresh: Boolean): Flow<ResponseModel<SchemaModel>> =
        flow(FetchFlowLambda(apiClient, forceRefresh, StoreSyncLambda(8, this), null) as suspend FlowCollector<ResponseModel<SchemaModel>>.() -> Unit)

    /** The store settings (store, currencies, outside services, payments, settings, product widgets), through the settings' cached flow (FetchFlowLambda variant 14). */
    fun refresh(forceRefresh: Boolean) =
        flow(FetchFlowLambda(apiClient, forceRefresh, StoreSyncLambda(-1, this), null, '\u0000') as suspend FlowCollector<ResponseModel<SettingsModel>>.() -> Unit)
            .transform(SettingsCollectLambda(this))

    /** The store's scopes as the server answers them (the response with its data). */
    fun apiStore() =
        apiClient.storeFlow<ResponseModel<StoreScopeModel>>(true, CacheKey.Scopes) {
            storeService.getScopes()
        }

    /** The words of the chosen language, for the splash language step. */
    fun syncStoreSchema(langCode: String, forceRefresh: Boolean) = getLanguageWords(langCode, forceRefresh)

    /** The device's country code from the SIM, else from the network, else null. */
    fun getCurrentCountryCode(onResult: (String?) -> Unit) {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? android.telephony.TelephonyManager
        val code = telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
        onResult(code)
    }

    /** Marks a notification as read. */
    fun updateNotificationId(id: String) = toFlow<JsonObject> { CartServiceCall(this, id, 4)() }

    fun getStoreCurrency() = toFlow<ResponseListModel<Currency>> {
        storeService.getStoreCurrency()
    }.onEach { newCurrencyData ->
        newCurrencyData.data?.let { currencyDataStore.setCurrencyData(it) }
    }

    fun getCategories(forceRefresh: Boolean = false) =
        apiClient.storeFlow<ResponseListModel<StoreCategory>>(forceRefresh, CacheKey.Categories) {
            storeService.getStoreCategories()
        }.map { state ->
            state.data
        }

    fun updatePageText(pageId: String, text: String) =
        toFlow<ResponseModel<SendCommentResponse>> {
            storeService.updatePageText(pageId, text)
        }

    fun addComment(
        commentSourceId: Long,
        commentText: String,
    ) = toFlow<ResponseModel<BaseModel>> {
        storeService.addComment(
            commentableId = commentSourceId,
            comment = commentText,
        )
    }

    /** The home page's sections, empty ones dropped and sub-categories attached. */
    fun fetchStore(forceRefresh: Boolean): Flow<ResponseListModel<HomePageModel>> = MappedFlow(
        apiClient.storeFlow<ResponseListModel<HomePageModel>>(forceRefresh, null) { StoreSyncLambda(4, this).invoke() as JsonObject },
        this, 0
    ) as Flow<ResponseListModel<HomePageModel>>

    /** The store's scopes, kept in the scopes store as they arrive. */
    fun fetchScopes(): Flow<ResponseModel<StoreScopeModel>> = MappedFlow(
        apiClient.storeFlow<ResponseModel<StoreScopeModel>>(true, CacheKey.Scopes) { StoreSyncLambda(9, this).invoke() as JsonObject },
        this, 1
    ) as Flow<ResponseModel<StoreScopeModel>>

    /** The blog list with its categories, fetched afresh and kept under CacheKey.Blogs. */
    fun fetchBlogs(): Flow<ResponseModel<CustomBlogsModel>> =
        apiClient.storeFlow<ResponseModel<CustomBlogsModel>>(true, CacheKey.Blogs) { StoreSyncLambda(1, this).invoke() as JsonObject }

    /** The store settings, read into the settings the app keeps. */
    suspend fun fetchSettings() {
        refresh(true).first()
        settingsManager.loadSettings()
    }

    /** Keeps the currency the settings chose (code and symbol); null keeps the stored one. */
    internal suspend fun setSystemCurrency(currency: Currency?) {
        currency?.code?.let { currencyDataStore.saveCurrency(it) }
        currency?.symbol?.let { currencyDataStore.saveSymbol(it) }
    }

    /** The id a hashed deep-link id stands for. */
    fun getLinkData(decodeId: String?) = toFlow<ResponseModel<JsonObject>> {
        CartServiceCall(this, decodeId.orEmpty(), 3).invoke() as JsonObject
    }

    /** The app schema; isLatest fetches it again instead of reading the kept one. */
    fun observeSchema(isLatest: Boolean) = getSchemaData(isLatest)

    /** The kept app schema, whose languages name the default one. */
    fun observeSettings() = getSchemaData(false)

    /** The words of a language; isLocalChanged fetches them again. */
    fun observeLanguageWords(isoCode: String, isLocalChanged: Boolean) = getLanguageWords(isoCode, isLocalChanged)

    fun fetchLanguageWords(isoCode: String, forceRefresh: Boolean) = getLanguageWords(isoCode, forceRefresh)

    fun fetchAppSchema(forceRefresh: Boolean) = getSchema(forceRefresh)

    /** The customer's points (the kept ones unless isLocalChanged). */
    fun observeLoyaltyPoints(isLocalChanged: Boolean) = getLoyaltyPoints(isLocalChanged).map { it.data }

    fun observeStore(forceRefresh: Boolean) = getLoyaltyPoints(forceRefresh)

    /** Checks a preview code of the app preview (QR code). */
    fun verifyStorePreview(code: String) = toFlow<ResponseModel<JsonObject>> { CartServiceCall(this, code, 6).invoke() as JsonObject }

    /** Reports a comment to the store; the answer carries the store's message. */
    fun reportComment(commentId: Long) = toFlow<ResponseModel<BaseModel>> { storeService.reportComment(commentId) }

    fun likeBlog(articleId: Long) = toFlow<JsonObject> { storeService.likeBlogArticle(articleId) as JsonObject }

    fun unLikeBlog(articleId: Long) = toFlow<JsonObject> { storeService.unlikeBlogArticle(articleId) as JsonObject }

    /** The customer's notifications, a page at a time. */
    fun getNotifications() = Pager(PagingConfig(pageSize = 15, enablePlaceholders = false)) {
        ResponsePagingSource(object : TypeToken<ResponseListModel<Notification>>() {}.type) { page, size ->
            IntPairLambda(1, this).invoke(page, size) as JsonObject
        } as PagingSource<Int, Notification>
    }.flow

    /**
     * The app's mobile menu (the schema's menu id), as the categories screens show it; not kept
     * under CacheKey.Categories, which holds the product categories in another shape.
     */
    fun observeCategories(forceRefresh: Boolean) =
        apiClient.storeFlow<MenuCategoriesResponse>(forceRefresh, null) {
            StoreSyncLambda(6, this).invoke() as JsonObject
        }

    fun observeOnMenuCategories(forceRefresh: Boolean) = observeCategories(forceRefresh)

    fun observeCustomCategories(forceRefresh: Boolean) =
        apiClient.storeFlow<CustomCategoriesResponse>(forceRefresh, null) {
            StoreSyncLambda(6, this).invoke() as JsonObject
        }

    /** The home page's components (app builder), empty ones dropped and category tabs attached. */
    fun getHomePageComponents(forceRefresh: Boolean) = flow<Any?> {
        apiClient.storeFlow<ResponseListModel<HomePageModel>>(forceRefresh, null) {
            StoreSyncLambda(4, this@StoreRepository).invoke() as JsonObject
        }.collect(HomeFlowCollector(this, this@StoreRepository, 0))
    }

    /** The store's about sections (contact links, pages, social links) the settings page lists, kept under CacheKey.QuateTra. */
    fun loadSchema(forceRefresh: Boolean) = getStoreInfo(forceRefresh)

    /** The store's about data (name, contacts, social links), through the about sections' cached flow (FetchFlowLambda variant 13). */
    fun getStoreInfo(forceRefresh: Boolean): Flow<ResponseListModel<QuateTra>> =
        flow(FetchFlowLambda(apiClient, forceRefresh, StoreSyncLambda(10, this), null, 0.toByte()) as suspend FlowCollector<ResponseListModel<QuateTra>>.() -> Unit)

    /** A store page's comments, 15 a page. */
    fun getComments(pageId: String) = Pager(PagingConfig(pageSize = 15, enablePlaceholders = false)) {
        ResponsePagingSource(object : TypeToken<ResponseListModel<Comment>>() {}.type) { page, size ->
            storeService.getPageComments(pageId, page, size)
        } as PagingSource<Int, Comment>
    }

    /** The store's reviews of a type, sorted. */
    fun getReviews(reviewType: String, sortBy: String) = Pager(PagingConfig(pageSize = 15, enablePlaceholders = false)) {
        ResponsePagingSource(object : TypeToken<ResponseListModel<Comment>>() {}.type) { page, size ->
            storeService.getReviews(reviewType, page, size, sortBy)
        } as PagingSource<Int, Comment>
    }

    /** All blog articles, a page at a time. */
    fun loadBlogs() = ResponsePagingSource(object : TypeToken<ResponseListModel<BlogArticle>>() {}.type) { page, size ->
        IntPairLambda(0, this).invoke(page, size) as JsonObject
    } as PagingSource<Int, BlogArticle>

    fun loadArticlesByCategory(param: ArticlesByCategoryParam) =
        ResponsePagingSource(object : TypeToken<ResponseListModel<BlogArticle>>() {}.type) { page, size ->
            storeService.getArticlesByCategory(param.categoryId, page, size)
        } as PagingSource<Int, BlogArticle>

    fun loadArticlesByTag(param: ArticlesByTagParam) =
        ResponsePagingSource(object : TypeToken<ResponseListModel<BlogArticle>>() {}.type) { page, size ->
            storeService.getArticlesByTag(param.tagId, page, size)
        } as PagingSource<Int, BlogArticle>

    fun getBlogArticle(articleId: Long) = toFlow<ArticleResponse> { storeService.getArticle(articleId) }
        .map { it.data }

    /** The latest comments of a blog article: the first three on the first page, else a page of 15. */
    fun getBlogComments(id: Long, type: String, isFirstPage: Boolean) =
        toFlow<ResponseListModel<Comment>> {
            productsService.fetchList(id, type, 1, if (isFirstPage) 3 else 15, "latest")
        }.map { it.data ?: arrayListOf() }

    /** A store page's first three comments. */
    fun getPageInfo(pageId: String) = toFlow<ResponseListModel<Comment>> {
        storeService.getPageComments(pageId, 1, 3)
    }

    /** A store page (name and content). */
    fun updatePageInfo(pageId: String) = toFlow<ResponseModel<Page>> { storeService.getPage(pageId) }

    /**
     * Runs blocking OkHttp calls, so it must be called off the main thread. Each font is handled
     * on its own, so one failure does not stop the rest.
     */
    fun downloadCustomFonts(customFonts: AppData.CustomFontModel) {
        customFonts.fonts?.forEach { fontDetails ->
            if (fontDetails.url.isNullOrEmpty()) return@forEach
            // Drops any query and fragment before taking the extension. For example,
            // ".../Bold.OTF?v=2#x" gives "otf".
            val rawExt = fontDetails.url
                .substringBefore('?')
                .substringBefore('#')
                .substringAfterLast('.', "")
                .lowercase()
            // Any extension other than ttf or otf, including none, is saved as ttf.
            val ext = if (rawExt == "ttf" || rawExt == "otf") rawExt else "ttf"
            // Names follow "<family>-<type>.<ext>". deleteCustomFontFiles finds them by "custom"
            // plus this extension.
            val destFile = File(context.filesDir, "${customFonts.fontFamily}-${fontDetails.type}.$ext")
            // A file already on disk is reused without downloading it again. In that case the app
            // font only switches when the family is "custom".
            if (destFile.exists()) {
                if (customFonts.fontFamily == "custom") {
                    appData.appFont = FontType.Custom
                }
                Log.d("DownloadFont", "Font already exists: ${destFile.absolutePath}")
                return@forEach
            }
            val request = Request.Builder().url(fontDetails.url).build()
            try {
                val response = client.newCall(request).execute()
                // On a non-success status, nothing is written and the font is skipped.
                if (!response.isSuccessful) {
                    Log.d("DownloadFont", "Failed: ${fontDetails.type}")
                    response.close()
                    return@forEach
                }
                response.body!!.byteStream().use { inputStream ->
                    FileOutputStream(destFile).use { output ->
                        inputStream.copyTo(output)
                    }
                }
                Log.d("DownloadFont", "Downloaded: ${destFile.absolutePath}")
                // After a fresh download the app font is set to Custom, whatever the family name
                // is.
                appData.appFont = FontType.Custom
            } catch (e: IOException) {
                Log.d("DownloadFont", "Error (${fontDetails.type}): ${e.message}")
            }

        }
    }

    fun deleteCustomFontFiles() {
        val dir = context.filesDir
        val deletedFiles = mutableListOf<String>()

        // listFiles returns null if the directory cannot be read, and then nothing is deleted.
        // Files that fail to delete are left out of the log.
        dir.listFiles()?.forEach { file ->
            if (file.name.contains("custom") && (file.name.endsWith(".ttf") || file.name.endsWith(".otf"))) {
                if (file.delete()) {
                    deletedFiles.add(file.name)
                }
            }
        }
        Log.d("DownloadFont", "Deleted: $deletedFiles")
    }

    /**
     * This attaches custom field data to a list of products.
     * The AppStyleConfig.showCustomFields flag determines if the calls to fetch
     * custom fields are made.
     */
    internal suspend fun attachCustomFields(products: ArrayList<Product>): ArrayList<Product> {
        if (!AppStyleConfig.showCustomFields || products.isEmpty()) {
            return products // Return immediately if disabled or list is empty.
        }

        // A missing product id is sent as 0.
        val productIds: List<Long> = products.map { it.id ?: 0L }
        // Indexed key like `entities[0]=123&entities[1]=456`
        val customFieldsParams: Map<String, Long> =
            productIds.mapIndexed { idx, id -> "entities[$idx]" to id}.toMap()

        val response = productsService.getProductsByIds(
            storeProductsFilters = customFieldsParams,
            entityType = "product",
            section = "product_card"
        )
        val customFieldsList: ArrayList<CustomFieldModel> =
            parseCustomFields(response)
        // Updates the products in the list it was given and returns that same list.
        products.forEach { product ->
            product.customFields = mapProductToCustomFields(
                productId = product.id,
                customFieldsModelList = customFieldsList
            )
        }
        return products
    }

    internal suspend fun findCategoryForHomeSection(homeSection: HomePageModel): StoreCategory? {
        // Get the list of all categories from the local datastore.
        val allCategories = categoriesDataStore.categoriesFlow().first()

        // Find the single category that matches the criteria for the given section.
        return allCategories?.firstOrNull { category ->
            val productsObject = homeSection.products?.let { products ->
                if (products is JsonObject) {
                    // Only a JSON object is parsed. Any other form of products never matches.
                    Gson().fromJson(products, HomePageModel.ProductsObject::class.java)
                } else null
            }
            // Condition to check:
            productsObject != null &&
                    productsObject.source == BaseProduct.ProductsType.CATEGORIES &&
                    category.numId == productsObject.productSourceValue?.firstOrNull()
        }
    }

    internal suspend fun fetchProductsByIds(productIds: ArrayList<Long>): ArrayList<Product> {
        val params = mutableMapOf<String, Any>()
        // For example, ids [7, 9] give selected[0]=7 and selected[1]=9.
        productIds.forEachIndexed { index, id ->
            params["selected[$index]"] = id
        }
        params["with[0]"] = BaseProduct.ProductAdditionalData.IMAGES.value
        // The limit equals the number of ids, so one response can hold every selected product.
        params["limit"] = productIds.size
        params["source"] = BaseProduct.ProductsType.SELECTED.value

        val response = productsService.getSelectedProducts(params)
        return parseProducts(response)
    }

}
