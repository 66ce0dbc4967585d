package com.elmerio.features.store.wishList;

/**
 * Declares no members: the fragment component implements it, so Hilt_WishListFragment can cast its generated
 * component to this type.
 */
public interface WishListFragmentEntryPoint {
}
