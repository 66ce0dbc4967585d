package com.elmerio.features.store.productDetails.subControllers;

/**
 * Declares no members: the fragment component implements it, so Hilt_ProductTagsBottomSheetFragment can cast its generated
 * component to this type.
 */
public interface ProductTagsBottomSheetFragmentEntryPoint {
}
