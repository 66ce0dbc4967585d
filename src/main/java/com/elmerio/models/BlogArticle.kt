package com.elmerio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A blog article as lists and the home page show it. */
data class BlogArticle(
    var id: String? = null,
    var name: String? = null,
    var image: String? = null,
    var logo: String? = null,
    var author: String? = null,
    var createdAt: String? = null,
    var likesCount: Int? = null,
    var commentsCount: Int? = null
) : Serializable
