/*
 * Finds the first category with the given id, depth-first, checking each node before its children;
 * null if none.
 */
@file:JvmName("StoreCategoryKt")

package com.elmerio.models

fun ArrayList<StoreCategory>.findCategoryById(targetId: String): StoreCategory? {
    for (category in this) {
        if (category.id == targetId) return category
        category.items?.findCategoryById(targetId)?.let { return it }
    }
    return null
}
