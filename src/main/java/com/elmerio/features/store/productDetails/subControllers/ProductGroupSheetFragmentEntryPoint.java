package com.elmerio.features.store.productDetails.subControllers;

/**
 * Declares no members: the fragment component implements it, so Hilt_ProductGroupSheetFragment can cast its generated
 * component to this type.
 */
public interface ProductGroupSheetFragmentEntryPoint {
}
