/*
 * Fetches products, offers, brands, comments and wishlist data from ProductsApi and turns the JSON
 * answers into model objects; the flow { } builders here call the service only when they are
 * collected. List endpoints get ids as indexed query keys such as source_value[i], selected[i] or
 * entities[i], built in the order of the id list. Suspend helpers enrich products that were
 * already fetched: fetchProductsWithImages supplies images matched by id, and the
 * attachCustomFields methods add custom fields when AppStyleConfig.showCustomFields is on.
 * applyOfferToTargets combines these for one offer: it loads the products or category tags the
 * offer points at, sets the discount table and appends the offer to the caller's list. Offers and
 * details of a product are read through emitCachedFetch on remoteDataSource under a CacheKey plus
 * the product id, and updateCartTrigger is shared state that loadProducts bumps for observers.
 */
package app.flow4

import api.ProductsApi
import app.auth3.BaseCache
import app.auth3.CacheKey
import app.userstore.CartRepository
import app.userstore.CategoriesRepository
import app.userstore.CurrencyRepository
import app.userstore.UserFavoritesRepository
import analytics.ProductAnalyticsTracker
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.callbacks3.ResponsePagingSource
import com.elmerio.models.Comment
import com.elmerio.models.ProductsCategory
import com.google.gson.JsonObject
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MultipartBody
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.bases.BaseRepository
import com.elmerio.models.BaseProduct
import com.elmerio.models.Brand
import com.elmerio.models.LanguageWords
import com.elmerio.models.LegacyProduct
import com.elmerio.models.OfferModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.Tag
import com.elmerio.models.toBaseProductList
import java.util.ArrayList
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.util4.AppStyleConfig

/**
 * Needs remoteDataSource to be non-null whenever a getProductOffers or getProductDetails flow is
 * collected, because both dereference it with !! at that point.
 */
