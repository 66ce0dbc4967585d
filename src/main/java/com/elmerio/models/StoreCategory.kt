package com.elmerio.models

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelled by hand, so createFromParcel must read fields in exactly the order writeToParcel
 * writes them. A new field needs the same position on both sides.
 */
data class StoreCategory(
    var id: String? = null,
    @SerializedName("id_")
    var numId: Long? = null,
    var name: String? = null,
    var url: String? = null,
    val description: String? = null,
    var image: String? = null,
    var icon: Int? = null,
    var items: ArrayList<StoreCategory>? = null,
    var isOpen: Boolean = false,
    var hasThirdLevel: Boolean = false,
    val menuDataType: MenuDataType? = null,
    val menuValue: String? = null
) : Parcelable {
    /**
     * The annotation strings are the JSON values. Parcelling uses the Kotlin constant names
     * instead, so renaming a constant changes what valueOf accepts on read.
     */
    enum class MenuDataType(){
        @SerializedName("products")
        Products,

        @SerializedName("categories")
        Categories,

        @SerializedName("testimonials_link")
        Testimonials,

        @SerializedName("reviews_link")
        Reviews,

        @SerializedName("pages")
        Pages,

        @SerializedName("tags")
        Tags,

        @SerializedName("brands")
        BrandDetails,

        @SerializedName("brands_link")
        Brand,

        @SerializedName("offers_link")
        Offers,

        @SerializedName("none")
        None,

        @SerializedName("custom")
        ExternalPages,

        @SerializedName("blog_link")
        Blogs,

        @SerializedName("blog_articles")
        BlogArticles,

        @SerializedName("blog_categories")
        BlogsByTag
    }

    class Creator : Parcelable.Creator<StoreCategory> {
        override fun createFromParcel(parcel: Parcel): StoreCategory {
            // Each nullable non-string field is preceded by an int flag, where 0 means null,
            // matching writeToParcel.
            return StoreCategory(
                id = parcel.readString(),
                numId = if (parcel.readInt() == 0) null else parcel.readLong(),
                name = parcel.readString(),
                url = parcel.readString(),
                description = parcel.readString(),
                image = parcel.readString(),
                icon = if (parcel.readInt() == 0) null else parcel.readInt(),
                items = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<StoreCategory>(size)
                    // Children are read recursively from the same parcel, so the whole subtree is
                    // consumed before isOpen is read.
                    repeat(size) { list.add(CREATOR.createFromParcel(parcel)) }
                    list
                },
                isOpen = parcel.readInt() != 0,
                hasThirdLevel = parcel.readInt() != 0,
                menuDataType = if (parcel.readInt() != 0) MenuDataType.valueOf(parcel.readString()!!) else null,
                menuValue = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreCategory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreCategory> = Creator()

        /**
         * Extracts the first two levels from a category list.
         * Any third-level data is excluded. Second-level categories are
         * returned as a *deep copy* of the original items.
         * So mutating the result does not modify the original list.
         *
         * @param categories the tree to extract from
         * @return a new list containing only first and second levels (deep copies)
         */
        fun extractFirstTwoLevels(categories: ArrayList<StoreCategory>): ArrayList<StoreCategory> {
            // Yields one entry per input category, in input order. A null items list stays null
            // and an empty one becomes a new empty list. hasThirdLevel is copied even though
            // children are stripped, so it can be true while items is null.
            return categories.map { first ->
                // build second-level copies (without their items level)
                val secondCopies: ArrayList<StoreCategory>? = first.items
                    ?.map { second ->
                        // copy second-level item, but do NOT copy its children
                        StoreCategory(
                            id = second.id,
                            numId = second.numId,
                            name = second.name,
                            url = second.url,
                            description = second.description,
                            image = second.image,
                            icon = second.icon,
                            items = null,                 // <- strip third level
                            isOpen = second.isOpen,
                            hasThirdLevel = second.hasThirdLevel,
                            menuDataType = second.menuDataType,
                            menuValue = second.menuValue
                        )
                    }
                    ?.let { ArrayList(it) }

                // copy top-level category but replace items with the stripped second-level copies
                StoreCategory(
                    id = first.id,
                    numId = first.numId,
                    name = first.name,
                    url = first.url,
                    description = first.description,
                    image = first.image,
                    icon = first.icon,
                    items = secondCopies,
                    isOpen = first.isOpen,
                    hasThirdLevel = first.hasThirdLevel,
                    menuDataType = first.menuDataType,
                    menuValue = first.menuValue
                )
            }.let { ArrayList(it) }
        }

        /**
         * Gets the third-level children of a second-level category by searching
         * the second level of the given category tree.
         *
         * @param twoLevelCategories The category tree to search.
         * @param secondLevelId The ID of the second-level category whose children we want.
         * @return The items of the first matching second-level category, or null if not found.
         */
        fun getThirdLevelChildrenBySecondLevelId(
            twoLevelCategories: ArrayList<StoreCategory>?,
            secondLevelId: String?
        ): ArrayList<StoreCategory>? {
            // Only the second level is compared; first-level ids are never matched. A null
            // secondLevelId matches the first second-level item whose id is also null.
            twoLevelCategories?.forEach { firstLevelItem ->
                firstLevelItem.items?.forEach { secondLevelItem ->
                    if (secondLevelItem.id == secondLevelId) {
                        // Returns the matched item's own list, not a copy, so changes to it reach
                        // the tree. It is null if that item has no items.
                        return secondLevelItem.items    // now give us that second-level's items (the third level)
                    }
                }
            }
            // Reached when no second-level item matches or twoLevelCategories is null.
            return null
        }
    }


    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Nullable numbers, items and menuDataType are written as a 0/1 flag, followed by the value
     * only when the flag is 1. Strings carry their own null marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        val numId = this.numId
        if (numId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(numId)
        }
        dest.writeString(this.name)
        dest.writeString(this.url)
        dest.writeString(this.description)
        dest.writeString(this.image)
        val icon = this.icon
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(icon)
        }
        val items = this.items
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item in items) {
                // Children are written inline and recursively, so the whole subtree lands in one
                // parcel and deep nesting costs stack depth.
                item.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (this.isOpen) 1 else 0)
        dest.writeInt(if (this.hasThirdLevel) 1 else 0)
        val menuDataType = this.menuDataType
        if (menuDataType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(menuDataType.name)
        }
        dest.writeString(this.menuValue)
    }
}
