package com.elmerio.features.store.wallet.subControllers;

/**
 * Declares no members: the fragment component implements it, so Hilt_GiftCardRedeemSuccessSheetFragment can cast its generated
 * component to this type.
 */
public interface GiftCardRedeemSuccessSheetFragmentEntryPoint {
}
