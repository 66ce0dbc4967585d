package com.elmerio.features.store.blogs

/** The category whose articles the blogs screen pages through. */
data class ArticlesByCategoryParam(val categoryId: Long)
