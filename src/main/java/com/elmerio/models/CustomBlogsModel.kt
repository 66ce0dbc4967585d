/*
 * Carries the blog home's categories and latest articles. It is passed between screens as one
 * Serializable stream inside a Parcel, so BlogCategory and BlogArticle must stay Serializable.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** The blog's home (blog): its categories and latest articles. */
data class CustomBlogsModel(
    var categories: ArrayList<BlogCategory>? = null,
    var articles: ArrayList<BlogArticle>? = null
) : Parcelable, Serializable {

    /**
     * Category ids are text here, unlike BlogTag's numeric id.
     */
    data class BlogCategory(
        var id: String? = null,
        var name: String? = null,
        var image: String? = null
    ) : Serializable

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomBlogsModel> {
        override fun createFromParcel(parcel: Parcel): CustomBlogsModel = parcel.readSerializable() as CustomBlogsModel
        override fun newArray(size: Int): Array<CustomBlogsModel?> = arrayOfNulls(size)
    }
}
