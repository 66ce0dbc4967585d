package com.elmerio.features.store.loyaltyProgram.subControllers;

/**
 * Declares no members: the fragment component implements it, so Hilt_ExchangePointsSheetFragment can cast its generated
 * component to this type.
 */
public interface ExchangePointsSheetFragmentEntryPoint {
}
