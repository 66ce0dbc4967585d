package com.elmerio.features.store.productDetails;

/**
 * Declares no members: the fragment component implements it, so Hilt_ProductDetailsFragment can cast its generated
 * component to this type.
 */
public interface ProductDetailsFragmentEntryPoint {
}
