package com.elmerio.features.store.categories.subControllers;

/**
 * Declares no members: the fragment component implements it, so Hilt_LaverneCategoriesFragment can cast its generated
 * component to this type.
 */
public interface LaverneCategoriesFragmentEntryPoint {
}
