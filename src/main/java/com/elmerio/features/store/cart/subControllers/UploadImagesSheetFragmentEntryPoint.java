package com.elmerio.features.store.cart.subControllers;

/**
 * Declares no members: the fragment component implements it, so Hilt_UploadImagesSheetFragment can cast its generated
 * component to this type.
 */
public interface UploadImagesSheetFragmentEntryPoint {
}
