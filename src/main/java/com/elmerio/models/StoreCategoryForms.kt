package com.elmerio.models

/** [findCategoryById] with the list first. */
fun findCategoryById(categories: ArrayList<StoreCategory>, targetId: String): StoreCategory? =
    categories.findCategoryById(targetId)
