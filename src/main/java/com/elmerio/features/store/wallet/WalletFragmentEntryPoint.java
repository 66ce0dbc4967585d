package com.elmerio.features.store.wallet;

/**
 * Declares no members: the fragment component implements it, so Hilt_WalletFragment can cast its generated
 * component to this type.
 */
public interface WalletFragmentEntryPoint {
}
