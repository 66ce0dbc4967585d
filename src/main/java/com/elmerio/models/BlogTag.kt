package com.elmerio.models

import java.io.Serializable

/** A tag of blog articles. */
data class BlogTag(
    var id: Long? = null,
    var name: String? = null
) : Serializable
