package com.elmerio.models

import java.io.Serializable

/** An image (uploaded file, review photo…) by its URL. */
data class ImageModel(
    var id: Long? = null,
    var url: String? = null
) : Serializable
