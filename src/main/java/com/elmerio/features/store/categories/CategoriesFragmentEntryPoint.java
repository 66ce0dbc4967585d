package com.elmerio.features.store.categories;

/**
 * Declares no members: the fragment component implements it, so Hilt_CategoriesFragment can cast its generated
 * component to this type.
 */
public interface CategoriesFragmentEntryPoint {
}
