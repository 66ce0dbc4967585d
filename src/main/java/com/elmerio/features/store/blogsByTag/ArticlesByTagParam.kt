package com.elmerio.features.store.blogsByTag

/** The tag whose articles the blogs-by-tag screen pages through. */
data class ArticlesByTagParam(val tagId: Long)
