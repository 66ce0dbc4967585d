/*
 * Describes a custom categories page: a list of sections plus one design block for the menus,
 * colours and frame shapes. Each section has a Type, settings, and nested items or subcategories.
 * Gson fills every enum from its SerializedName text. The model, each CustomCategory and the
 * design each implement Parcelable by writing themselves as one Serializable, so every nested
 * class and HomePageModel.Link must stay Serializable. CustomCategory also carries the flags
 * isOpen, isOpened and isSelected, which start false.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The store's custom-designed categories page: its sections and their design. */
data class CustomCategoriesModel(
    var categories: ArrayList<CustomCategory>? = null,
    var design: CategoriesDesign? = null
) : Parcelable, Serializable {

    /**
     * A section's kind comes from its JSON type text; a text that matches no constant leaves type
     * null.
     */
    enum class Type {
        @SerializedName("grid") Grid,
        @SerializedName("text_and_picture") TextAndPicture,
        @SerializedName("fixed_banner") FixedBanner,
        @SerializedName("famous_brands") FamousBrands
    }

    /**
     * How the side menu draws each entry: name only, image only, name with an icon, or name with
     * an image.
     */
    enum class SideMenuDesign {
        @SerializedName("name") Name,
        @SerializedName("image") Image,
        @SerializedName("name_icon") NameIcon,
        @SerializedName("name_image") NameImage
    }

    /** The corners of a framed picture: square, rounded, round. */
    enum class FrameType {
        @SerializedName("sharp") Sharp,
        @SerializedName("corner") Corner,
        @SerializedName("circle") Circle
    }

    /** A section of the page with what it shows. */
    data class CustomCategory(
        var id: Long? = null,
        var type: Type? = null,
        var settings: CategorySettings? = null,
        var items: ArrayList<CategorySettings>? = null,
        var subCategories: ArrayList<CustomCategory>? = null,
        var isOpen: Boolean = false,
        var isOpened: Boolean = false,
        /** Whether the side menu shows this section as the chosen one. */
        var isSelected: Boolean = false
    ) : Parcelable, Serializable {

        /**
         * Each nested section carries its own CREATOR, so a CustomCategory can be parcelled on its
         * own. Its subCategories and settings travel inside the same serialized stream.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CustomCategory> {
            override fun createFromParcel(parcel: Parcel): CustomCategory = parcel.readSerializable() as CustomCategory
            override fun newArray(size: Int): Array<CustomCategory?> = arrayOfNulls(size)
        }
    }

    /**
     * Settings nest, because items and brands are themselves lists of CategorySettings. A tree of
     * any depth is therefore held and serialized recursively.
     */
    data class CategorySettings(
        var title: String? = null,
        var image: String? = null,
        var icon: String? = null,
        var link: HomePageModel.Link? = null,
        var collapsible: Boolean? = null,
        var items: ArrayList<CategorySettings>? = null,
        var brands: ArrayList<CategorySettings>? = null
    ) : Serializable

    /**
     * The two category colours are Long, so values above Int.MAX_VALUE parse without overflow.
     */
    data class CategoriesDesign(
        var showSideMenu: Boolean? = null,
        var showTopMenu: Boolean? = null,
        var showSearchBar: Boolean? = null,
        var sideMenuDesign: SideMenuDesign? = null,
        var selectedCategoryColor: Long? = null,
        var unselectedCategoryColor: Long? = null,
        var selectedTextImageFrameEdges: FrameType? = null,
        var selectedBannerFrameEdges: FrameType? = null,
        var grid: Grid? = null
    ) : Parcelable, Serializable {

        /**
         * A design with no grid block leaves grid null, and each of its own fields may also be
         * null.
         */
        data class Grid(
            var rowProductCount: Int? = null,
            var selectedGridFrameEdges: FrameType? = null
        ) : Serializable

        /**
         * Gives the design its own Parcelable form, independent of the whole model.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CategoriesDesign> {
            override fun createFromParcel(parcel: Parcel): CategoriesDesign = parcel.readSerializable() as CategoriesDesign
            override fun newArray(size: Int): Array<CategoriesDesign?> = arrayOfNulls(size)
        }
    }

    /**
     * Writes the whole tree, sections and design included, as one serialized stream, which the
     * CREATOR below casts back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomCategoriesModel> {
        override fun createFromParcel(parcel: Parcel): CustomCategoriesModel = parcel.readSerializable() as CustomCategoriesModel
        override fun newArray(size: Int): Array<CustomCategoriesModel?> = arrayOfNulls(size)
    }
}
