package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product as the screens show it: listing cards, details, cart rows and order lines. It goes
 * through bundles both as Serializable (arguments) and as Parcelable (events); the Parcel form
 * carries the serialized object.
 */
data class BaseProduct(
    var id: Long? = null,
    var productId: Long? = null,
    var name: String? = null,
    var description: String? = null,
    var url: String? = null,
    var sku: String? = null,
    var type: ProductType? = null,
    var image: String? = null,
    var images: ArrayList<Image>? = null,
    var price: Double? = null,
    var regularPrice: Double? = null,
    var salePrice: Double? = null,
    var startingPrice: Double? = null,
    var previousPrice: String? = null,
    var skuTotal: String? = null,
    var discountPercent: String? = null,
    var quantity: Int? = null,
    var maxQuantity: Int? = null,
    var availableQuantity: Int? = null,
    var unlimitedQuantity: Boolean? = null,
    var soldQuantity: Int? = null,
    var isOnSale: Boolean? = null,
    var isAvailable: Boolean? = null,
    var isOutOfStock: Boolean? = null,
    var isTaxable: Boolean? = null,
    var isHiddenQuantity: Boolean? = null,
    var showRemainQuantity: Boolean? = null,
    var hasSizeGuide: Boolean? = null,
    var customizedSkuQuantity: Boolean? = null,
    var weight: String? = null,
    var calories: Double = 0.0,
    var rating: Rating? = null,
    var promotion: Promotion? = null,
    var brand: Brand? = null,
    var category: Category? = null,
    var tags: ArrayList<Tag> = arrayListOf(),
    var options: ArrayList<ProductOption?>? = null,
    var skus: ArrayList<Sku>? = null,
    var includedProductIds: ArrayList<Long>? = null,
    var consistedProducts: ArrayList<BaseProduct>? = null,
    var customFields: ArrayList<CustomField>? = null,
    var favorite: Favorite? = null,
    var loyaltyPrize: LoyaltyPrize? = null,
    var discountDetails: DiscountDetails? = null,
    var hasOffer: Boolean? = null,
    var canAddNote: Boolean? = null,
    var canUploadFile: Boolean? = null,
    var notes: String? = null,
    var uploadedFiles: ArrayList<String>? = null,
    var productReservations: ArrayList<Any>? = null,
    var selectedProductQuantity: Int = 1,
    var selectedOptions: ArrayList<SelectedOption> = arrayListOf(),
    var cachedSelectedOptions: ArrayList<SelectedOption> = arrayListOf(),
    var comments: ArrayList<Comment?>? = null,
    var reviewSummary: RatingSummary? = null,
    var relatedProducts: ArrayList<BaseProduct?>? = null,
    var promotionOffers: ArrayList<OfferModel>? = null,
    var bankOffers: ArrayList<OfferModel>? = null,
    var productAvailabilityList: ArrayList<ProductAvailability> = arrayListOf()
) : Parcelable, Serializable {

    /**
     * Copies of the given options (a null entry is left out), each with its own value lists, so
     * choices made on the copies leave the product's own options as they are.
     */
    fun copyOption(options: List<ProductOption?>): ArrayList<ProductOption> =
        options.filterNotNull().mapTo(ArrayList()) { option ->
            val values = option.optionValues?.mapTo(ArrayList()) { it.copy() }
            option.copy(
                optionValues = values,
                // A chosen value stays the same instance as its entry in the copied values.
                inputValues = option.inputValues?.mapTo(ArrayList()) { input ->
                    values?.firstOrNull { it.id != null && it.id == input.id } ?: input.copy()
                },
                imagesUrl = option.imagesUrl?.let { ArrayList(it) },
                visibilityCondition = option.visibilityCondition?.copy()
            )
        }

    /** The offers the page loads for the product (ProductExtrasLoader): the list its offers section and sheet read as promotionOffers. */
    var allOffers: ArrayList<PriceOfferModel?>?
        get() = promotionOffers?.let { ArrayList<PriceOfferModel?>(it) }
        set(value) { promotionOffers = value?.filterNotNullTo(ArrayList()) }

    /** The discount the product page's headers read under this name: the store's discountPercent, which the cards read. */
    var discountPercentage: String?
        get() = discountPercent
        set(value) { discountPercent = value }

    /** Copies of the given chosen options, so edits on them leave the product's own as they are. */
    fun copySelectedOption(options: List<SelectedOption>): ArrayList<SelectedOption> =
        options.mapTo(ArrayList()) { it.copy() }

    /** The API payload already is the screens' model. */
    fun toBaseProduct(): BaseProduct = this

    /** Whether a listed product is in the cart and how many, as the list fills it from the cart. */
    var selectedInCart: Boolean = false
    val isSelectedInCart: Boolean get() = selectedInCart
    var quantityInCart: Int? = null

    /** No rating to show: none given, or rated by nobody. */
    fun hideRatingContainer(): Boolean = rating == null || (rating?.count ?: 0) == 0

    /** The remaining stock is not shown for unlimited products or when the store hides it. */
    fun hideRemainingQuantity(): Boolean = unlimitedQuantity == true || showRemainQuantity == false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(this)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BaseProduct> {
        override fun createFromParcel(parcel: Parcel): BaseProduct =
            parcel.readSerializable() as BaseProduct

        override fun newArray(size: Int): Array<BaseProduct?> = arrayOfNulls(size)
    }

    enum class ProductType {
        @SerializedName("product") SIMPLE,
        @SerializedName("service") SERVICE,
        @SerializedName("booking") BOOKING,
        @SerializedName("reservation") RESERVATION,
        @SerializedName("digital") DIGITAL,
        @SerializedName("group_products") GROUP_PRODUCTS,
        @SerializedName("donating") DONATING,
        @SerializedName("food") FOOD
    }

    /** The `source` of a product list request. */
    enum class ProductsType(val value: String) {
        @SerializedName("selected") SELECTED("selected"),
        @SerializedName("categories") CATEGORIES("categories"),
        @SerializedName("wishlist") WISHLIST("wishlist"),
        @SerializedName("related_products") RELATED_PRODUCTS("related_products"),
        @SerializedName("included_products") INCLUDED_PRODUCTS("included_products"),
        // The home sections' sources whose "show all" opens the latest or the best-selling products.
        @SerializedName("latest_products") LATEST_PRODUCTS("latest_products"),
        @SerializedName("most_sales") MOST_SALES("most_sales")
    }

    /** The `with[]` parts a product details request asks for. */
    enum class ProductAdditionalData(val value: String) {
        IMAGES("images"),
        BRAND("brand"),
        TAGS("tags"),
        RATING("rating"),
        SOLD_QUANTITY("sold_quantity"),
        INCLUDED_PRODUCTS("included_products"),
        SKUS("skus"),
        SKU_AVAILABILITY("sku_availability"),
        OPTIONS("options"),
        CATEGORY("category")
    }

    enum class ImageType {
        @SerializedName("image") Image,
        @SerializedName("video") Video,
        @SerializedName("3d_image") Image3D
    }

    data class Image(
        var url: String? = null,
        var id: Long? = null,
        var type: ImageType? = ImageType.Image,
        var videoUrl: String? = null,
        var threeDImage_url: String? = null,
        var alt: String? = null
    ) : Serializable

    data class Rating(
        var rate: Float? = null,
        var count: Int? = null
    ) : Serializable

    data class Promotion(
        var title: String? = null,
        var subTitle: String? = null,
        var text: String? = null,
        var visibility: Boolean? = null
    ) : Serializable

    data class Category(
        var id: Long? = null,
        var name: String? = null
    ) : Serializable

    data class Favorite(
        var status: Boolean? = null
    ) : Serializable

    data class LoyaltyPrize(
        var id: Long? = null,
        var costPoints: Int? = null
    ) : Serializable

    data class DiscountDetails(
        var specialPrice: Price? = null,
        var isFree: Boolean? = null,
        var itemTotalPrice: Price? = null
    ) : Serializable

    data class Sku(
        var id: Long? = null,
        var sku: String? = null,
        var price: Double? = null,
        var salePrice: Double? = null,
        var regularPrice: Double? = null,
        var stockQuantity: Int? = null,
        var unlimitedQuantity: Boolean? = null,
        var relatedOptions: ArrayList<Long>? = null
    ) : Serializable

    data class SizeGuides(
        var id: Long? = null,
        var title: String? = null,
        var content: String? = null
    ) : Serializable

    /** A gift message a buyer can pick. */
    data class GiftIText(
        var id: Long? = null,
        var text: String? = null
    ) : Serializable

    /** The store's back-in-stock notice: which channels it offers and the sheet's title. */
    data class AvailabilityNotify(
        var email: Boolean? = null,
        var sms: Boolean? = null,
        var popupTitle: String? = null
    ) : Parcelable, Serializable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeValue(email)
            parcel.writeValue(sms)
            parcel.writeString(popupTitle)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<AvailabilityNotify> {
            override fun createFromParcel(parcel: Parcel): AvailabilityNotify = AvailabilityNotify(
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<AvailabilityNotify?> = arrayOfNulls(size)
        }
    }
}

/** Listing entries as the screens' product model. */
fun List<BaseProduct>.toBaseProductList(): ArrayList<BaseProduct> = ArrayList(this)

/** [toBaseProductList] in the argument-first form. */
@JvmName("toBaseProductListOf")
fun toBaseProductList(list: List<BaseProduct>): ArrayList<BaseProduct> = list.toBaseProductList()
