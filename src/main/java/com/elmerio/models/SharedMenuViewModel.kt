package com.elmerio.models

/**
 * Shared-menu value: the first page of products of the menu tab at [position], kept by the menu
 * screen for that tab.
 */
data class SharedMenuViewModel(
    val position: Int,
    val products: ProductsCategory,
)
