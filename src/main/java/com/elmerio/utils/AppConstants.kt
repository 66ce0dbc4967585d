package com.elmerio.utils

/** Keys the screens share through their arguments. */
object AppConstants {
    object SharedKeys {
        /** The comment a report sheet reports (a Long). */
        const val COMMENT_ID = "comment_id"

        /** The blog article an article screen shows (a Long). */
        const val ARTICLE_ID = "article_id"
    }
}
