package com.elmerio.features.store.ratingDetails;

/**
 * Declares no members: the fragment component implements it, so Hilt_RatingDetailsFragment can cast its generated
 * component to this type.
 */
public interface RatingDetailsFragmentEntryPoint {
}
