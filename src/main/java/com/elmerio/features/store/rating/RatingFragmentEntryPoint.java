package com.elmerio.features.store.rating;

/**
 * Declares no members: the fragment component implements it, so Hilt_RatingFragment can cast its generated
 * component to this type.
 */
public interface RatingFragmentEntryPoint {
}
