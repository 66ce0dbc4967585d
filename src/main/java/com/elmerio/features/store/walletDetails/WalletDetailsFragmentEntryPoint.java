package com.elmerio.features.store.walletDetails;

/**
 * Declares no members: the fragment component implements it, so Hilt_WalletDetailsFragment can cast its generated
 * component to this type.
 */
public interface WalletDetailsFragmentEntryPoint {
}
