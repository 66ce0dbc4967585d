package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A page of a product listing (category, offers, search…) with its page links. */
data class ProductsCategory(
    var data: ArrayList<BaseProduct>? = null,
    var pagination: BaseModel.Pagination? = null,
    /** The listed category, the listing's sort options and the filters it offers. */
    var category: Category? = null,
    var sortOptions: ArrayList<SortOption>? = null,
    var filters: ArrayList<BaseModel.Filter>? = null
) : Parcelable, Serializable {

    data class Category(
        var categoryID: Long? = null,
        var categoryName: String? = null,
        /** The title the listing's screen shows. */
        var pageTitle: String? = null
    ) : Serializable

    /** A sort order of a listing: key is the API's sort value, value its label. */
    data class SortOption(
        var id: Int? = null,
        var key: String? = null,
        var value: String? = null
    ) : Parcelable, Serializable {

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SortOption> {
            override fun createFromParcel(parcel: Parcel): SortOption = parcel.readSerializable() as SortOption
            override fun newArray(size: Int): Array<SortOption?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductsCategory> {
        override fun createFromParcel(parcel: Parcel): ProductsCategory = parcel.readSerializable() as ProductsCategory
        override fun newArray(size: Int): Array<ProductsCategory?> = arrayOfNulls(size)
    }
}
