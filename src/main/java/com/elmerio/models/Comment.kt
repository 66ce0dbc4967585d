/*
 * Parcelable review record parsed by Gson, nesting replies of the same type; its methods turn
 * nullable fields into display values and visibility flags.
 */
package com.elmerio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.util4.DateUtils

@Parcelize
data class Comment(
    val id: Long? = null,
    @SerializedName("created_at")
    val createdAt: CreatedAt? = null,
    private val rating: Int? = null,
    val stars: Int? = null,
    val content: String? = "",
    val replies: ArrayList<Comment> = arrayListOf(),
    val images: ArrayList<String> = arrayListOf(),
    val type: String? = null,
    val kind: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val city: String? = null,
    @SerializedName("likes_count")
    val likesCount: Int? = null
) : Parcelable {

    @Parcelize
    data class CreatedAt(
        val date: String? = ""
    ) : Parcelable

    fun getCommentDate(): String {
        // Without createdAt or its date the result is empty, and the formatter is not called.
        return createdAt?.date?.let { DateUtils.formatDayMonthYear(it) } ?: ""
    }

    fun getRatingStars(): Int {
        // Rating wins over stars: a null rating with stars 4 gives 4, and both null give 0.
        return rating ?: stars ?: 0
    }

    fun showImagesContainer(): Boolean {
        return images.isNotEmpty()
    }

    fun showReplyContainer(): Boolean {
        return replies.isNotEmpty()
    }

    fun showRatingContainer(): Boolean {
        // Checks rating only, not stars: null or 0 gives true, and 3 gives false.
        return rating == null || rating <= 0
    }
}
