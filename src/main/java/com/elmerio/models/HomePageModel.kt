/*
 * Models one home-page section as Gson reads it: a ComponentType, texts, a Design, items,
 * products, and subcategories or articles. products stays a raw JsonElement, unparsed, beside
 * mappedProducts, which holds BaseProduct entries. status records how far the section got on
 * screen. Unlike the other models it is not Serializable; writeToParcel stores its Gson JSON text
 * and CREATOR parses that text back, so only what Gson can round-trip survives a parcel.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * A section of the home page (component/list): its kind, texts, design, items and products, and
 * the state of its loading on screen. Parcelled as its JSON.
 */
data class HomePageModel(
    var id: String? = null,
    var type: ComponentType? = null,
    var title: String? = null,
    var path: ComponentType? = null,
    var image: String? = null,
    var link: Link? = null,
    var linkText: String? = null,
    var youtubeId: String? = null,
    var endDate: String? = null,
    var hidden: Boolean? = null,
    var design: Design? = null,
    var items: ArrayList<Item>? = null,
    var products: JsonElement? = null,
    var productCount: Int? = null,
    var limit: Int? = null,
    var showSubcategories: Boolean? = null,
    var subCategories: ArrayList<StoreCategory>? = null,
    var articles: ArrayList<BlogArticle>? = null,
    var mappedProducts: ArrayList<BaseProduct> = arrayListOf(),
    var status: SectionStatus? = null
) : Parcelable {

    /**
     * Gson writes every instance field, including products, mappedProducts and status, and a new
     * Gson is built on each call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomePageModel> {
        /**
         * Enums come back through their SerializedName texts, so a constant can be renamed and old
         * parcels still read as long as its annotation stays the same.
         */
        override fun createFromParcel(parcel: Parcel): HomePageModel =
            Gson().fromJson(parcel.readString(), HomePageModel::class.java)

        override fun newArray(size: Int): Array<HomePageModel?> = arrayOfNulls(size)
    }

    /** Where a section or one of its items leads when tapped. */
    data class Link(
        var type: LinkType? = null,
        var id: Long? = null,
        var url: String? = null,
        // The text a tile shows for its link
        var label: String? = null
    ) : java.io.Serializable

    /** Which products a product section lists: the source and its values (category ids, product ids…). */
    data class ProductsObject(
        var source: BaseProduct.ProductsType? = null,
        @SerializedName("source_value") var productSourceValue: ArrayList<Long>? = null
    )

    /** An item of a section: a slide, a square photo, a feature, a testimonial. */
    data class Item(
        var id: Long? = null,
        var title: String? = null,
        var text: String? = null,
        var image: String? = null,
        var hexIcon: String? = null,
        var content: String? = null,
        var rating: Long? = null,
        var customer: Customer? = null,
        var link: Link? = null,
        // A slide's second line and its call-to-action button
        @SerializedName("sub_title") var subTitle: String? = null,
        @SerializedName("button_text") var buttonText: String? = null,
        @SerializedName("show_button") var showButton: Boolean? = null
    ) {
        /**
         * The author shown with a testimonial item.
         */
        data class Customer(
            var firstName: String? = null,
            var lastName: String? = null,
            var city: String? = null,
            var avatar: String? = null
        )
    }

    /**
     * Every design field is nullable: a key missing from the JSON, or a text no constant matches,
     * leaves it null. The colours are kept as the raw text the JSON gives.
     */
    data class Design(
        var carouselDesign: PhotosSliderDesign? = null,
        var squareScrollType: SquareScrollType? = null,
        var imageDimension: ImageDimensionDesign? = null,
        var imageCount: CountSquareImagesDesign? = null,
        var squareImagesDesign: SquareImagesDesign? = null,
        var featureDesign: StoreFeatureDesign? = null,
        var testimonialDesign: TestimonialDesign? = null,
        var fixedBannerDesign: FixedBannerDesign? = null,
        var titleColor: String? = null,
        var counterColor: String? = null,
        var counterBackgroundColor: String? = null,
        var bannerBackgroundColor: String? = null
    )

    /**
     * The section kind, used by both type and path. A text outside these twelve constants leaves
     * the field null.
     */
    enum class ComponentType {
        @SerializedName("products_slider") ProductsSlider,
        @SerializedName("fixed_products") FixedProducts,
        @SerializedName("ordered_products") OrderedProducts,
        @SerializedName("photos_slider") PhotosSlider,
        @SerializedName("square_photos") SquarePhotos,
        @SerializedName("fixed_banner") FixedBanner,
        @SerializedName("youtube") Youtube,
        @SerializedName("testimonial") Testimonial,
        @SerializedName("store_features") StoreFeatures,
        @SerializedName("special_offer_counter") SpecialOfferCounter,
        @SerializedName("promotion") Promotion,
        @SerializedName("blogs") Blogs
    }

    /** How far a section got on screen. */
    enum class SectionStatus { SHIMMER, LOADED, EMPTY, EMPTY_TAB, ERROR, SWITCH }

    /**
     * The JSON texts "product" and "brand" land on ProductDetails and BrandDetails, so the text
     * and the constant name differ here.
     */
    enum class LinkType {
        @SerializedName("none") None,
        @SerializedName("product") ProductDetails,
        @SerializedName("category") Category,
        @SerializedName("brand") BrandDetails,
        @SerializedName("page") Page,
        @SerializedName("blog") Blogs,
        @SerializedName("offers") Offers,
        @SerializedName("external_link") ExternalLink
    }

    /**
     * Carousel layouts for a photos slider, read into the design's carouselDesign.
     */
    enum class PhotosSliderDesign {
        @SerializedName("slides") Slides,
        @SerializedName("sides") Sides,
        @SerializedName("boxed") Boxed,
        @SerializedName("card") Card,
        @SerializedName("above_text") AboveText,
        @SerializedName("below_text") BelowText,
        @SerializedName("group_album") GroupAlbum,
        @SerializedName("price_tag_album") PriceTagAlbum
    }

    /**
     * Where a square photo's title sits (none, above, below), or the circle style.
     */
    enum class SquareImagesDesign {
        @SerializedName("title_none") TitleNone,
        @SerializedName("title_up") TitleUp,
        @SerializedName("title_down") TitleDown,
        @SerializedName("circle") Circle
    }

    /**
     * The scroll direction of square photos.
     */
    enum class SquareScrollType {
        @SerializedName("horizontal") Horizontal,
        @SerializedName("vertical") Vertical
    }

    /**
     * The texts "horizontal" and "vertical" also appear in SquareScrollType. Gson keeps them apart
     * by the enum type of the field being read.
     */
    enum class ImageDimensionDesign {
        @SerializedName("horizontal") Horizontal,
        @SerializedName("vertical") Vertical,
        @SerializedName("mobile") Mobile,
        @SerializedName("desktop") Desktop
    }

    /**
     * The JSON gives counts as words, one to four and double to quadruple, plus multiple, never as
     * numbers.
     */
    enum class CountSquareImagesDesign {
        @SerializedName("one") One,
        @SerializedName("two") Two,
        @SerializedName("three") Three,
        @SerializedName("four") Four,
        @SerializedName("double") Double,
        @SerializedName("triple") Triple,
        @SerializedName("quadruple") Quadruple,
        @SerializedName("multiple") Multiple
    }

    /**
     * Feature layouts for store features, read into the design's featureDesign.
     */
    enum class StoreFeatureDesign {
        @SerializedName("detail") Detail,
        @SerializedName("short") Short,
        @SerializedName("min") Min,
        @SerializedName("grid") Grid
    }

    /**
     * Testimonial layouts, read into the design's testimonialDesign.
     */
    enum class TestimonialDesign {
        @SerializedName("simple") Simple,
        @SerializedName("horizontal") Horizontal,
        @SerializedName("vertical") Vertical
    }

    /**
     * Holds a single constant, so any banner design text other than "sharp" reads as null.
     */
    enum class FixedBannerDesign {
        @SerializedName("sharp") Sharp
    }
}