class StoreProductsRepository @Inject constructor(
    val productsService: ProductsApi,
    val analyticsEvents: ProductAnalyticsTracker,
    val remoteDataSource: BaseCache?,
    val categoriesDataStore: CategoriesRepository,
    val languageWords: LanguageWords,
    val currencyDataStore: CurrencyRepository,
    val cartDataStore: CartRepository,
    likedProductsDataStore: UserFavoritesRepository
) : BaseRepository() {

    /**
     * Mutates the given products in place and returns the same list, so callers can chain it or
     * ignore the result.
     */
    suspend fun attachCustomFieldsToLegacyProducts(products: ArrayList<LegacyProduct>): ArrayList<LegacyProduct> {
        // With the flag off or an empty list, no request is made; an empty list would otherwise
        // send a request with no entities keys.
        if (!AppStyleConfig.showCustomFields || products.isEmpty()) return products
        // Products with a null id are requested as 0, so two such products share the same custom
        // fields entry.
        val response = productsService.getCustomFields(
            createEntitiesMap(products.map { it.id ?: 0L }),
            "product",
            "product_card"
        )
        val customFields = parseCustomFields(response)
        // Every product's customFields is overwritten, including products the answer has no fields
        // for.
        products.forEach { it.customFields = mapProductToCustomFields(it.id, customFields) }
        return products
    }

    /**
     * Appends offerSelectedItem to products at most once; only ApplyTo Product(s) with null
     * offerProductsIds can reach both the let and the run block, and it is still appended once
     * there.
     */
    suspend fun applyOfferToTargets(
        productOffer: OfferModel.ApplyTo?,
        offerProductsIds: ArrayList<Long>?,
        offerSelectedItem: OfferModel,
        productDiscountsTextFormatted: String,
        products: ArrayList<OfferModel>,
        offerType: OfferModel.OfferType
    ) {
        // The let yields the value of the when, and the run block runs whenever that value is
        // null, not only when productOffer is null.
        productOffer?.let { applyTo ->
            when (applyTo) {
                // When offerProductsIds is null this branch yields null, so the run block below is
                // evaluated as well.
                OfferModel.ApplyTo.Product, OfferModel.ApplyTo.Products -> offerProductsIds?.let { ids ->
                    val params = ids.mapIndexed { index, id -> "source_value[$index]" to id }.toMap(LinkedHashMap())
                    // The request returns at most 5 products, whatever the number of ids given.
                    val productsResponse = productsService.getProductList(params, BaseProduct.ProductsType.SELECTED.value, limit = 5)
                    // Products are parsed first and then given custom fields before the discount
                    // table is set on the offer.
                    offerSelectedItem.products = attachCustomFieldsToProducts(parseProducts(productsResponse))
                    applyDiscountTable(productDiscountsTextFormatted, offerSelectedItem)
                    products.add(offerSelectedItem)
                }

                // fetchCategoryTags turns the offer ids into tags from the stored category tree; a
                // null id list gives an empty tag list.
                OfferModel.ApplyTo.Category, OfferModel.ApplyTo.Categories -> {
                    offerSelectedItem.tags = fetchCategoryTags(offerProductsIds)
                    applyDiscountTable(productDiscountsTextFormatted, offerSelectedItem)
                    products.add(offerSelectedItem)
                }

                else -> {
                    // Offers that apply to anything else are appended without loading products or
                    // tags.
                    applyDiscountTable(productDiscountsTextFormatted, offerSelectedItem)
                    products.add(offerSelectedItem)
                }
            }
        } ?: run {
            // Nothing was added above: only "buy X get Y" offers look at the "get" side
            if (offerType != OfferModel.OfferType.BuyXGetY) {
                // Other offer types only get their discount table; the return skips the "get" side
                // lookup below.
                applyDiscountTable(productDiscountsTextFormatted, offerSelectedItem)
                products.add(offerSelectedItem)
                return
            }
            // For "buy X get Y" offers the targets come from the "get" source in the offer
            // details; a null details or get yields null and falls to the else branch.
            val fq = offerSelectedItem.details?.get?.source
            when (fq) {
                // If offerProductsIds is null here, nothing is appended to products.
                OfferModel.ApplyTo.Products -> offerProductsIds?.let { ids ->
                    val params = ids.mapIndexed { index, id -> "source_value[$index]" to id }.toMap(LinkedHashMap())
                    // Uses the same query keys and limit of 5 as the ApplyTo Product branch above.
                    val productsResponse = productsService.getProductList(params, BaseProduct.ProductsType.SELECTED.value, limit = 5)
                    val offerProducts = parseProducts(productsResponse)
                    // Null ids are sent as 0, which matches no product in the image lookup below.
                    val offerProductIds = offerProducts.map { it.id ?: 0L }
                    // The image request is skipped for an empty result, so no request with limit 0
                    // is made.
                    if (offerProductIds.isNotEmpty()) {
                        // Images are copied onto the parsed products by matching id; products the
                        // image answer lacks keep their images.
                        fetchProductsWithImages(offerProductIds).forEach { product ->
                            offerProducts.find { it.id == product.id }?.images = product.images
                        }
                    }
                    offerSelectedItem.products = attachCustomFieldsToProducts(offerProducts)
                    applyDiscountTable(productDiscountsTextFormatted, offerSelectedItem)
                    products.add(offerSelectedItem)
                }

                // Only the plural Categories source loads tags here; a singular Category source
                // falls to the else branch.
                OfferModel.ApplyTo.Categories -> {
                    offerSelectedItem.tags = fetchCategoryTags(offerProductsIds)
                    applyDiscountTable(productDiscountsTextFormatted, offerSelectedItem)
                    products.add(offerSelectedItem)
                }

                else -> {
                    applyDiscountTable(productDiscountsTextFormatted, offerSelectedItem)
                    products.add(offerSelectedItem)

                }
            }
        }
    }


    /**
     * Reads only the first value of categoriesFlow, so categories that arrive later are not picked
     * up.
     */
    suspend fun fetchCategoryTags(offerCategoriesList: ArrayList<Long>?): ArrayList<Tag> {

        val allCategories = this.categoriesDataStore.categoriesFlow().first()
        val tags = ArrayList<Tag>()
        // A null id list skips the tree walk and returns an empty list.
        offerCategoriesList?.let { categoryIds ->
            collectMatchingCategoryTags(categoryIds, tags, allCategories)
        }

        return tags
    }


    /**
     * Ids go out as source_value[0], source_value[1] … in list order.
     */
    suspend fun fetchIncludedProducts(includedProducts: ArrayList<Long>): ArrayList<Product> {
        val params = includedProducts.mapIndexed { index, id -> "source_value[$index]" to id }.toMap(LinkedHashMap())
        // The limit is never below 5: 3 ids ask for 5 products, 8 ids ask for 8.
        val productsResponse = productsService.getProductList(params, BaseProduct.ProductsType.INCLUDED_PRODUCTS.value, limit = maxOf(5, includedProducts.size))
        return parseProducts(productsResponse)
    }

    /**
     * Same steps as attachCustomFieldsToLegacyProducts, for Product lists: the list is mutated in
     * place and returned.
     */
    suspend fun attachCustomFieldsToProducts(products: ArrayList<Product>): ArrayList<Product> {
        if (!AppStyleConfig.showCustomFields || products.isEmpty()) return products
        val response = productsService.getCustomFields(
            createEntitiesMap(products.map { it.id ?: 0L }),
            "product",
            "product_card"
        )
        val customFields = parseCustomFields(response)
        products.forEach { it.customFields = mapProductToCustomFields(it.id, customFields) }
        return products
    }

    /**
     * Emits the raw service answer for the product once per collection.
     */
    fun getProductById(productId: Long, forceRefresh: Boolean) = flow {
        emit(productsService.getProductById(productId, forceRefresh))
    }

    /** The product again from the store, as a response model (forced past any cache with [forceRefresh]). */
    fun refreshProduct(productId: Long, forceRefresh: Boolean) =
        toFlow<ResponseModel<JsonObject>> { productsService.getProductById(productId, forceRefresh) }

    /**
     * Each collection of the returned flow builds a new Pager, so paging starts over from the
     * first page.
     */
    fun getProductsByType(type: String, sourceId: Long, sortItemSelected: String) =
        Pager(PagingConfig(pageSize = 15, prefetchDistance = 15, enablePlaceholders = false)) {
            // The products of one source (category, brand, tag …) and its id, sorted.
            ResponsePagingSource(object : TypeToken<ResponseListModel<Product>>() {}.type) { page, size ->
                productsService.getProducts(mapOf("source_value[0]" to sourceId, "sort" to sortItemSelected), type, page, size)
            } as PagingSource<Int, Product>
        }.flow

    /**
     * Same as getProductOffers; the price is handed on to the offer parsing.
     */
    fun getProductFlow(productId: Long, productPrice: Double?, forceRefresh: Boolean) =
        getProductOffers(productId, productPrice, forceRefresh)

    /**
     * isLocalChanged is passed on as the forceRefresh flag of getProductOffers.
     */
    fun observeProductPrice(productId: Long, productPrice: Double?, isLocalChanged: Boolean) =
        getProductOffers(productId, productPrice, isLocalChanged)

    /**
     * The service answer is passed straight to toFlow, typed as JsonObject.
     */
    fun likeComment(commentId: Long) = toFlow<JsonObject> { productsService.likeComment(commentId) }

    fun unlikeComment(commentId: Long) = toFlow<JsonObject> { productsService.unlikeComment(commentId) }

    /** Adds the product to the wishlist when enabled, else removes it. */
    fun toggleProduct(productId: Long, enabled: Boolean) =
        toFlow<JsonObject> { ToggleFetchLambda(enabled, this, productId).invoke() as JsonObject }

    /**
     * The cached JSON answer is mapped to an offer list; an answer without data gives an empty
     * list.
     */
    fun getProductOffers(productId: Long, productPrice: Double?, forceRefresh: Boolean) =
        flow<JsonObject> {
            // The cache entry is keyed by CacheKey.ProductOffers together with productId, and
            // forceRefresh is handed to emitCachedFetch.
            emitCachedFetch(remoteDataSource!!, forceRefresh, CacheKey.ProductOffers, productId, JsonObject::class.java) {
                productsService.getProductOffers(productId)
            }
        }.map { parseOffers(it, productPrice) }

    /**
     * Ids go out as source_value[i] in list order, and at most 100 brands are asked for.
     */
    suspend fun fetchBrands(brandsIds: List<Long>): ArrayList<Brand> {
        val params = brandsIds.mapIndexed { index, id -> "source_value[$index]" to id }.toMap(LinkedHashMap())
        val response = productsService.getBrands(params, BaseProduct.ProductsType.SELECTED.value, 100)
        val type = object : TypeToken<ResponseListModel<Brand>>() {}.type
        // A new Gson instance parses the answer into a typed list model through the TypeToken.
        val result: ResponseListModel<Brand> = Gson().fromJson(response, type)
        return result.data as ArrayList<Brand>
    }

    /**
     * Unlike attachCustomFieldsToProducts, this always makes the image request and has no
     * empty-list early return.
     */
    suspend fun fetchSelectedBaseProducts(productsIds: List<Long>): ArrayList<BaseProduct> {
        val params = productsIds.mapIndexed { index, id -> "source_value[$index]" to id }.toMap(LinkedHashMap())
        // At most 20 products come back, however many ids are given.
        val productsResponse = productsService.getProductList(params, BaseProduct.ProductsType.SELECTED.value, limit = 20)
        val baseProducts = parseProducts(productsResponse).toBaseProductList()
        val baseProductIds = baseProducts.map { it.id ?: 0L }
        // Images are copied onto the base products by matching id.
        fetchProductsWithImages(baseProductIds).forEach { product ->
            baseProducts.find { it.id == product.id }?.images = product.images
        }
        // With custom fields turned off, the products are returned with images only.
        if (!AppStyleConfig.showCustomFields) return baseProducts
        val response = productsService.getCustomFields(createEntitiesMap(baseProductIds), "product", "product_card")
        val customFields = parseCustomFields(response)
        baseProducts.forEach { it.customFields = mapProductToCustomFields(it.id, customFields) }
        return baseProducts
    }

    /**
     * The params map is built once per call and reused on each collection of the returned flow.
     */
    fun getProductDetails(productId: Long): Flow<Product> {
        val params = LinkedHashMap<String, String>()
        // Ten with[] keys, with[0] to with[9], ask the details endpoint to include each kind of
        // extra data in the answer.
        params["with[0]"] = BaseProduct.ProductAdditionalData.IMAGES.value
        params["with[1]"] = BaseProduct.ProductAdditionalData.BRAND.value
        params["with[2]"] = BaseProduct.ProductAdditionalData.TAGS.value
        params["with[3]"] = BaseProduct.ProductAdditionalData.RATING.value
        params["with[4]"] = BaseProduct.ProductAdditionalData.SOLD_QUANTITY.value
        params["with[5]"] = BaseProduct.ProductAdditionalData.INCLUDED_PRODUCTS.value
        params["with[6]"] = BaseProduct.ProductAdditionalData.SKUS.value
        params["with[7]"] = BaseProduct.ProductAdditionalData.SKU_AVAILABILITY.value
        params["with[8]"] = BaseProduct.ProductAdditionalData.OPTIONS.value
        params["with[9]"] = BaseProduct.ProductAdditionalData.CATEGORY.value
        return flow<JsonObject> {
            // forceRefresh is always false here, so emitCachedFetch is never told to skip the
            // cache for details.
            emitCachedFetch(remoteDataSource!!, false, CacheKey.ProductDetails, productId, JsonObject::class.java) {
                productsService.getProductDetails(productId, params)
            }
        }.map { parseProductDetails(it) }
    }

    /** The product of a details answer. */
    private fun parseProductDetails(json: JsonObject): Product =
        Gson().fromJson<ResponseModel<Product>>(json, object : TypeToken<ResponseModel<Product>>() {}.type).data!!

    /** The offers of a product's offers answer; productPrice is the price they apply to. */
    private fun parseOffers(json: JsonObject, productPrice: Double?): ArrayList<OfferModel> =
        Gson().fromJson<ResponseListModel<OfferModel>>(json, object : TypeToken<ResponseListModel<OfferModel>>() {}.type).data ?: arrayListOf()

    /**
     * A listing page of one category, reduced to its products and page links by listing.
     */
    fun getCategoryProducts(page: Int, categoryId: String, sortBy: String?) = listing {
        productsService.getCategoryProducts(categoryId, sortBy, page)
    }

    /** A page of a category's products through the filter endpoint: filters, the cursor of the last page and the language go along. */
    fun getCategoryProducts(
        categoryId: String,
        sortBy: String?,
        limit: Int,
        page: Int,
        cursor: String?,
        fromSuggestion: Boolean,
        source: String,
        filters: Map<String, String>?,
        language: String?
    ) = toFlow<ResponseListModel<Product>> {
        // Copies the filters so the caller's map is left unchanged; a null filters map starts
        // empty.
        val params = LinkedHashMap(filters ?: emptyMap())
        // The cursor key is always sent; a null cursor is sent as an empty string.
        params["cursor"] = cursor ?: ""
        // The lang key is only added when a language is given.
        if (language != null) params["lang"] = language
        // The query is empty, the category id is passed as the filter value, and the filtered flag
        // is true exactly when filters is non-null; params, not filters, is sent.
        productsService.filterProducts("", sortBy, page, limit, categoryId, filters != null, source, params, fromSuggestion)
    }

    /** Uploads an image a product option asks for; the answer's data holds its filePath. */
    fun uploadFile(file: File, name: String?, optionId: Long, requestBody: MultipartBody) = toFlow<ResponseModel<JsonObject>> {
        // Only the multipart parts of requestBody are sent; the raw continuation goes to
        // uploadFiles, which either returns the result or resumes the coroutine later.
        suspendCoroutineUninterceptedOrReturn<JsonObject> { productsService.uploadFiles(requestBody.parts, it) }
    }

    /** A page of the products on offer, by page and sort only. */
    fun getOffers(page: Int, sortBy: String?) = listing {
        // The sort key is only sent when sortBy is non-null; otherwise the params map is empty.
        productsService.getProducts(if (sortBy != null) mapOf("sort" to sortBy) else emptyMap(), "offers", page)
    }

    /**
     * Emits the parsed product list of one page of the filter endpoint.
     */
    fun filterProducts(
        query: String,
        sortBy: String?,
        page: Int,
        limit: Int,
        filterValue: String?,
        isFiltered: Boolean,
        source: String,
        filters: LinkedHashMap<String, String>?,
        fromSuggestion: Boolean
    ) = flow {
        // A null filters map is replaced by an empty LinkedHashMap before the call.
        emit(productsService.filterProducts(query, sortBy, page, limit, filterValue, isFiltered, source, filters ?: LinkedHashMap(), fromSuggestion))
    }.map { parseProducts(it) }

    /**
     * Without arguments, the first page is searched with no sort.
     */
    fun searchProducts(query: String, sortBy: String? = null, page: Int = 1) = flow {
        emit(productsService.searchProducts(query, sortBy, page))
    }.map { parseProducts(it) }

    /**
     * A null source is passed on to the service as it is.
     */
    fun getProductsBySource(page: Int, source: String?) = flow {
        emit(productsService.getProductsBySource(source, page))
    }.map { parseProducts(it) }

    /**
     * Ids go out as selected[i], with limit equal to the id count: ids 3 and 8 give selected[0]=3,
     * selected[1]=8 and limit=2.
     */
    suspend fun fetchProductsWithImages(productsIds: List<Long>): ArrayList<Product> {
        val params = LinkedHashMap<String, Any>()
        productsIds.forEachIndexed { index, id -> params["selected[$index]"] = id }
        // Only images are asked for as extra data, since the callers here only copy the images.
        params["with[0]"] = BaseProduct.ProductAdditionalData.IMAGES.value
        params["limit"] = productsIds.size
        params["source"] = BaseProduct.ProductsType.SELECTED.value
        return parseProducts(productsService.getProducts(params))
    }

    /**
     * Emits the service answer once per collection of the flow.
     */
    fun addProductComment(productId: Long, commentText: String) = flow {
        emit(productsService.addProductComment(productId, commentText))
    }

    /**
     * All the contact fields and the SKU id are sent in one call.
     */
    fun notifyWhenAvailable(productId: Long, countryCode: String, mobile: String, email: String, skuId: Long) = flow {
        emit(productsService.notifyWhenAvailable(productId, countryCode, mobile, email, skuId))
    }

    // Emits when the cart changed, so lists showing cart state reload.
    val updateCartTrigger = MutableStateFlow<Any?>(null)

    /** A listing page: its products with the page links. */
    private fun listing(call: suspend () -> JsonObject) = flow { emit(call()) }.map {
        // Pairs the parsed products, converted to BaseProduct, with the page links read from the
        // same JSON answer.
        ProductsCategory(parseProducts(it).toBaseProductList(), parsePagination(it))
    }

    /** A page of one source's listing ([source] as the screens name it, e.g. "offers"); [params] holds its source values and sort. */
    fun getSourceProducts(params: Map<String, Any?>, source: String?, page: Int) = listing {
        // Forwards params, source and page unchanged to getProducts.
        productsService.getProducts(params, source, page)
    }

    /** A page of all the store's products. */
    fun fetchProducts(page: Int) = listing { productsService.getProducts(emptyMap(), page = page) }

    /** The products a search (or a scanned code) finds, one page with its links (the first by default). */
    fun searchPaged(query: String, page: Int = 1) = listing { productsService.searchProducts(query, null, page) }

    /** A page of the products on offer, through the filter endpoint. */
    fun getFilteredProducts(page: Int, filterValue: String) = listing {
        // Fixed values are an empty query, no sort, 15 per page, the "offers" source and no extra
        // filters; isFiltered is always true.
        productsService.filterProducts("", null, page, 15, filterValue, true, "offers", emptyMap(), false)
    }

    /** A page of the store's brands matching the keyword. */
    fun getAllBrands(keyword: String, page: Int) = toFlow<ResponseListModel<Brand>> {
        // The keyword and page go in the params map, with 15 brands a page.
        productsService.getBrands(mapOf("q" to keyword, "page" to page), "all", 15)
    }

    /** A page of a brand's products, with the brand. */
    fun getBrandProducts(brandId: String, page: Int) = listing {
        // A non-numeric brandId gives an empty id list, so fetchBrands is called with no ids and
        // the brand in the pair is whatever comes first in that answer, or null.
        productsService.getProductsByBrand(brandId, page, 15)
    }.map { it to fetchBrands(listOfNotNull(brandId.toLongOrNull())).firstOrNull() }

    /** The comments of a product, blog or page ([url] is its type), sorted, 15 a page. */
    fun getSortedPagedItems(url: String, id: Long, sort: String): Flow<PagingData<Comment>> =
        Pager(PagingConfig(pageSize = 15, enablePlaceholders = false)) {
            // With no prefetchDistance set, the Paging library defaults it to the page size of 15.
            ResponsePagingSource(object : TypeToken<ResponseListModel<Comment>>() {}.type) { page, size ->
                productsService.fetchProductCollection(id, url, page, size, sort)
            } as PagingSource<Int, Comment>
        }.flow

    /** Posts a comment on a product. */
    fun updateContactInfo(productId: Long, commentText: String) = addProductComment(productId, commentText)

    /** Asks the lists that show products to load them again. */
    fun loadProducts() {
        // A StateFlow only emits a value that differs from its current one, so the time in
        // milliseconds makes each call emit; two calls within the same millisecond produce one
        // emission.
        updateCartTrigger.value = System.currentTimeMillis()
    }

    // One wishlist page; the cursor is the one of the previous page's next link.
    fun getWishlistPage(page: Int, cursor: String?) = toFlow<ResponseListModel<Product>> {
        // The lambda's result is cast to JsonObject before toFlow handles it.
        WishlistPageLambda(page, cursor, this@StoreProductsRepository)() as JsonObject
    }

    // The latest comments of one entity ("products", "blogs" …): the first page of three.
    fun getComments(productId: Long, type: String) = toFlow<ResponseListModel<Comment>> {
        // Always the first page, three items, with the sort "latest".
        productsService.fetchProductCollection(productId, type, 1, 3, "latest")
    }

    // Digital cards go out as a guest order of the products with the receiver's contact data.
    fun sendDigitalCards(productIds: ArrayList<Long>, countryCode: String, mobile: String, email: String, name: String) = flow {
        // The product ids are copied into a new ArrayList<Any> before being passed on.
        emit(SubmitGuestInfoLambda(this@StoreProductsRepository, countryCode, mobile, email, name, ArrayList<Any>(productIds))())
    }

    companion object {

        /**
         * A trailing newline is removed before splitting: "10%\n20%\n" gives ["10%", "20%"]. An
         * empty text leaves the offer's discountTable unchanged.
         */
        fun applyDiscountTable(productDiscountsTextFormatted: String, offerSelectedItem: OfferModel) {
            if (productDiscountsTextFormatted.isNotEmpty()) {
                offerSelectedItem.discountTable = ArrayList(
                    productDiscountsTextFormatted.removeSuffix("\n").split(
                        "\n"
                    )
                )
            }
        }

        /**
         * Keys carry the list position, so duplicate ids stay separate: [4, 4] gives entities[0]=4
         * and entities[1]=4.
         */
        fun createEntitiesMap(ids: List<Long>): Map<String, Long> =
            ids.mapIndexed { index, id -> "entities[$index]" to id }.toMap()

        /**
         * Walks the category tree depth first and appends to tags in place, so the caller's list
         * accumulates matches.
         */
        fun collectMatchingCategoryTags(
            categoryIds: ArrayList<Long>,
            tags: ArrayList<Tag>,
            categories: ArrayList<StoreCategory>?
        ) {
            // A null categories list ends this branch of the recursion.
            categories?.forEach { category ->
                if (category.numId != null && categoryIds.contains(category.numId)) {
                    // A parent is added before its children; a numId that occurs twice in the tree
                    // gives two tags.
                    tags.add(Tag(category.numId, category.name))
                }
                // Recurses into the children whether or not the parent matched, so matches are
                // found at any depth.
                collectMatchingCategoryTags(categoryIds, tags, category.items)
            }
        }
    }

}
