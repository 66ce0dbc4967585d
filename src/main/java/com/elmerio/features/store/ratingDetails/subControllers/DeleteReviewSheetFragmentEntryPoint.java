package com.elmerio.features.store.ratingDetails.subControllers;

/**
 * Declares no members: the fragment component implements it, so Hilt_DeleteReviewSheetFragment can cast its generated
 * component to this type.
 */
public interface DeleteReviewSheetFragmentEntryPoint {
}
