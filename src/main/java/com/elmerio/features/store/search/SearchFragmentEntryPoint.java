package com.elmerio.features.store.search;

/**
 * Declares no members: the fragment component implements it, so Hilt_SearchFragment can cast its generated
 * component to this type.
 */
public interface SearchFragmentEntryPoint {
}
