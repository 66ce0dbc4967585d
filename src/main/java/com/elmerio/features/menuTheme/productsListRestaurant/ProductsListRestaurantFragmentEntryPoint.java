package com.elmerio.features.menuTheme.productsListRestaurant;

/**
 * Declares no members: the fragment component implements it, so Hilt_ProductsListRestaurantFragment can cast its generated
 * component to this type.
 */
public interface ProductsListRestaurantFragmentEntryPoint {
}
