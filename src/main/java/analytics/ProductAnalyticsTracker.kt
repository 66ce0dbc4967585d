/*
 * Sends each storefront event to several analytics sinks at once: cart updates, add-to-cart,
 * wishlist changes, searches, listing views, filters, sort changes, home clicks, market switches,
 * shares, clicks and screen views. Most track methods build the same keys three ways: a Kotlin map
 * for webEngageTracker, a MultiTypeHolder for moEngageTracker and a kotlinx JsonObject for
 * segmentJitsuTracker. Some also log Firebase bundles, AppsFlyer maps, Adjust callbacks or a
 * OneSignal tag. The companion helpers build the product and item payloads these methods share.
 * The only instance state is the lazily read wishlistId, so the methods can be called in any
 * order; several are thin aliases that forward to one implementation.
 */
package analytics

import android.content.Context
import android.os.Bundle
import app.flows.MultiTypeHolder
import app.lambdas4.ProductActionHandler
import app.push.isPushEnabled
import app.tracking2.AdjustTracker
import app.tracking2.AnalyticsEvent
import app.tracking2.OneSignalUserSync
import app.tracking2.SegmentTracker
import app.tracking2.UserAttributesTracker
import app.tracking2.WebEngageUserTracker
import app.userstore.UserPreferencesRepository
import app.util4.StoreSettingsReader
import app.util4.getSymbolFromConfig
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.elmerio.models.BaseModel
import com.elmerio.models.BaseProduct
import com.elmerio.models.ProductsCategory
import com.elmerio.models.StoreScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Takes every analytics sink through the constructor and keeps no mutable state besides the lazy
 * wishlistId; the getters below expose the same instances under other names.
 */
