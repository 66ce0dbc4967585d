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
    @SerializedName("product_id") var productId: Long? = null,
    var name: String? = null,
    var description: String? = null,
    var url: String? = null,
    var sku: String? = null,
    var type: ProductType? = null,
    var image: String? = null,
    var images: ArrayList<Image>? = null,
    var price: Double? = null,
    @SerializedName("regular_price") var regularPrice: Double? = null,
    @SerializedName("sale_price") var salePrice: Double? = null,
    @SerializedName("starting_price") var startingPrice: Double? = null,
    @SerializedName("previous_price") var previousPrice: String? = null,
    @SerializedName("sku_total") var skuTotal: String? = null,
    @SerializedName("discount_percent") var discountPercent: String? = null,
    @SerializedName("discount_percentage") var discountPercentage: String? = null,
    var quantity: Int? = null,
    @SerializedName("max_quantity") var maxQuantity: Int? = null,
    @SerializedName("available_quantity") var availableQuantity: Int? = null,
    @SerializedName("unlimited_quantity") var unlimitedQuantity: Boolean? = null,
    @SerializedName("sold_quantity") var soldQuantity: Int? = null,
    @SerializedName("is_on_sale") var isOnSale: Boolean? = null,
    @SerializedName("is_available") var isAvailable: Boolean? = null,
    @SerializedName("is_out_of_stock") var isOutOfStock: Boolean? = null,
    @SerializedName("is_taxable") var isTaxable: Boolean? = null,
    @SerializedName("is_hidden_quantity") var isHiddenQuantity: Boolean? = null,
    @SerializedName("show_remain_quantity") var showRemainQuantity: Boolean? = null,
    @SerializedName("has_size_guide") var hasSizeGuide: Boolean? = null,
    @SerializedName("customized_sku_quantity") var customizedSkuQuantity: Boolean? = null,
    var weight: String? = null,
    var calories: Double = 0.0,
    var rating: Rating? = null,
    var promotion: Promotion? = null,
    var brand: Brand? = null,
    var category: Category? = null,
    var tags: ArrayList<Tag> = arrayListOf(),
    var options: ArrayList<ProductOption?>? = null,
    var skus: ArrayList<Sku>? = null,
    @SerializedName("included_product_ids") var includedProductIds: ArrayList<Long>? = null,
    @SerializedName("included_products") var consistedProducts: ArrayList<BaseProduct>? = null,
    @SerializedName("custom_fields") var customFields: ArrayList<CustomField>? = null,
    var favorite: Favorite? = null,
    @SerializedName("loyalty_prize") var loyaltyPrize: LoyaltyPrize? = null,
    @SerializedName("discount_details") var discountDetails: DiscountDetails? = null,
    @SerializedName("has_offer") var hasOffer: Boolean? = null,
    @SerializedName("can_add_note") var canAddNote: Boolean? = null,
    @SerializedName("can_upload_file") var canUploadFile: Boolean? = null,
    var notes: String? = null,
    @SerializedName("uploaded_files") var uploadedFiles: ArrayList<String>? = null,
    @SerializedName("reservations") var productReservations: ArrayList<Any>? = null,
    @SerializedName("selected_quantity") var selectedProductQuantity: Int = 1,
    var selectedOptions: ArrayList<SelectedOption> = arrayListOf(),
    var cachedSelectedOptions: ArrayList<SelectedOption> = arrayListOf(),
    var comments: ArrayList<Comment?>? = null,
    var reviewSummary: RatingSummary? = null,
    var relatedProducts: ArrayList<BaseProduct?>? = null,
    var allOffers: ArrayList<PriceOfferModel?>? = null,
    var productAvailabilityList: ArrayList<ProductAvailability> = arrayListOf()
) : Parcelable, Serializable {

    /** The API payload already is the screens' model. */
    fun toBaseProduct(): BaseProduct = this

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
        SELECTED("selected"),
        CATEGORIES("categories"),
        WISHLIST("wishlist"),
        RELATED_PRODUCTS("related_products"),
        INCLUDED_PRODUCTS("included_products")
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
        @SerializedName("video_url") var videoUrl: String? = null,
        @SerializedName("three_d_image_url") var threeDImage_url: String? = null,
        var alt: String? = null
    ) : Serializable

    data class Rating(
        var rate: Float? = null,
        var count: Int? = null
    ) : Serializable

    data class Promotion(
        var title: String? = null,
        @SerializedName("sub_title") var subTitle: String? = null,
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
        @SerializedName("cost_points") var costPoints: Int? = null
    ) : Serializable

    data class DiscountDetails(
        @SerializedName("special_price") var specialPrice: Double? = null,
        @SerializedName("is_free") var isFree: Boolean? = null
    ) : Serializable

    data class Sku(
        var id: Long? = null,
        var sku: String? = null,
        var price: Double? = null,
        @SerializedName("sale_price") var salePrice: Double? = null,
        @SerializedName("regular_price") var regularPrice: Double? = null,
        var stock: Int? = null,
        @SerializedName("unlimited_quantity") var unlimitedQuantity: Boolean? = null,
        @SerializedName("related_option_values") var relatedOptionValues: ArrayList<Long>? = null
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
        @SerializedName("popup_title") var popupTitle: String? = null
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
