/*
 * Holds an article's fields with its tags and related articles, and parcels itself as one
 * Java-serialized object: writeToParcel writes the whole instance and CREATOR reads it back, so
 * every tag and related article must be serializable too.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One blog article with its body (blog/articles/{id}). */
data class ArticleModel(
    var id: Long? = null,
    var name: String? = null,
    var description: String? = null,
    var image: String? = null,
    var author: String? = null,
    var createdAt: String? = null,
    var likesCount: Int? = null,
    var commentsCount: Int? = null,
    var isLiked: Boolean? = null,
    var tags: ArrayList<BlogTag>? = null,
    var url: String? = null,
    var related: ArrayList<BlogArticle> = arrayListOf()
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArticleModel> {
        /**
         * The cast holds only when the parcel was written by writeToParcel above; anything else
         * read here throws.
         */
        override fun createFromParcel(parcel: Parcel): ArticleModel = parcel.readSerializable() as ArticleModel
        override fun newArray(size: Int): Array<ArticleModel?> = arrayOfNulls(size)
    }
}