class ProductAnalyticsTracker(
    val firebaseAnalytics: FirebaseAnalytics,
    val adjustTracker: AdjustTracker,
    val webEngageTracker: WebEngageUserTracker,
    private val oneSignalTracker: OneSignalUserSync,
    val moEngageTracker: UserAttributesTracker,
    val segmentJitsuTracker: SegmentTracker,
    internal val settingsManager: StoreSettingsReader,
    private val userDataStore: UserPreferencesRepository,
) {
    /** The user store the analytics user id is read from. */
    val userStore: UserPreferencesRepository
        get() = userDataStore

    /** The trackers under the names the cart rows' removal reads. */
    val tracker: WebEngageUserTracker get() = webEngageTracker
    /**
     * Each alias getter returns the constructor sink itself, so an event sent through either name
     * reaches the same tracker instance.
     */
    val analyticsTracker: FirebaseAnalytics get() = firebaseAnalytics
    val moEngageHelper: UserAttributesTracker get() = moEngageTracker
    val addToWishListTracker: SegmentTracker get() = segmentJitsuTracker

    /** The OneSignal user sync, as the sign-in handlers tag through it. */
    val oneSignalUserSync: OneSignalUserSync get() = oneSignalTracker

    /**
     * Emits CartUpdated to three sinks with the same six keys. A null cartId is sent as "" because
     * (cartId ?: "").toString() is used; 42L gives "42". The product list takes a different shape
     * for each sink: a list of maps, a JSON string, or a JsonArray.
     */
    fun trackCartUpdated(
        cartId: Long?,
        products: ArrayList<BaseProduct>,
        couponCode: String?,
        currency: String?,
        discount: Double,
        totalPrice: Double,
    ) {
        // The currency sent is the result of getSymbolFromConfig, not the raw code passed in.
        val eventData2 = mapOf<String, Any?>(
            "cart_id" to (cartId ?: "").toString(),
            "products" to buildItemList(products),
            "coupon" to couponCode,
            "currency" to getSymbolFromConfig(currency),
            "discount" to discount,
            "total" to totalPrice,
        )
        webEngageTracker.trackEvent(AnalyticsEvent.CartUpdated, eventData2)

        val eventData3 = MultiTypeHolder(1)
        eventData3.putAttribute((cartId ?: "").toString(), "cart_id")
        // productsToJson returns one serialized string, so the MoEngage holder gets the product
        // list as text rather than as a nested structure.
        eventData3.putAttribute(productsToJson(products), "products")
        eventData3.putAttribute(couponCode, "coupon")
        eventData3.putAttribute(getSymbolFromConfig(currency), "currency")
        eventData3.putAttribute(discount, "discount")
        eventData3.putAttribute(totalPrice, "total")
        moEngageTracker.trackEvent(AnalyticsEvent.CartUpdated, eventData3)

        val eventData4 = buildJsonObject {
            put("cart_id", (cartId ?: "").toString())
            // buildItemJsonArray gets the raw currency and converts it for each item, while the
            // top-level "currency" below is converted here; a null currency gives "" on every
            // item.
            val itemsArray = buildItemJsonArray(currency, products)
            put("products", itemsArray)
            put("coupon", couponCode)
            put("currency", getSymbolFromConfig(currency))
            put("discount", discount)
            put("total", totalPrice)
        }
        segmentJitsuTracker.trackEvent(AnalyticsEvent.CartUpdated, eventData4)
    }

    /**
     * Calls the sinks in order: Firebase, AppsFlyer, Adjust, webEngageTracker, OneSignal,
     * moEngageTracker and segmentJitsuTracker. There is no try/catch, so an exception thrown by
     * one sink skips every sink after it.
     */
    fun trackAddToCart(
        singleProduct: BaseProduct,
        currencyCode: String,
        context: Context,
        currentCartId: Long?,
    ) {
        val currencySymbol = getSymbolFromConfig(currencyCode)
        val firebaseEventData = Bundle()
        // Firebase keys are added only for non-null values, so a product with no sku, name or
        // regularPrice yields a bundle holding only "currency".
        singleProduct.sku?.let { firebaseEventData.putString("item_id", it) }
        singleProduct.name?.let { firebaseEventData.putString("item_name", it) }
        singleProduct.regularPrice?.let { firebaseEventData.putDouble("price", it.toDouble()) }
        firebaseEventData.putString("currency", currencySymbol)
        firebaseAnalytics.logEvent("add_to_cart", firebaseEventData)

        // AppsFlyer is logged only while its SDK is not stopped. af_price is truncated by toInt,
        // so a regularPrice of 19.99 is sent as 19.
        if (!AppsFlyerLib.getInstance().isStopped) {
            val afEventData = HashMap<String, Any?>()
            singleProduct.regularPrice?.let { afEventData["af_price"] = it.toInt() }
            afEventData["af_content_id"] = singleProduct.id
            afEventData["af_currency"] = getSymbolFromConfig(currencyCode)
            AppsFlyerLib.getInstance().logEvent(context, "af_add_to_cart", afEventData)
        }

        // The Adjust event goes through adjustTracker.checkEnabled with a CartTrackingCallback
        // holding the product, the raw currency code, this tracker and 1; trackAddToWishlist
        // builds the same callback with 0.
        val adjustEventData = CartTrackingCallback(singleProduct, currencyCode, this, 1)
        adjustTracker.checkEnabled(adjustEventData)

        // Unlike the wishlist, share and click paths, which give webEngageTracker a map from
        // productToMap, this path gives it a JsonObject.
        val webEngageEventData = productToJsonObject(singleProduct, currentCartId, getSymbolFromConfig(currencyCode))
        webEngageTracker.trackEvent(AnalyticsEvent.ProductAdded, webEngageEventData)

        // The tag value is the time of the add in epoch milliseconds, as a decimal string. It is
        // written only when isPushEnabled() returns true.
        if (isPushEnabled()) {
            oneSignalTracker.addTag2("ADD_TO_CART", System.currentTimeMillis().toString())
        }

        // A non-null currentCartId puts "cart_id" into the holder; null leaves the key out.
        val moEngageEventData = buildProductParams(singleProduct, currentCartId, getSymbolFromConfig(currencyCode))
        moEngageTracker.trackEvent(AnalyticsEvent.AddToCart, moEngageEventData)

        val segmentEventData = productToJsonObject(singleProduct, currentCartId, getSymbolFromConfig(currencyCode))
        segmentJitsuTracker.trackEvent(AnalyticsEvent.PromotionClicked, segmentEventData)
    }

    /**
     * A null currencyCode becomes "" only for the Firebase bundle. Every other sink passes the
     * nullable code to getSymbolFromConfig directly.
     */
    fun trackAddToWishlist(singleProduct: BaseProduct, context: Context, currencyCode: String?) {
        val finalCurrencyCode = currencyCode ?: ""

        val firebaseEventData = Bundle()
        singleProduct.sku?.let { firebaseEventData.putString("item_id", it) }
        singleProduct.name?.let { firebaseEventData.putString("item_name", it) }
        singleProduct.regularPrice?.let { firebaseEventData.putDouble("price", it.toDouble()) }
        firebaseEventData.putString("currency", finalCurrencyCode)
        firebaseAnalytics.logEvent("add_to_wishlist", firebaseEventData)

        if (!AppsFlyerLib.getInstance().isStopped) {
            val afEventData = HashMap<String, Any?>()
            singleProduct.regularPrice?.let { afEventData["af_price"] = it.toInt() }
            afEventData["af_content_id"] = singleProduct.id
            afEventData["af_currency"] = getSymbolFromConfig(currencyCode)
            AppsFlyerLib.getInstance().logEvent(context, "af_add_to_wishlist", afEventData)
        }

        val adjustEventData = CartTrackingCallback(singleProduct, currencyCode, this, 0)
        adjustTracker.checkEnabled(adjustEventData)

        // Map `+` lets the right-hand map win on duplicate keys. productToMap has no wishlist
        // keys, so both wishlist entries survive. The cart id is passed as null, so no "cart_id"
        // key appears.
        val webEngageEventData = mapOf<String, Any?>(
            "wishlist_id" to wishlistId,
            "wishlist_name" to settingsManager.storeName,
        ) + productToMap(singleProduct, null, getSymbolFromConfig(currencyCode))
        webEngageTracker.trackEvent(AnalyticsEvent.ProductAddedToWishlist, webEngageEventData)

        val moEngageEventData = buildProductParams(singleProduct, null, getSymbolFromConfig(currencyCode))
        // The wishlist keys are added after the product params, so they sit alongside the shared
        // product fields in one holder.
        moEngageEventData.putAttribute(wishlistId, "wishlist_id")
        moEngageEventData.putAttribute(settingsManager.storeName, "wishlist_name")
        moEngageTracker.trackEvent(AnalyticsEvent.AddToWishList, moEngageEventData)

        // A null wishlistId is sent as "" here, whereas the map and holder above get the null
        // itself.
        val segmentEventData = buildJsonObject {
            put("wishlist_id", wishlistId ?: "")
            put("wishlist_name", settingsManager.storeName)
        }
        // `+` on a JsonObject returns a plain Map, so the result is wrapped back into a JsonObject
        // before it is sent. The raw currencyCode goes in because productToJsonObject converts it
        // itself.
        val eventData = segmentEventData + productToJsonObject(
            singleProduct,
            null,
            currencyCode,
        )
        segmentJitsuTracker.trackEvent(AnalyticsEvent.ProductAddedToWishlist, JsonObject(eventData))
    }

    /**
     * Mirrors the webEngage, MoEngage and Segment half of trackAddToWishlist under removal events.
     * No Firebase, AppsFlyer or Adjust event is sent.
     */
    fun trackProductRemovedFromWishlist(singleProduct: BaseProduct, currencyCode: String?) {
        val webEngageEventData = mapOf<String, Any?>(
            "wishlist_id" to wishlistId,
            "wishlist_name" to settingsManager.storeName,
        ) + productToMap(singleProduct, null, getSymbolFromConfig(currencyCode))
        webEngageTracker.trackEvent(AnalyticsEvent.ProductRemovedFromWishlist, webEngageEventData)

        val moEngageEventData = buildProductParams(singleProduct, null, getSymbolFromConfig(currencyCode))
        moEngageEventData.putAttribute(wishlistId, "wishlist_id")
        moEngageEventData.putAttribute(settingsManager.storeName, "wishlist_name")
        moEngageTracker.trackEvent(AnalyticsEvent.ProductRemovedFromWishlist, moEngageEventData)

        val segmentEventData = buildJsonObject {
            put("wishlist_id", wishlistId ?: "")
            put("wishlist_name", settingsManager.storeName)
        }
        val eventData = segmentEventData + productToJsonObject(
            singleProduct,
            null,
            currencyCode,
        )
        segmentJitsuTracker.trackEvent(AnalyticsEvent.ProductRemovedFromWishlist, JsonObject(eventData))
    }

    /**
     * The AppsFlyer search is logged only while the SDK is not stopped. The Adjust event is built
     * from the query and this tracker through ProductActionHandler.
     */
    fun trackProductSearch(searchQuery: String, context: Context?, searchResultsCount: Int) {
        if (!AppsFlyerLib.getInstance().isStopped) {
            val afEventData = hashMapOf<String, Any>("af_search_string" to searchQuery)
            AppsFlyerLib.getInstance().logEvent(context, "af_search", afEventData)
        }
        val adjustEventData = ProductActionHandler(searchQuery, this)
        adjustTracker.checkEnabled(adjustEventData)

        // "results" and "results_count" carry the same count in all three payloads; a count of 12
        // puts 12 under both keys.
        val webEngageEventData = mapOf(
            "query" to searchQuery,
            "results" to searchResultsCount,
            "results_count" to searchResultsCount,
        )
        webEngageTracker.trackEvent(AnalyticsEvent.ProductSearched, webEngageEventData)

        val moEngageEventData = MultiTypeHolder(1)
        moEngageEventData.putAttribute(searchQuery, "query")
        moEngageEventData.putAttribute(searchResultsCount, "results")
        moEngageEventData.putAttribute(searchResultsCount, "results_count")
        moEngageTracker.trackEvent(AnalyticsEvent.ProductSearched, moEngageEventData)

        val segmentEventData = buildJsonObject {
            put("query", searchQuery)
            put("results", searchResultsCount)
            put("results_count", searchResultsCount)
        }
        segmentJitsuTracker.trackEvent(AnalyticsEvent.ProductSearched, segmentEventData)
    }

    /**
     * CategoryViewed reaches webEngageTracker only when categoryName is neither null nor empty.
     * The MoEngage ViewListing and the Segment CategoryViewed events are always sent.
     */
    fun trackProductListViewed(currentListId: Long?, categoryName: String?, products: ArrayList<BaseProduct>, currency: String?) {
        if (!categoryName.isNullOrEmpty()) {
            val webEngageEventData = mapOf<String, Any?>(
                "list_id" to (currentListId ?: "").toString(),
                "category" to categoryName,
                "products" to buildItemList(products),
            )
            webEngageTracker.trackEvent(AnalyticsEvent.CategoryViewed, webEngageEventData)
        }

        val moEngageEventData = MultiTypeHolder(1)
        // Calling toString() on a null Long? yields the string "null"; the other two payloads map
        // a null id to "" instead.
        moEngageEventData.putAttribute(currentListId.toString(), "list_id")
        moEngageEventData.putAttribute(categoryName, "category")
        moEngageEventData.putAttribute(productsToJson(products), "products")
        moEngageTracker.trackEvent(AnalyticsEvent.ViewListing, moEngageEventData)

        val segmentEventData = buildJsonObject {
            put("list_id", (currentListId ?: "").toString())
            put("category", categoryName ?: "")
            // Both forwarding overloads pass a null currency, which makes every item's "currency"
            // "".
            put("products", buildItemJsonArray(currency, products))
        }
        segmentJitsuTracker.trackEvent(AnalyticsEvent.CategoryViewed, segmentEventData)
    }

    /** [trackProductListViewed] for a category listing opened from [source]. */
    @JvmName("trackCategoryListViewed")
    @Suppress("UNCHECKED_CAST")
    fun trackProductListViewed(categoryId: Long, categoryName: String, productsList: ArrayList<*>, source: String?) =
        trackProductListViewed(currentListId = categoryId, categoryName = categoryName, products = productsList as ArrayList<BaseProduct>, currency = null)

    /** A category listing's products, opened from [source]: [trackProductListViewed] with no currency. */
    fun logCategoryProducts(categoryId: Long?, categoryName: String?, products: ArrayList<BaseProduct>, source: String?) =
        trackProductListViewed(currentListId = categoryId, categoryName = categoryName, products = products, currency = null)

    /** A filtered search of a category's products: [trackProductListFiltered] under the listing's names. */
    @Suppress("UNCHECKED_CAST")
    fun trackProductSearch(query: String, filters: ArrayList<*>?, categoryId: String, sortOption: String, searchResultsCount: Int) =
        trackProductListFiltered(query, filters as ArrayList<BaseModel.Filter>?, categoryId, sortOption, searchResultsCount)

    /**
     * Logged to Firebase only, with the category id and the screen or list it came from.
     */
    fun trackDisplayCategory(categoryId: String, source: String) {
        firebaseAnalytics.logEvent(
            "display_category",
            Bundle().apply {
                putString("category_id", categoryId)
                putString("source", source)
            },
        )
    }

    /** A tag opened from a list, as display_category does for a category. */
    fun trackTagClicked(tagId: String, source: String) {
        // Sent to Firebase only, with the same two-key shape as display_category.
        firebaseAnalytics.logEvent(
            "display_tag",
            Bundle().apply {
                putString("tag_id", tagId)
                putString("source", source)
            },
        )
    }

    /**
     * Sent to Firebase only, with the brand id as its only parameter.
     */
    fun displayBrand(brandId: String) {
        firebaseAnalytics.logEvent(
            "display_brand",
            Bundle().apply {
                putString("brand_id", brandId)
            },
        )
    }

    /**
     * Sends ProductListFiltered to three sinks. Null selectedFilters becomes an empty filter list,
     * so the event is still sent with no filters.
     */
    fun trackProductListFiltered(
        categoryName: String,
        selectedFilters: ArrayList<BaseModel.Filter>?,
        currentListId: String?,
        sortingType: String,
        searchResultsCount: Int,
    ) {
        // Each filter becomes {"type","value"}. The type is the key name, or "" when it is
        // missing.
        val filteredValuesList = selectedFilters?.map { filter ->
            val filterKey = filter.key?.name ?: ""
            // The value is chosen in this order: selectedValueKey first, then the price pair
            // joined as "first,second" (a range of 10 to 50 gives "10,50"), then selectedRating as
            // text.
            val value = filter.selectedValueKey
                ?: filter.selectedPrice?.let { "${it.first},${it.second}" }
                ?: filter.selectedRating.toString()
            mapOf("type" to filterKey, "value" to value)
        } ?: emptyList()

        val webEngageEventData = mapOf(
            "category" to categoryName,
            "filters" to filteredValuesList,
            "list_id" to (currentListId ?: ""),
            "results" to searchResultsCount,
            "sort_by" to sortingType,
        )
        webEngageTracker.trackEvent(AnalyticsEvent.ProductListFiltered, webEngageEventData)

        // MoEngage receives the filters as one JSON text string built from the same maps, not as a
        // nested structure.
        val filterListForJson = JSONArray().apply {
            filteredValuesList.forEach { put(JSONObject(it)) }
        }.toString()

        val moEngageEventData = MultiTypeHolder(1)
        moEngageEventData.putAttribute(categoryName, "category")
        moEngageEventData.putAttribute(filterListForJson, "filters")
        moEngageEventData.putAttribute(currentListId ?: "", "list_id")
        moEngageEventData.putAttribute(searchResultsCount, "results")
        moEngageEventData.putAttribute(sortingType, "sort_by")
        moEngageTracker.trackEvent(AnalyticsEvent.ProductListFiltered, moEngageEventData)

        val segmentEventData = buildJsonObject {
            put("category", categoryName)
            // Falls back to an empty array when the filters don't encode to a JSON array
            put(
                "filters",
                (Json.encodeToJsonElement(filteredValuesList) as? JsonArray) ?: JsonArray(emptyList()),
            )
            // A null list id is sent as "" to every sink.
            put("list_id", currentListId ?: "")
            put("results", searchResultsCount)
            put("sort_by", sortingType)
        }
        segmentJitsuTracker.trackEvent(AnalyticsEvent.ProductListFiltered, segmentEventData)
    }

    /**
     * Logged to Firebase only; the sort option is sent through its key.
     */
    fun trackSortChangedEvent(sortOption: ProductsCategory.SortOption, screenName: String) {
        firebaseAnalytics.logEvent(
            "sort_changed",
            Bundle().apply {
                putString("sort_by", sortOption.key)
                putString("screen_name", screenName)
            },
        )
    }

    /**
     * Logs one home-screen click to Firebase as "click_type" and to the other three sinks as
     * "name".
     */
    fun trackHomeComponentClick(clickComponentName: String) {
        firebaseAnalytics.logEvent(
            "click_home_component",
            Bundle().apply { putString("click_type", clickComponentName) },
        )

        val webEngageEventData = mapOf("name" to clickComponentName)
        webEngageTracker.trackEvent(AnalyticsEvent.HomeComponentClick, webEngageEventData)

        val moEngageEventData = MultiTypeHolder(1)
        moEngageEventData.putAttribute(clickComponentName, "name")
        moEngageTracker.trackEvent(AnalyticsEvent.HomeComponentClick, moEngageEventData)

        val segmentEventData = buildJsonObject {
            put("name", clickComponentName)
        }
        segmentJitsuTracker.trackEvent(AnalyticsEvent.HomeComponentClick, segmentEventData)
    }

    /**
     * Sends the new market at the top level and the previous one nested under "old". A null scope
     * id becomes 0 and missing countries become "". Only the first country of each scope is used.
     */
    fun trackMarketSelected(
        oldStoreScope: StoreScope,
        newStoreScope: StoreScope,
        previousLocale: String, currentLocale: String,
        previousCurrencyCode: String, currentCurrencyCode: String,
    ) {
        val currentId = newStoreScope.id ?: 0L
        val currentCountry = newStoreScope.countries?.firstOrNull() ?: ""
        val previousId = oldStoreScope.id ?: 0L
        val previousCountry = oldStoreScope.countries?.firstOrNull() ?: ""

        // webEngageTracker gets the "old" market as a nested map.
        val webEngageEventData = mapOf(
            "id" to currentId,
            "country" to currentCountry,
            "currency" to currentCurrencyCode,
            "locale" to currentLocale,
            "old" to mapOf(
                "id" to previousId,
                "country" to previousCountry,
                "currency" to previousCurrencyCode,
                "locale" to previousLocale,
            ),
        )
        webEngageTracker.trackEvent(AnalyticsEvent.MarketSelected, webEngageEventData)

        // moEngageTracker gets ids as Long values; Segment below gets them as strings.
        val moEngageEventData = MultiTypeHolder(1)
        moEngageEventData.putAttribute(currentId, "id")
        moEngageEventData.putAttribute(currentCountry, "country")
        moEngageEventData.putAttribute(currentCurrencyCode, "currency")
        moEngageEventData.putAttribute(currentLocale, "locale")

        val oldParams = MultiTypeHolder(1).apply {
            putAttribute(previousId, "id")
            putAttribute(previousCurrencyCode, "currency")
            putAttribute(previousCountry, "country")
            putAttribute(previousLocale, "locale")
        }
        // The previous market's values go in as a nested MultiTypeHolder under "old", matching the
        // nested map sent to webEngageTracker.
        moEngageEventData.putAttribute(oldParams, "old")
        moEngageTracker.trackEvent(AnalyticsEvent.MarketSelected, moEngageEventData)

        // Ids are converted to strings for Segment, so a scope id of 7 is sent as "7".
        val segmentEventData = buildJsonObject {
            put("id", currentId.toString())
            put("country", currentCountry)
            put("currency", currentCurrencyCode)
            put("locale", currentLocale)

            putJsonObject("old") {
                put("id", previousId.toString())
                put("country", previousCountry)
                put("currency", previousCurrencyCode)
                put("locale", previousLocale)
            }
        }
        segmentJitsuTracker.trackEvent(AnalyticsEvent.MarketSelected, segmentEventData)
    }

    /**
     * Shares and clicks send the same product payload with no cart id and differ only in the event
     * name.
     */
    fun trackProductShared(product: BaseProduct, currencyCode: String?) {
        val webEngageEventData = productToMap(product, null, getSymbolFromConfig(currencyCode))
        webEngageTracker.trackEvent(AnalyticsEvent.ProductShared, webEngageEventData)

        val moEngageEventData = buildProductParams(product, null, getSymbolFromConfig(currencyCode))
        moEngageTracker.trackEvent(AnalyticsEvent.ProductShared, moEngageEventData)

        val segmentEventData = productToJsonObject(product, null, getSymbolFromConfig(currencyCode))
        segmentJitsuTracker.trackEvent(AnalyticsEvent.ProductShared, segmentEventData)
    }

    fun trackProductClicked(product: BaseProduct, currencyCode: String?) {
        val webEngageEventData = productToMap(product, null, getSymbolFromConfig(currencyCode))
        webEngageTracker.trackEvent(AnalyticsEvent.ProductClicked, webEngageEventData)

        val moEngageEventData = buildProductParams(product, null, getSymbolFromConfig(currencyCode))
        moEngageTracker.trackEvent(AnalyticsEvent.ProductClicked, moEngageEventData)

        val segmentEventData = productToJsonObject(product, null, getSymbolFromConfig(currencyCode))
        segmentJitsuTracker.trackEvent(AnalyticsEvent.ProductClicked, segmentEventData)
    }

    /**
     * Forwards unchanged to trackProductClicked.
     */
    fun trackProductClick(product: BaseProduct, currencyCode: String?) = trackProductClicked(product, currencyCode)

    /** A product opened from a list that is not a catalogue (an order's lines): tracked as a click. */
    fun logProductView(product: BaseProduct, currencyCode: String?) = trackProductClicked(product, currencyCode)

    /**
     * Forwards unchanged to trackScreenView.
     */
    fun logScreenView(className: String, screenName: String) = trackScreenView(className, screenName)

    /**
     * Firebase gets a screen_view bundle with both the name and the class. The other sinks get
     * only the name, and Segment gets it only when segmentJitsuTracker.isEnabled() is true.
     */
    fun trackScreenView(className: String, screenName: String) {
        firebaseAnalytics.logEvent(
            "screen_view",
            Bundle().apply {
                putString("screen_name", screenName)
                putString("screen_class", className)
            },
        )

        webEngageTracker.trackScreen(screenName)

        moEngageTracker.trackScreen(screenName)

        if (segmentJitsuTracker.isEnabled()) {
            // For Segment, the screen name itself is used as the event name.
            segmentJitsuTracker.trackEvent(screenName)
        }
    }

    /**
     * Read from userDataStore.loadFcmHash() on first access and cached for the life of this
     * instance, so later changes in the store are not seen. It may be null, and the wishlist
     * methods handle that case per sink.
     */
    val wishlistId: String? by lazy {
        userDataStore.loadFcmHash()
    }

    /**
     * Logs a Firebase event with an empty parameter bundle; logEvent forwards here.
     */
    fun logEvent2(event: String) {
        val bundle = Bundle()
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logEvent(event: String) = logEvent2(event)

    /**
     * The helpers read only their arguments, never instance state, so they can be called without a
     * tracker instance.
     */
    companion object {
        // Always adds every product key, using defaults: "" for missing text and 0.0 for a missing
        // regularPrice. "cart_id" is added only when currentCartId is non-null. The quantity comes
        // from selectedProductQuantity, while productToMap uses quantity instead.
        fun buildProductParams(
            singleProduct: BaseProduct,
            currentCartId: Long?,
            currencyCode: String,
        ): MultiTypeHolder {
            val eventData = MultiTypeHolder(1)

            currentCartId?.let { eventData.putAttribute(it.toString(), "cart_id") }
            eventData.putAttribute(singleProduct.id.toString(), "product_id")
            eventData.putAttribute(singleProduct.url ?: "", "url")
            eventData.putAttribute(singleProduct.name ?: "", "name")
            eventData.putAttribute(singleProduct.sku ?: "", "sku")
            eventData.putAttribute(currencyCode, "currency")
            eventData.putAttribute(singleProduct.selectedProductQuantity, "quantity")
            // The image falls back in order: image, then the first entry of images, then "".
            eventData.putAttribute(singleProduct.image ?: singleProduct.images?.getOrNull(0)?.url ?: "", "image_url")
            eventData.putAttribute(singleProduct.regularPrice ?: 0.0, "price")
            eventData.putAttribute(singleProduct.category?.name ?: "", "category")
            eventData.putAttribute(singleProduct.brand?.name ?: "", "brand")

            return eventData
        }

        // Serializes each product to a JSONObject and returns the whole array as text. Optional
        // fields are left out when null, but product_id and quantity are always written.
        fun productsToJson(products: ArrayList<BaseProduct>): String {
            val jsonArray = JSONArray()
            products.forEach { product ->
                val jsonObject = JSONObject()
                product.name?.let { jsonObject.put("name", it) }
                jsonObject.put("product_id", product.id.toString())
                product.sku?.let { jsonObject.put("sku", it) }
                product.url?.let { jsonObject.put("url", it) }
                // put returns the JSONObject, so the first image in images is used only when image
                // itself is null.
                product.image?.let { jsonObject.put("image_url", it) }
                    ?: product.images?.getOrNull(0)?.url?.let { jsonObject.put("image_url", it) }
                product.regularPrice?.let { jsonObject.put("price", it.toDouble()) }
                jsonObject.put("quantity", product.selectedProductQuantity)
                product.category?.name?.let { jsonObject.put("category", it) }
                product.brand?.name?.let { jsonObject.put("brand", it) }
                if (jsonObject.length() > 0) jsonArray.put(jsonObject)
            }
            return jsonArray.toString()
        }

        // Returns an insertion-ordered map with defaults for missing fields. "cart_id" is appended
        // last, and only when a cart id is given.
        fun productToMap(
            singleProduct: BaseProduct,
            cartId: Long?,
            currencyCode: String,
        ): LinkedHashMap<String, Any> {
            // salePrice is used only when it is above 0, otherwise price, otherwise 0.0. A
            // salePrice of 0.0 with a price of 25.0 gives 25.0; a salePrice of 19.5 gives 19.5.
            val resolvedPrice = (singleProduct.salePrice?.takeIf { it > 0.0 } ?: singleProduct.price ?: 0.0)
            // Joins all image URLs with commas, so two images give "a.jpg,b.jpg". A null or empty
            // list falls back to image, then "".
            val imageUrl =
                singleProduct.images?.takeIf { it.isNotEmpty() }?.map { it.url }?.joinToString(",") ?: singleProduct.image ?: ""

            return linkedMapOf<String, Any>(
                "image_url" to imageUrl,
                "price" to resolvedPrice,
                "product_id" to singleProduct.id.toString(),
                "name" to (singleProduct.name ?: ""),
                "url" to (singleProduct.url ?: ""),
                "category" to (singleProduct.category?.name ?: ""),
                "brand" to (singleProduct.brand?.name ?: ""),
                "quantity" to (singleProduct.quantity ?: 0),
                "sku" to (singleProduct.sku ?: ""),
                "currency" to currencyCode,
            ).apply { cartId?.let { put("cart_id", it.toString()) } }
        }

        // Holds the same fields and price and image rules as productToMap, but runs the currency
        // through getSymbolFromConfig itself and accepts a null code.
        fun productToJsonObject(
            singleProduct: BaseProduct,
            cartId: Long?,
            currencyCode: String?,
        ): JsonObject {
            val resolvedPrice = (singleProduct.salePrice?.takeIf { it > 0.0 } ?: singleProduct.price ?: 0.0)
            val imageUrl =
                singleProduct.images?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.url.toString() } ?: singleProduct.image ?: ""

            val eventData = buildJsonObject {
                put("image_url", imageUrl)
                put("price", resolvedPrice)
                put("product_id", singleProduct.id.toString())
                put("name", singleProduct.name ?: "")
                put("url", singleProduct.url ?: "")
                put("category", singleProduct.category?.name ?: "")
                put("brand", singleProduct.brand?.name ?: "")
                put("quantity", singleProduct.quantity ?: 0)
                put("sku", singleProduct.sku ?: "")
                put("currency", getSymbolFromConfig(currencyCode))
                cartId?.let { put("cart_id", it.toString()) }
            }

            return eventData
        }

        // Builds one map per product with a 1-based "position". Price is taken from price alone,
        // with no salePrice check, and defaults to 0.0.
        fun buildItemList(products: ArrayList<BaseProduct>): ArrayList<Map<String, Any?>> {
            val list = ArrayList<Map<String, Any?>>()
            // `to` binds more loosely than `+`, so the pair is "position" to (index + 1); the
            // third product gets position 3.
            products.forEachIndexed { index, product ->
                list += mapOf(
                    "product_id" to product.id.toString(),
                    "sku" to (product.sku ?: ""),
                    "category" to (product.category?.name ?: ""),
                    "name" to (product.name ?: ""),
                    "brand" to (product.brand?.name ?: ""),
                    "price" to (product.price ?: 0.0),
                    "quantity" to (product.quantity ?: 0),
                    "position" to index + 1,
                    "url" to (product.url ?: ""),
                    "image_url" to (
                            product.images?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.url.toString() }
                                ?: product.image ?: ""
                            ),
                )
            }
            return list
        }

        // Builds the JsonArray counterpart of buildItemList and adds a per-item "currency", which
        // is "" when currencyCode is null.
        fun buildItemJsonArray(currencyCode: String?, products: ArrayList<BaseProduct>): JsonArray {
            val list = ArrayList<JsonElement>()
            products.forEachIndexed { index, product ->
                val itemObj: JsonObject = buildJsonObject {
                    put("product_id", product.id.toString())
                    put("sku", product.sku ?: "")
                    put("category", product.category?.name ?: "")
                    put("name", product.name ?: "")
                    put("brand", product.brand?.name ?: "")
                    put("price", product.price ?: 0.0)
                    put("quantity", product.quantity ?: 0)
                    put("position", index + 1)
                    put("url", product.url ?: "")
                    put(
                        "image_url",
                        product.images?.takeIf { it.isNotEmpty() }?.joinToString(",") { it.url.toString() }
                            ?: product.image ?: "",
                    )
                    put(
                        "currency",
                        currencyCode?.let { getSymbolFromConfig(it) } ?: "",
                    )
                }
                list.add(itemObj)
            }

            // Items keep their input order, and the positions run from 1 to products.size; an
            // empty list gives an empty array.
            return JsonArray(list)
        }
    }
}
